// Stand-in for the NotificationBuilder B4A library (barxdroid): a status bar notification built step by step.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
	static final String CHANNEL_ID = "notifications";
	private Notification.Builder builder;
	private Context context;

	public void Initialize(BA ba) {
		context = ba.context;
		createChannel(context, CHANNEL_ID, "Notifications");
		builder = new Notification.Builder(context, CHANNEL_ID);
		builder.setSmallIcon(context.getApplicationInfo().icon);
		builder.setWhen(System.currentTimeMillis());
		builder.setShowWhen(true);
	}

	/** Creates the notification channel unless it is there already. */
	static void createChannel(Context context, String id, String name) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm.getNotificationChannel(id) == null)
			nm.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT));
	}

	/** The id of the app's drawable of that name, or the app's icon when there is none. */
	static int drawable(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return id != 0 ? id : context.getApplicationInfo().icon;
	}

	/** Opens the activity class when used. */
	static PendingIntent activityIntent(Context context, Class<?> activity, int requestCode, String tag) {
		Intent intent = new Intent(context, activity);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (tag != null)
			intent.putExtra("tag", tag);
		return PendingIntent.getActivity(context, requestCode, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	public void setSmallIcon(String name) {
		builder.setSmallIcon(drawable(context, name));
	}

	public void setTicker(String text) {
		builder.setTicker(text);
	}

	public void setContentTitle(String title) {
		builder.setContentTitle(title);
	}

	public void setAutoCancel(boolean value) {
		builder.setAutoCancel(value);
	}

	public void setOnGoingEvent(boolean value) {
		builder.setOngoing(value);
	}

	/** A button that opens the activity, with the tag as the intent's extra "tag". */
	public void AddAction(BA ba, String icon, String title, String tag, Class<?> activity) {
		int requestCode = (title + tag).hashCode();
		builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, drawable(context, icon)),
				title, activityIntent(context, activity, requestCode, tag)).build());
	}

	public void Notify(BA ba, int id) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(id, builder.build());
	}
}
