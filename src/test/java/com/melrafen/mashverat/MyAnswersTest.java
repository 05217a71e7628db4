/*
 * Checks the list_answer screen against a backend estefta table that holds questions of two users.
 * The device's ANDROID_ID is set to "me", so only that user's rows are stored and listed. local
 * reads the app's answers table as id:pasokh pairs, remote reads the backend's estefta ids, and
 * find searches the view tree depth first by tag or text. answer queues a dialog button click on
 * the main looper before the click that opens a modal Msgbox2, so it runs while that dialog is
 * showing.
 */
package com.melrafen.mashverat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.keywords.Common;

import standin.Backend;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class MyAnswersTest {
	@Test
	public void myQuestionsAreSyncedListedOpenedAndDeleted() throws Exception {
		try (Backend backend = backend()) {
			Host host = device();
			list_answer screen = open(host);
			// Only my rows are stored: question 1 with answer a1, and question 4 with pasokh "0",
			// the value the backend holds for an unanswered question.
			assertEquals("[1:a1, 4:0]", local());
			View root = screen.getWindow().getDecorView();
			List<String> texts = Host.texts(root);
			assertTrue(texts.contains("q1") && texts.contains("q4") && !texts.contains("q2") && !texts.contains("q3"));
			// The mark is the first child of the first child of the label's parent; for the
			// unanswered q4 it shows waiting.png.
			ImageView mark = (ImageView) ((ViewGroup) ((ViewGroup) find(root, TextView.class, "q4").getParent()).getChildAt(0)).getChildAt(0);
			assertTrue(((BitmapDrawable) mark.getBackground()).getBitmap().sameAs(Common.LoadBitmap(Common.File.getDirAssets(), "waiting.png").getObject()));

			find(root, TextView.class, "q4").performClick();
			// Clicking an unanswered question shows this toast rather than opening a screen.
			assertEquals("\u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u0647\u0646\u0648\u0632 \u062f\u0631 \u0635\u0641 \u067e\u0627\u0633\u062e \u0645\u06cc\u0628\u0627\u0634\u062f", ShadowToast.getTextOfLatestToast());

			ListView sidebar = (ListView) screen._lvmenu.getObject();
			int t1 = 0;
			// The T1 item is found by its text, padded with two spaces, not by a fixed position.
			while (!"  T1".equals(sidebar.getAdapter().getItem(t1)))
				t1++;
			sidebar.performItemClick(null, t1, t1);
			texts = Host.texts(root);
			// After the T1 filter only q1 remains, because q4 has type T2.
			assertTrue(texts.contains("q1") && !texts.contains("q4"));
			find(root, TextView.class, "q1").performClick();
			host.settle();
			List<String> read = Host.texts(host.front().getWindow().getDecorView());
			assertEquals(read_pasokh.class, host.front().getClass());
			assertTrue(read.contains("q1") && read.contains("a1"));

			// The yes click is queued first; the image tagged "1" then asks to delete question 1,
			// and yes removes it from answers and from estefta.
			answer(DialogInterface.BUTTON_POSITIVE);
			find(root, ImageView.class, "1").performClick();
			host.settle();
			assertEquals("[4:0]", local());
			assertEquals("[2, 3, 4]", remote(backend));
			texts = Host.texts(root);
			assertTrue(texts.contains("q4") && !texts.contains("q1"));

			screen._btn_sharj.getObject().performClick();
			host.settle();
			assertEquals(question.class, host.front().getClass());
		}
	}

	@Test
	public void theReadButtonDeletesNothingUnlessConfirmedAndLeavingDropsTheUnanswered() throws Exception {
		try (Backend backend = backend()) {
			Host host = device();
			list_answer screen = open(host);
			View root = screen.getWindow().getDecorView();

			find(root, ImageView.class, "4").performClick();
			host.settle();
			// Tapping the image of unanswered question 4 starts a view intent and shows a dialog;
			// only the start of the dialog's message is checked.
			Intent pay = host.started.get(0);
			assertEquals(Intent.ACTION_VIEW, pay.getAction());
			assertEquals("https://zarinp.al/@example", pay.getDataString());
			assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("\u0633\u0648\u0627\u0644 \u0634\u0645\u0627 \u062f\u0631 \u0646\u0648\u0628\u062a"));
			// Answering no to deleting question 1 leaves both the local row and the backend row in
			// place.
			answer(DialogInterface.BUTTON_NEGATIVE);
			find(root, ImageView.class, "1").performClick();
			host.settle();
			assertEquals("[1:a1, 4:0]", local());
			assertEquals("[1, 2, 3, 4]", remote(backend));

			leave(host, screen);
			// Leaving drops the unanswered question 4 from the local table and keeps the answered
			// question 1.
			assertEquals("[1:a1]", local());
		}
	}

	@Test
	public void moreAnswersThanFramesAreListedAsFarAsTheFramesGo() throws Exception {
		try (Backend backend = new Backend(null)) {
			backend.useAsProxy();
			try (PreparedStatement st = backend.db.prepareStatement(
					"INSERT INTO estefta (id, code, soal, pasokh, type, status) VALUES (?, 'me', ?, 'a', 'T1', 2)")) {
				for (int i = 1; i <= 501; i++) {
					st.setInt(1, i);
					st.setString(2, "q" + i);
					st.executeUpdate();
				}
			}
			list_answer screen = open(device());
			// 501 answers are available but only 500 frames are added.
			assertEquals(500, ((ViewGroup) screen._sv.getPanel().getObject()).getChildCount());
		}
	}

	/** My questions (user "me"): 1 answered, 4 unanswered; another user's: 2 answered, 3 unanswered. */
	private static Backend backend() throws Exception {
		Backend backend = new Backend(null);
		backend.useAsProxy();
		// Answered rows have status 2 and an answer; unanswered rows have status 1 and pasokh "0".
		backend.db.createStatement().execute("INSERT INTO estefta (id, code, soal, pasokh, type, status) VALUES"
				+ " (1, 'me', 'q1', 'a1', 'T1', 2), (2, 'other', 'q2', 'a2', 'T1', 2),"
				+ " (3, 'other', 'q3', '0', 'T2', 1), (4, 'me', 'q4', '0', 'T2', 1)");
		return backend;
	}

	/** The app started by the launcher on the device "me": main's check has stored my questions, list_all is shown. */
	private static Host device() {
		Host host = new Host();
		// Set before main launches, so the app sees the device code "me", the code of questions 1
		// and 4.
		Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "me");
		host.launch(main.class);
		return host;
	}

	/** Opens list_answer from list_all's sidebar and lets timer1 tick once: it and the opening fetch my questions
	 * newer than the newest stored. */
	private static list_answer open(Host host) {
		list_all start = (list_all) host.front();
		start._menu_btn.getObject().performClick();
		// Sidebar item 0 of list_all opens list_answer.
		start._lvmenu.getObject().performItemClick(null, 0, 0);
		host.settle();
		list_answer screen = (list_answer) host.front();
		// Advancing the main looper by one second runs the tasks due in that time, including
		// timer1's tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		host.settle();
		return screen;
	}

	/** The back button, then the pause that follows a finish. */
	private static void leave(Host host, list_answer screen) {
		screen._btn_back.getObject().performClick();
		// Robolectric does not move a finished activity through its lifecycle on its own, so the
		// screen's controller is paused, stopped and destroyed here.
		for (ActivityController<?> c : host.activities)
			if (c.get() == screen)
				c.pause().stop().destroy();
	}

	/** Answers the modal Msgbox2 that the next click opens. */
	private static void answer(int button) {
		// Posted rather than run now: the click runs once the following click has shown the dialog
		// and the looper processes its queue.
		new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	private static String local() {
		List<String> rows = new ArrayList<>();
		// Flag 0 is OPEN_READWRITE; this is the database file the app keeps in its files
		// directory.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Host.app().getFilesDir(), "db_ahkam.db3").getPath(), null, 0);
				Cursor c = db.rawQuery("select id, pasokh from answers order by id", null)) {
			while (c.moveToNext())
				rows.add(c.getString(0) + ":" + c.getString(1));
		}
		return rows.toString();
	}

	private static String remote(Backend backend) throws Exception {
		List<String> ids = new ArrayList<>();
		try (ResultSet rs = backend.db.createStatement().executeQuery("select id from estefta order by id")) {
			while (rs.next())
				ids.add(rs.getString(1));
		}
		return ids.toString();
	}

	/** The first view of the type whose tag, or text, is key. */
	private static View find(View v, Class<?> type, String key) {
		// A view matches when its type fits and either its tag equals key or, for a text view, its
		// text does; null means nothing in the subtree matched.
		if (type.isInstance(v) && (key.equals(v.getTag()) || v instanceof TextView && key.equals(((TextView) v).getText().toString())))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), type, key);
				if (f != null)
					return f;
			}
		return null;
	}
}
