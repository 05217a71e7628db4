// Stand-in for the CustomNotification B4A library (barkernetdesign): a notification with a coloured, sized title and text.
package barkernetdesign.customnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class CustomNotification {
	private static final String CHANNEL_ID = "custom_notifications";
	private boolean initialized;
	private int number;
	private String icon = "icon";
	private String ticker;
	private boolean autoCancel;
	private Class<?> activity;
	/** Per line ("title" or "text"): its text, colour and size in scaled pixels. */
	private final HashMap<String, String> texts = new HashMap<String, String>();
	private final HashMap<String, Integer> colors = new HashMap<String, Integer>();
	private final HashMap<String, Float> sizes = new HashMap<String, Float>();

	/** The library's style number picks one of its layouts; here every style is a title line over a text line. */
	public void Initialize(int style) {
		initialized = true;
	}

	public boolean IsInitialized() {
		return initialized;
	}

	public void setNumber(int value) {
		number = value;
	}

	/** The small icon: the app's drawable of that name. */
	public void setIcon(BA ba, String name) {
		icon = name;
	}

	public void setTickerText(String text) {
		ticker = text;
	}

	public void setAutoCancel(boolean value) {
		autoCancel = value;
	}

	public void SetText(BA ba, String line, String text) {
		texts.put(line, text);
	}

	public void SetTextColor(BA ba, String line, int color) {
		colors.put(line, color);
	}

	public void SetTextSize(BA ba, String line, float size) {
		sizes.put(line, size);
	}

	/** The activity class that a tap on the notification opens. */
	public void SetIntent(Class<?> activity) {
		this.activity = activity;
	}

	private CharSequence line(String name) {
		String text = texts.get(name);
		if (text == null)
			return null;
		SpannableString s = new SpannableString(text);
		if (colors.containsKey(name))
			s.setSpan(new ForegroundColorSpan(colors.get(name)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (sizes.containsKey(name))
			s.setSpan(new AbsoluteSizeSpan(Math.round(sizes.get(name)), true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}

	public void Notify(BA ba, int id) {
		Context context = ba.context;
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm.getNotificationChannel(CHANNEL_ID) == null)
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
		int iconId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
		Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
				.setSmallIcon(iconId != 0 ? iconId : context.getApplicationInfo().icon)
				.setContentTitle(line("title"))
				.setContentText(line("text"))
				.setTicker(ticker)
				.setNumber(number)
				.setAutoCancel(autoCancel)
				.setWhen(System.currentTimeMillis())
				.setShowWhen(true);
		if (activity != null) {
			Intent intent = new Intent(context, activity);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		nm.notify(id, builder.build());
	}
}
