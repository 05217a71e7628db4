// Stand-in for the B4A runtime's Common keywords: the functions and constants B4A code calls unqualified.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1f;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final DateTime DateTime = new DateTime();
	public static final Bit Bit = new Bit();
	public static final Regex Regex = new Regex();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Blue = 0xFF0000FF,
				Gray = 0xFF888888, LightGray = 0xFFCCCCCC, Transparent = 0;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Gravity {
		public static final int TOP = android.view.Gravity.TOP, RIGHT = android.view.Gravity.RIGHT,
				FILL = android.view.Gravity.FILL, CENTER = android.view.Gravity.CENTER,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	/** Ticks are milliseconds since 1970; dates are in the device's time zone. */
	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		private static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}

		public static int GetYear(long ticks) {
			return field(ticks, Calendar.YEAR);
		}

		public static int GetMonth(long ticks) {
			return field(ticks, Calendar.MONTH) + 1;
		}

		public static int GetDayOfMonth(long ticks) {
			return field(ticks, Calendar.DAY_OF_MONTH);
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	private static android.util.DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		int width = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
		return (int) (width * percent / 100);
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		int height = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
		return (int) (height * percent / 100);
	}

	/** The view (or object) that raised the event being handled. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/**
	 * id and color are ignored here; the message goes to Logcat at info level under the tag B4A,
	 * and no color reaches any log view.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/** In B4A this lets waiting messages run; here the queued messages run when the host idles the looper. */
	public static void DoEvents() {
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		for (Object o : array)
			list.Add(o);
		return list;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	/** The activity in front, when the process has one. */
	private static Activity currentActivity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	/** Starts an activity given as a module class, an Intent or a module name. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context context = currentActivity(ba);
		if (context == null)
			context = BA.applicationContext;
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else if (activity instanceof Class)
			intent = new Intent(context, (Class<?>) activity);
		else
			intent = new Intent(context, Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		Class<?> cls = service instanceof Class ? (Class<?>) service
				: Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(service).toLowerCase(BA.cul));
		BA.applicationContext.startService(new Intent(BA.applicationContext, cls));
	}

	/** Ends the app: every activity of its task closes. */
	public static void ExitApplication() {
		// B4A's ExitApplication ends the process. Here only the activities still held in
		// BA.activities finish, and running services and the process stay.
		for (Activity a : BA.activities.keySet().toArray(new Activity[0]))
			a.finish();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows a spinning dialog that the back key also closes; it does not wait. */
	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		Activity activity = currentActivity(ba);
		if (activity != null && !activity.isFinishing())
			progressDialog = ProgressDialog.show(activity, "", text, true, true);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * B4A's Msgbox is modal and returns only once the dialog closes. This one returns right after
	 * showing it, and with no activity in front it shows a long toast instead.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Activity activity = currentActivity(ba);
		if (activity == null) {
			ToastMessageShow(message, true);
			return;
		}
		AlertDialog d = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		d.show();
		Msgbox.visible = d;
	}

	/** Shows a dialog with up to three buttons (an empty text leaves a button out) and waits for the
	 * answer: DialogResponse.POSITIVE, CANCEL or NEGATIVE. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] result = { DialogResponse.CANCEL };
		final boolean[] closed = { false };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		// icon is never set on the dialog, unlike B4A's Msgbox2, which shows it beside the title.
		AlertDialog.Builder b = new AlertDialog.Builder(currentActivity(ba)).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		AlertDialog d = b.create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				closed[0] = true;
			}
		});
		d.show();
		Msgbox.visible = d;
		// the modal wait: this thread's messages run here, one by one, until the dialog closes
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message m = (Message) next.invoke(Looper.myQueue());
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return result[0];
	}
}
