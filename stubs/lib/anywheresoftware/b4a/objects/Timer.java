// Stand-in for the B4A runtime's Timer: raises <event>_tick on the main thread every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;
	/** Counts starts and stops, so a tick posted before the last one is dropped. */
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		generation++;
		if (enabled)
			schedule(generation);
	}

	/** A new interval; a running timer starts counting it from now. */
	public void setInterval(long value) {
		interval = value;
		if (enabled) {
			generation++;
			schedule(generation);
		}
	}

	private void schedule(final int gen) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (!enabled || gen != generation)
					return;
				schedule(gen);
				// a paused activity's module gets no ticks
				if (!ba.isActivityPaused())
					ba.raiseEvent(Timer.this, event);
			}
		}, interval);
	}
}
