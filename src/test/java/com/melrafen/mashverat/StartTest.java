/*
 * Robolectric test of the app's start with an empty Backend. Launching main must place
 * db_ahkam.db3 in the files directory, set main._default_path to that directory with a trailing
 * slash, start zolalcheck as the first service, finish main itself and leave list_all in front.
 * The thirteen views of list_all are looked up by id, and the key ones are checked by position and
 * size against the root's width and height.
 */
package com.melrafen.mashverat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.Backend;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void mainPutsTheDatabaseInPlaceStartsTheCheckAndShowsThePublicList() throws Exception {
		try (Backend backend = new Backend(null)) {
			backend.useAsProxy();
			Host host = new Host();
			host.launch(main.class);

			assertTrue(new File(Host.app().getFilesDir(), "db_ahkam.db3").exists());
			assertEquals(Host.app().getFilesDir() + "/", main._default_path);
			assertEquals(zolalcheck.class, host.services.get(0).getClass());
			assertTrue(host.activities.get(0).get().isFinishing());
			list_all screen = (list_all) host.front();

			// the thirteen views of layout list_answer, placed by LS_list_answer
			View root = screen.layout;
			int width = root.getWidth(), height = root.getHeight();
			// The density turns the 50 dip of panel1's offset from the bottom into pixels.
			float scale = Host.app().getResources().getDisplayMetrics().density;
			for (String name : new String[] { "mlbl", "cv", "panel3", "menu_btn", "pnl", "lblpersonal", "lblpublic",
					"imgnew", "panel1", "lblmedia", "lblhadith", "lblmemory", "lblzolal" })
				assertNotNull(name, screen.findViewById(R.id.class.getField(name).getInt(null)));
			assertEquals((int) (0.75 * width), screen._mlbl.getWidth());
			assertEquals(height, screen.findViewById(R.id.cv).getLayoutParams().height);
			// For example, a root 800 px tall at density 1.5 gives 800 − 75 = 725.
			assertEquals((int) (height - 50d * scale), screen._panel1.getTop());
			BALayout.LayoutParams zolal = (BALayout.LayoutParams) screen.findViewById(R.id.lblzolal).getLayoutParams();
			// For example, a root 480 px wide gives left 360 and width 120, the last quarter of
			// the width.
			assertEquals((int) (0.75 * width), zolal.left);
			assertEquals((int) (0.25 * width), zolal.width);
			assertEquals(screen._panel1.getHeight(), zolal.height);
		}
	}
}
