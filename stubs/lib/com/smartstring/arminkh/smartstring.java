// Stand-in for the SmartString B4A library (arminkh): puts a font from the assets on labels.
// Its member names are the library's own obfuscated ones, kept as the app calls them.
package com.smartstring.arminkh;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class smartstring {
	private static final HashMap<String, Typeface> fonts = new HashMap<String, Typeface>();
	/** Nothing to prepare: fonts are loaded when first used. */
	public String _initialize(BA ba) {
		return "";
	}

	/** Sets the text view's typeface to the font file of the assets. */
	public String _vvv5(ActivityWrapper activity, Object textView, String font) {
		Typeface typeface = fonts.get(font);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(activity.getObject().getContext().getAssets(), font);
			fonts.put(font, typeface);
		}
		((TextView) textView).setTypeface(typeface);
		return "";
	}

	/** Gives the second text view the typeface and text size of the first. */
	public String _vvv3(Object from, Object to) {
		TextView source = (TextView) from, target = (TextView) to;
		target.setTypeface(source.getTypeface());
		target.setTextSize(TypedValue.COMPLEX_UNIT_PX, source.getTextSize());
		return "";
	}
}
