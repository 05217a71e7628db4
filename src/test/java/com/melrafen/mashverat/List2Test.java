/*
 * Runs the list2 screen against rows seeded in a backend matn table or written directly into the
 * local t1 table, then checks what it lists. frames reads the scroll panel's children back to
 * front, because each new frame goes behind the earlier ones. titles and row read each frame's
 * title label, and scrollToEnd scrolls past the bottom so the screen adds its next page. The tests
 * cover fetching and storing, paging by scroll, filtering by package from the sidebar menu, liking
 * on both sides, opening a row in read_hadith, and reloads that keep frame positions.
 */
package com.melrafen.mashverat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import standin.Backend;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class List2Test {
	/** Rows 1..n in matn: title "t<i>", text "text <i>", packages alef (odd ids) and be (even ids). */
	private static void seed(Backend backend, int n) throws Exception {
		try (PreparedStatement st = backend.db.prepareStatement("INSERT INTO matn (title, comment, package) VALUES (?,?,?)")) {
			for (int i = 1; i <= n; i++) {
				st.setString(1, "t" + i);
				st.setString(2, "text " + i);
				// Odd ids get alef and even ids get be, so 15 rows give 8 alef and 7 be, as
				// checked after the fetch.
				st.setString(3, i % 2 == 1 ? "alef" : "be");
				st.executeUpdate();
			}
		}
	}

	/** Rows 1..n already stored in the local t1, as a former fetch left them. */
	private static void store(int n) throws Exception {
		// The asset database is copied first so that t1 exists; Files.copy throws if the file is
		// already present, so store can run only once per test.
		File file = new File(Host.app().getFilesDir(), "db_ahkam.db3");
		try (InputStream in = Host.app().getAssets().open("db_ahkam.db3")) {
			Files.copy(in, file.toPath());
		}
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
			for (int i = 1; i <= n; i++)
				db.execSQL("INSERT INTO t1 (title, memo, server_id, favorite, package) VALUES (?,?,?,'0',?)",
						new Object[] { "t" + i, "text " + i, i, i % 2 == 1 ? "alef" : "be" });
		}
	}

	/** The frames of the list, in the order they were added. */
	private static List<ViewGroup> frames(list2 screen) {
		ViewGroup panel = (ViewGroup) screen._sv.getPanel().getObject();
		List<ViewGroup> out = new ArrayList<>();
		for (int i = 0; i < panel.getChildCount(); i++)
			out.add(0, (ViewGroup) panel.getChildAt(i)); // each frame is sent to the back as it is added
		return out;
	}

	/** The titles in the order the rows are listed. */
	private static List<String> titles(list2 screen) {
		List<String> out = new ArrayList<>();
		for (ViewGroup f : frames(screen))
			out.add(((TextView) f.getChildAt(1)).getText().toString());
		return out;
	}

	private static ViewGroup row(list2 screen, String title) {
		for (ViewGroup f : frames(screen))
			if (((TextView) f.getChildAt(1)).getText().toString().equals(title))
				return f;
		throw new AssertionError(title);
	}

	private static List<String> range(int from, int to, int step) {
		List<String> out = new ArrayList<>();
		// step sets the direction: range(15, 5, -1) gives t15 down to t5, and range(2, 14, 2)
		// gives t2, t4 and so on up to t14.
		for (int i = from; step > 0 ? i <= to : i >= to; i += step)
			out.add("t" + i);
		return out;
	}

	private static void scrollToEnd(Host host, list2 screen) {
		// 1 << 20 is far beyond any panel height, so the view stops at its bottom edge.
		screen._sv.getObject().scrollTo(0, 1 << 20);
		host.settle();
	}

	private static String text(Host host) {
		// Reads, through Robolectric's shadow, the HTML last loaded into the web view of the
		// read_hadith screen in front.
		return shadowOf((WebView) ((read_hadith) host.front())._webview1.getObject()).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void fetchesStoresAndListsThenPagesFiltersLikesAndReads() throws Exception {
		try (Backend backend = new Backend(null)) {
			backend.useAsProxy();
			seed(backend, 15);
			Host host = new Host();
			ZolalcheckTest.launchMain(host);
			list2 screen = host.launch(list2.class);

			// sum(package='alef') counts matching rows, because SQLite evaluates the comparison to
			// 1 or 0.
			try (Cursor c = screen._sql1.ExecQuery("select count(*), sum(package='alef') from t1")) {
				c.moveToFirst();
				assertEquals(15, c.getInt(0));
				assertEquals(8, c.getInt(1));
			}
			assertEquals(range(15, 5, -1), titles(screen)); // newest first: rows 0..10
			// Scrolling to the end adds the next page, t4 down to t1, after the first 11 titles.
			scrollToEnd(host, screen);
			assertEquals(range(15, 1, -1), titles(screen));

			screen._menu_btn.getObject().performClick();
			ListView menu = screen._lvmenu.getObject();
			assertEquals(View.VISIBLE, ((View) menu.getParent()).getVisibility());
			// Menu item 2 reads "be" with two leading spaces. Choosing it keeps only even ids,
			// listed from t2 up to t14, and closes the sidebar.
			assertEquals("  be", menu.getAdapter().getItem(2).toString());
			menu.performItemClick(null, 2, 2);
			host.settle();
			assertEquals(range(2, 14, 2), titles(screen));
			assertFalse(screen._panelwithsidebar._issidebarvisible());

			ViewGroup row = row(screen, "t14");
			// Child 4 is the like button; once it is liked, its background bitmap becomes the same
			// as mm1.png.
			View like = row.getChildAt(4);
			android.graphics.Bitmap liked = BitmapFactory.decodeStream(Host.app().getAssets().open("mm1.png"));
			assertFalse(((BitmapDrawable) like.getBackground()).getBitmap().sameAs(liked));
			like.performClick();
			host.settle();
			assertTrue(((BitmapDrawable) like.getBackground()).getBitmap().sameAs(liked));
			// The like reaches both sides: the backend matn row 14 has like = 1, and the local t1
			// row with server_id 14 has favorite "1".
			try (ResultSet rs = backend.db.createStatement().executeQuery("select `like` from matn where id = 14")) {
				rs.next();
				assertEquals(1, rs.getInt(1));
			}
			try (Cursor c = screen._sql1.ExecQuery("select favorite from t1 where server_id = 14")) {
				c.moveToFirst();
				assertEquals("1", c.getString(0));
			}

			// Both the title (child 1) and child 3 open read_hadith with that row's text;
			// finishing it goes back to the list.
			row.getChildAt(1).performClick();
			host.settle();
			assertTrue(text(host).contains("text 14"));
			host.front().finish();
			row(screen, "t12").getChildAt(3).performClick();
			host.settle();
			assertTrue(text(host).contains("text 12"));
			host.front().finish();

			screen._btn_back.getObject().performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void storedRowsAreListedWithoutFetchingAndScrollingReachesTheLastOfTwentyRows() throws Exception {
		try (Backend backend = new Backend(null)) {
			backend.useAsProxy();
			// The backend holds one row while t1 already holds 20, so the count of 20 shows
			// nothing was fetched.
			seed(backend, 1);
			Host host = new Host();
			store(20);
			list2 screen = host.launch(list2.class);

			// The first page lists 11 rows, t20 down to t10, the same size as a page in the fetch
			// test.
			assertEquals(range(20, 10, -1), titles(screen));
			try (Cursor c = screen._sql1.ExecQuery("select count(*) from t1")) {
				c.moveToFirst();
				assertEquals(20, c.getInt(0)); // nothing fetched
			}
			scrollToEnd(host, screen);
			assertEquals(range(20, 1, -1), titles(screen));
			// A second scroll at the end adds no frames, so paging stops after the last stored
			// row.
			int shown = frames(screen).size();
			scrollToEnd(host, screen);
			assertEquals(shown, frames(screen).size());
		}
	}

	@Test
	public void scrollingAListLongerThanItsFramesStopsAtTheLastFrame() throws Exception {
		Host host = new Host();
		store(505);
		list2 screen = host.launch(list2.class);
		for (int page = 0; page < 50; page++)
			scrollToEnd(host, screen);
		// With 505 rows stored, even 50 scrolls list only t505 down to t6: 500 frames, and rows 5
		// to 1 are never shown.
		assertEquals(range(505, 6, -1), titles(screen));
	}

	@Test
	public void aReloadByFilterKeepsTheRowsWhereTheFirstLoadPutThem() throws Exception {
		Host host = new Host();
		store(12);
		list2 screen = host.launch(list2.class);
		// Tops of the first two frames after the first load; every reload must put the filtered
		// rows at these same tops.
		int first = frames(screen).get(0).getTop(), second = frames(screen).get(1).getTop();

		for (int reload = 0; reload < 2; reload++) {
			screen._menu_btn.getObject().performClick();
			// Item 1 filters to alef, the odd ids, listed from t11 down to t1.
			screen._lvmenu.getObject().performItemClick(null, 1, 1);
			host.settle();
			assertEquals(range(11, 1, -2), titles(screen));
			assertEquals(first, frames(screen).get(0).getTop());
			assertEquals(second, frames(screen).get(1).getTop());
			List<ViewGroup> frames = frames(screen);
			// Each frame starts at or below the bottom of the frame listed before it, so reloaded
			// frames never overlap.
			for (int k = 1; k < frames.size(); k++)
				assertTrue(frames.get(k).getTop() >= frames.get(k - 1).getBottom());
		}
	}
}
