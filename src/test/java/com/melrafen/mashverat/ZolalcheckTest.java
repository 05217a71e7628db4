/*
 * Robolectric tests of zolalcheck, the check that main starts. row() adds a status-1 estefta row
 * with a device code to the Backend database. launchMain() sets the device's ANDROID_ID to ME,
 * launches main and reads the ids that end up in the local answers table of db_ahkam.db3, and
 * notifications() lists what the NotificationManager shadow has posted. The tests expect only ME's
 * rows to be stored, with one notification that opens main; with a local answer already present,
 * only newer rows whose pasokh is not "0"; and _nexttimeinstance to pick today or tomorrow in the
 * default time zone.
 */
package com.melrafen.mashverat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import standin.Backend;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class ZolalcheckTest {
	static final String ME = "device-j4";

	static void row(Backend backend, int id, String code, String pasokh) throws Exception {
		try (PreparedStatement st = backend.db.prepareStatement(
				"INSERT INTO estefta (id, code, soal, mozoo, pasokh, status, type, parent) VALUES (?, ?, ?, 'm', ?, 1, 't', '0')")) {
			st.setInt(1, id);
			st.setString(2, code);
			st.setString(3, "soal " + id);
			st.setString(4, pasokh);
			st.executeUpdate();
		}
	}

	static File db() {
		return new File(Host.app().getFilesDir(), "db_ahkam.db3");
	}

	/** Starts the app as the launcher does, on this device, and returns the ids stored in local answers. */
	static List<Integer> launchMain(Host host) {
		// Set before launch, so ME is both this device's id and the code that marks its rows in
		// row().
		Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, ME);
		host.launch(main.class);
		List<Integer> ids = new ArrayList<>();
		// Read-only after launch; the ids come back in ascending order.
		try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db().getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = sql.rawQuery("SELECT id FROM answers ORDER BY id", null)) {
			while (c.moveToNext())
				ids.add(c.getInt(0));
		}
		return ids;
	}

	static List<Notification> notifications() {
		return shadowOf((NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void mainStartsTheCheckWhichStoresMyAnswersAndNotifies() throws Exception {
		try (Backend backend = new Backend(null)) {
			backend.useAsProxy();
			row(backend, 1, ME, "answer 1, it's");
			row(backend, 2, ME, "0");
			row(backend, 3, "another-device", "answer 3");

			// Rows 1 and 2 carry ME's code, and both are stored, even row 2 whose pasokh is "0".
			// Row 3 has another code and is left out.
			assertEquals(Arrays.asList(1, 2), launchMain(new Host()));
			try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db().getPath(), null, SQLiteDatabase.OPEN_READONLY);
					Cursor c = sql.rawQuery("SELECT pasokh FROM answers WHERE id = 1", null)) {
				c.moveToFirst();
				assertEquals("answer 1, it's", c.getString(0)); // stored as sent
			}
			// Two answers are stored, yet exactly one notification is expected.
			assertEquals(1, notifications().size());
			Notification n = notifications().get(0);
			assertEquals("پاسخ جدید", n.extras.getString(Notification.EXTRA_TITLE));
			// The first action's PendingIntent must open main.
			assertEquals(main.class.getName(),
					shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
		}
	}

	@Test
	public void withLocalAnswersOnlyNewerAnsweredRowsAreFetched() throws Exception {
		try (Backend backend = new Backend(null)) {
			backend.useAsProxy();
			row(backend, 3, ME, "older");
			row(backend, 7, ME, "newer");
			row(backend, 8, ME, "0");
			Host host = new Host();
			// A local db_ahkam.db3, copied from the app's asset, is placed before launch, holding
			// one answer with id 5.
			try (InputStream in = Host.app().getAssets().open("db_ahkam.db3")) {
				Files.copy(in, db().toPath());
			}
			try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db().getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
				sql.execSQL("INSERT INTO answers (id, code, pasokh) VALUES (5, ?, 'a')", new Object[] { ME });
			}

			// 5 stays, so launching keeps the file placed above. 7 is newer than 5 and has an
			// answer. 3 is older and 8's pasokh is "0", so neither is fetched.
			assertEquals(Arrays.asList(5, 7), launchMain(host));
			assertEquals(1, notifications().size());
		}
	}

	@Test
	public void nextTimeInstanceIsTodayWhileAheadAndTomorrowOncePassed() throws Exception {
		TimeZone saved = TimeZone.getDefault();
		long day = 86400000L, hour = 3600000L, now = System.currentTimeMillis();
		// a zone where it is about noon now, so 11:00 has passed and 13:00 is ahead
		int offset = (int) (12 * hour - now % day);
		TimeZone.setDefault(new SimpleTimeZone(offset, "noon"));
		try {
			new Host();
			Robolectric.buildService(zolalcheck.class).create();
			// Subtracting the local time of day (12 h here) from now gives the start of today in
			// that zone.
			long midnight = now - (now + offset) % day;
			// 13:30 lies 1.5 h after noon, so today's instance is expected.
			assertEquals(midnight + 13 * hour + 30 * 60000L, zolalcheck._nexttimeinstance(13, 30));
			// 11:15 has already passed at noon, so the expected instance is a day later.
			assertEquals(midnight + day + 11 * hour + 15 * 60000L, zolalcheck._nexttimeinstance(11, 15));
		} finally {
			// Restores the default zone so that the tests run after this one see their usual time
			// zone.
			TimeZone.setDefault(saved);
		}
	}
}
