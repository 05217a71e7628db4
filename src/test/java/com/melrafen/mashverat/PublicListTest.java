/*
 * Robolectric tests of the public question list that main leads to. backend() fills a Backend
 * database with 63 estefta rows, start() launches main and takes the list_all activity in front,
 * and the helpers read the shown question labels, scroll, click and pick sidebar categories; the
 * scrolling and clicking helpers end with host.settle(). The tests expect pages of ten with the
 * newest first, filtering by category, answer and new-question screens opened by taps, and a local
 * db_ahkam.db3 cache that the first page replaces and the next page extends.
 */
package com.melrafen.mashverat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import standin.Backend;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class PublicListTest {
	static final String ETHICS = "اخلاق", COUNSEL = "مشاوره";

	/** 60 answered questions (status 2), every sixth one counselling, the rest ethics; 3 more of status 10. */
	static Backend backend() throws Exception {
		Backend b = new Backend(null);
		b.useAsProxy();
		try (PreparedStatement ps = b.db.prepareStatement(
				"INSERT INTO estefta (id, soal, pasokh, status, type, count) VALUES (?, ?, ?, ?, ?, ?)")) {
			// The ten counselling rows are ids 6, 12, …, 60. Ids 61–63 get status 10, and the
			// tests expect them never to be listed, so the newest question shown is 60.
			for (int i = 1; i <= 63; i++) {
				String type = i % 6 == 0 ? COUNSEL : ETHICS;
				ps.setInt(1, i);
				ps.setString(2, "question " + i + " " + type);
				ps.setString(3, "answer " + i + ", it's");
				ps.setInt(4, i > 60 ? 10 : 2);
				ps.setString(5, type);
				// count equals the id, so it rises in step with it.
				ps.setInt(6, i);
				ps.executeUpdate();
			}
		}
		return b;
	}

	/**
	 * Assumes that main, once launched, leaves list_all in front; the cast fails otherwise.
	 */
	static list_all start(Host host) {
		host.launch(main.class);
		return (list_all) host.front();
	}

	/** The question labels shown in the list, in order. */
	static List<String> questions(list_all screen) {
		List<String> out = new ArrayList<>();
		// Only labels starting with "question " are kept, so answers and other texts inside cv are
		// dropped and the list keeps screen order.
		for (String t : Host.texts(screen.findViewById(R.id.cv)))
			if (t.startsWith("question "))
				out.add(t);
		return out;
	}

	/** Scrolls the list to its end, as the user's finger does. */
	static void scrollToEnd(Host host, list_all screen) {
		Host.idle();
		// The first child of cv must be a ScrollView, and its own first child holds the rows.
		ScrollView sv = (ScrollView) ((ViewGroup) screen.findViewById(R.id.cv)).getChildAt(0);
		// ScrollView clamps scrollTo to its range, so scrolling to the content's full height lands
		// on the bottom.
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		host.settle();
	}

	static void click(Host host, View v) {
		v.performClick();
		host.settle();
	}

	static void sidebar(Host host, list_all screen, String category) {
		click(host, screen.findViewById(R.id.menu_btn));
		ListView menu = (ListView) screen._lvmenu.getObject();
		// Every item whose trimmed text equals category is clicked, with a null view and its
		// position as id.
		for (int i = 0; i < menu.getCount(); i++)
			if (menu.getItemAtPosition(i).toString().trim().equals(category))
				menu.performItemClick(null, i, i);
		host.settle();
	}

	static List<Integer> cachedIds() {
		List<Integer> ids = new ArrayList<>();
		// Reads the app's local copy read-only, highest id first, matching the list's newest-first
		// order.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "db_ahkam.db3").getPath(), null,
				SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery("select id from estefta order by id desc", null)) {
			while (c.moveToNext())
				ids.add(c.getInt(0));
		}
		return ids;
	}

	@Test
	public void opensWithNewestPagesOnScrollFiltersByCategoryAndOpensAnAnswer() throws Exception {
		try (Backend b = backend()) {
			Host host = new Host();
			list_all screen = start(host);
			List<String> shown = questions(screen);
			// The first page holds ids 60 down to 51, the ten newest status-2 rows. Row 60 is a
			// counselling row because 60 is a multiple of six.
			assertEquals(10, shown.size());
			assertEquals("question 60 " + COUNSEL, shown.get(0));
			assertEquals("question 51 " + ETHICS, shown.get(9));

			scrollToEnd(host, screen);
			shown = questions(screen);
			// The scroll appends the next ten, 50 to 41, below the first page.
			assertEquals(20, shown.size());
			assertEquals("question 41 " + ETHICS, shown.get(19));

			sidebar(host, screen, COUNSEL);
			shown = questions(screen);
			// Exactly ten counselling rows exist (6 to 60), so one page holds them all.
			assertEquals(10, shown.size());
			for (String q : shown)
				assertTrue(q, q.endsWith(COUNSEL));

			View title = null;
			// Only touchable views are searched, so the label found is one that takes clicks; if
			// several match, the last one wins.
			for (View v : screen.findViewById(R.id.cv).getTouchables())
				if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("question 12 "))
					title = v;
			// Question 12 is a counselling row, so it is in the filtered list.
			click(host, title);
			assertTrue(host.front() instanceof read_hadith2);
			List<String> texts = Host.texts(host.front().getWindow().getDecorView());
			assertTrue(texts.toString(), texts.contains("question 12 " + COUNSEL) && texts.contains("answer 12, it's"));

			// screen is still the list activity behind read_hadith2, so this taps the list's
			// new-question button.
			click(host, screen.findViewById(R.id.imgnew));
			assertTrue(host.front() instanceof question);
			assertTrue(host.front().findViewById(R.id.questionfree) != null);
		}
	}

	@Test
	public void nextPageAfterRandomTabAndCategoryIsAnsweredAndAppended() throws Exception {
		try (Backend b = backend()) {
			Host host = new Host();
			list_all screen = start(host);
			click(host, screen.findViewById(R.id.lblmedia));
			// The tab shows fifty rows at once, and one scroll then adds the last ten of the sixty
			// status-2 rows.
			assertEquals(50, questions(screen).size());
			scrollToEnd(host, screen);
			assertEquals(60, questions(screen).size());
			scrollToEnd(host, screen); // all shown: the next page is empty
			assertEquals(60, questions(screen).size());
			// Reaching the empty page leaves no dialog showing.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());

			sidebar(host, screen, ETHICS);
			assertEquals(20, questions(screen).size());
			scrollToEnd(host, screen);
			List<String> shown = questions(screen);
			assertEquals(30, shown.size());
			for (String q : shown)
				assertTrue(q, q.endsWith(ETHICS));
			// Here the order is ascending: ids 1–35 less the five counselling ids 6, 12, 18, 24
			// and 30 leave 30 ethics rows, and the last of them is 35.
			assertEquals("question 35 " + ETHICS, shown.get(29));
		}
	}

	@Test
	public void firstPageReplacesTheLocalCacheAndNextPageAddsToIt() throws Exception {
		try (Backend b = backend()) {
			Host host = new Host();
			list_all screen = start(host);
			// Row 99 exists only in the local cache, so its absence below shows that the first
			// page replaced the cache.
			screen._sql1.ExecNonQuery("insert into estefta (id, soal) values (99, 'stale')");
			click(host, screen.findViewById(R.id.lblmemory));
			assertEquals(List.of(60, 59, 58, 57, 56, 55, 54, 53, 52, 51), cachedIds());
			scrollToEnd(host, screen);
			assertEquals(20, cachedIds().size());
			// In id-descending order the twentieth id is 41, after the pages 60–51 and 50–41.
			assertEquals(41, (int) cachedIds().get(19));
		}
	}
}
