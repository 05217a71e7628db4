// Stand-in for the B4A Audio library's MediaPlayerStream: plays a sound from a URL, prepared in the background.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper extends AbsObjectWrapper<MediaPlayer> {
	private BA ba;
	private String eventName;
	private boolean prepared;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new MediaPlayer());
	}

	/** Starts loading url; raises eventName_streamready when it can be played. Failures are logged. */
	public void Load(BA ba, String url) {
		MediaPlayer mp = getObject();
		prepared = false;
		try {
			mp.reset();
			mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer player) {
					prepared = true;
					MediaPlayerStreamWrapper.this.ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streamready");
				}
			});
			mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				// This only logs and raises no eventName_streamerror, unlike the Audio library,
				// which raises StreamError.
				public boolean onError(MediaPlayer player, int what, int extra) {
					prepared = false;
					Log.w("B4A", "MediaPlayerStream error " + what + "/" + extra);
					return true;
				}
			});
			mp.setDataSource(url);
			mp.prepareAsync();
		} catch (Exception e) {
			Log.w("B4A", "MediaPlayerStream cannot load " + url, e);
		}
	}

	/** Plays the loaded stream; before it is ready this only logs (the streamready event comes later). */
	public void Play() {
		if (!prepared) {
			Log.w("B4A", "MediaPlayerStream: stream not ready yet");
			return;
		}
		getObject().start();
	}

	public void Stop() {
		if (prepared)
			getObject().stop();
		prepared = false;
	}
}
