/*
 * Launches the question screen once, then loads each layout in turn into that activity and checks
 * where the layout scripts place chosen views. Views sit at fractions of the screen size or at
 * fixed dip offsets. box maps a view name to its id through the generated R.id field and returns
 * the view's BALayout parameters. load clears the layout before each load, so each lookup finds
 * only views of the current file. The Config qualifiers fix the screen size, so w and h are the
 * measured root size and scale is the display density.
 */
package com.melrafen.mashverat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class LayoutsTest {
	private question screen;

	private BALayout.LayoutParams box(String name) throws Exception {
		// An unknown name throws NoSuchFieldException, and a name missing from the current layout
		// makes findViewById return null, so either fails the test.
		return (BALayout.LayoutParams) screen.layout.findViewById(R.id.class.getField(name).getInt(null)).getLayoutParams();
	}

	private void load(String layout) throws Exception {
		// Without this, views of earlier layouts would stay in the tree and findViewById could
		// return them instead of the new ones.
		screen.layout.removeAllViews();
		screen._activity.LoadLayout(layout, screen.activityBA);
	}

	@Test
	public void eachLayoutIsArrangedByItsScript() throws Exception {
		screen = new Host().launch(question.class);
		// w and h are read once and reused for every layout, because all of them load into the
		// same root.
		int w = screen.layout.getWidth(), h = screen.layout.getHeight();
		float scale = screen.getResources().getDisplayMetrics().density;

		// question, loaded by its screen: the family box from 15% to 43% of the height
		assertEquals((int) (0.15 * h), box("family").top);
		// Height is the difference of two truncated edges: with h = 1000 it is 430 - 150 = 280.
		assertEquals((int) (0.43 * h) - (int) (0.15 * h), box("family").height);

		load("read_hadith");
		// Dip offsets are multiplied by density: at density 2 and h = 1000, the height is 1000 -
		// 160 = 840.
		assertEquals((int) (h - 80d * scale), box("webview1").height);
		assertEquals((int) (h - 40d * scale), box("panel2").top);

		load("list2");
		assertEquals((int) (0.75 * w), box("mlbl").width);

		load("list_answer");
		assertEquals((int) (0.25 * w), box("lblhadith").left);
		assertTrue("lblpublic ends inside the screen", box("lblpublic").left + box("lblpublic").width <= w);

		load("donate");
		assertEquals((int) (0.50 * h), box("imageview2").top);
		// imageview2 takes its height from the screen width, not from the height.
		assertEquals((int) (0.38 * w), box("imageview2").height);

		load("pay");
		// The three images share left and width and differ only in top.
		int[] tops = { (int) (0.20 * h), (int) (0.51 * h), (int) (0.77 * h) };
		for (int i = 0; i < 3; i++) {
			BALayout.LayoutParams image = box("imageview" + (i + 1));
			assertEquals((int) (0.1 * w), image.left);
			assertEquals((int) (0.8 * w), image.width);
			assertEquals(tops[i], image.top);
		}

		load("marefat");
		assertEquals(w, box("webmarefat").width);
		assertEquals(h, box("webmarefat").height);

		load("playlist");
		assertEquals((int) (h - 80d * scale), box("cv").height);
		assertEquals((int) (0.20 * w), box("panel5").left);

		load("list");
		// back is a square taller than the screen: it is fitted to the width and keeps its aspect
		assertEquals(w, box("back").width);
		assertEquals(w, box("back").height);
		// items is scaled once, like the buttons
		assertEquals(Math.round(240 * scale * LayoutBuilder.getScale()), box("items").width, 1);
	}
}
