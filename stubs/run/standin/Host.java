// Stand-in for Android's host side under Robolectric: it builds each activity and service that the app
// starts, lets the main looper and the app's HTTP threads finish, and reads what the screen shows.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

import com.melrafen.mashverat.httpjob;
import com.melrafen.mashverat.main;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class Host {
	public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	public final List<Service> services = new ArrayList<>();

	/** A host is a fresh device: the app's process starts anew, as after a reboot. */
	public Host() {
		newProcess();
	}

	/** Puts the B4A process state of every module of the app back to a new process's. */
	private static void newProcess() {
		BA.applicationContext = app();
		httpjob.threads.clear();
		java.io.File dir = new java.io.File(main.class.getResource("main.class").getPath()).getParentFile();
		for (String name : dir.list()) {
			if (!name.endsWith(".class") || name.contains("$"))
				continue;
			try {
				Class<?> cls = Class.forName(main.class.getPackage().getName() + "." + name.replace(".class", ""));
				for (Field f : cls.getDeclaredFields()) {
					if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
						continue;
					f.setAccessible(true);
					switch (f.getName()) {
					case "processBA":
					case "mostCurrent":
					case "previousOne":
						f.set(null, null);
						break;
					case "isFirst":
						f.set(null, true);
						break;
					case "afterFirstLayout":
					case "processGlobalsRun":
						f.set(null, false);
						break;
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Starts an activity as the launcher would, then settles. */
	public <T extends Activity> T launch(Class<T> cls) {
		ActivityController<T> c = Robolectric.buildActivity(cls, new Intent(app(), cls)).setup();
		activities.add(c);
		settle();
		return c.get();
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper a little way ahead of its clock (layout waits, posted events). */
	public static void idle() {
		for (int i = 0; i < 5; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	/** Lets everything the app set going finish: HTTP jobs, posted events, started activities and services. */
	@SuppressWarnings("unchecked")
	public void settle() {
		for (int round = 0; round < 50; round++) {
			idle();
			boolean busy = false;
			for (Thread t : new ArrayList<>(httpjob.threads)) {
				try {
					t.join(30000);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				busy = true;
			}
			Intent i;
			while ((i = shadowOf(app()).getNextStartedService()) != null) {
				try {
					Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
					// Each start builds a new service object with start id 1, whereas Android
					// hands a repeated start to the one running instance with a rising start id.
					services.add(Robolectric.buildService(cls, i).create().startCommand(0, 1).get());
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
				busy = true;
			}
			while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
				busy = true;
				if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app().getPackageName())) {
					// An intent for another app is only recorded here and never opened, whereas a
					// device would bring up that app.
					started.add(i);
					continue;
				}
				try {
					Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
					activities.add(Robolectric.buildActivity(cls, i).setup());
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
			if (!busy) {
				idle();
				return;
			}
		}
	}

	/** Intents for other apps (a browser, a share sheet) that the app asked for. */
	public final List<Intent> started = new ArrayList<>();

	/** The activity in front: the last one started that has not finished. */
	public Activity front() {
		for (int k = activities.size() - 1; k >= 0; k--) {
			Activity a = activities.get(k).get();
			if (!a.isFinishing())
				return a;
		}
		return null;
	}

	/** The texts that a view tree shows, in drawing order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
		}
	}
}
