// Stand-in for the B4A runtime's MediaPlayer: plays a sound file with android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean prepared;

	/**
	 * Ignores the event name, so unlike B4A no _complete event is raised.
	 */
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	/** Loads dir/fileName; a file that cannot be played is logged and leaves nothing loaded. */
	public void Load(String dir, String fileName) {
		MediaPlayer mp = getObject();
		prepared = false;
		try {
			mp.reset();
			mp.setDataSource(new java.io.File(dir, fileName).getPath());
			mp.prepare();
			prepared = true;
		} catch (Exception e) {
			Log.w("B4A", "MediaPlayer cannot load " + fileName, e);
		}
	}

	public void Play() {
		if (!prepared) {
			Log.w("B4A", "MediaPlayer: nothing loaded to play");
			return;
		}
		getObject().start();
	}

	public void Pause() {
		if (prepared && getObject().isPlaying())
			getObject().pause();
	}

	public void Release() {
		getObject().release();
	}

	public boolean IsPlaying() {
		return prepared && getObject().isPlaying();
	}
}
