package com.melrafen.mashverat;

// Target of zolalcheck's "new question and answer" notification.
public class javab2 extends android.app.Activity {
    /**
     * Returns the class object itself, never an instance of the activity.
     */
    public static Class<?> getObject() {
		return javab2.class;
	}
}
