// Stand-in for the B4A runtime's IntentWrapper: builds an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public final String ACTION_VIEW = Intent.ACTION_VIEW;
	public final String ACTION_SEND = Intent.ACTION_SEND;

	/** An intent of the action, with uri as its data unless uri is empty. */
	public void Initialize(String action, String uri) {
		Intent intent = new Intent(action);
		if (uri != null && uri.length() > 0)
			intent.setData(Uri.parse(uri));
		setObject(intent);
	}

	/** Sets the MIME type and keeps the data (Intent.setType alone would clear it). */
	public void SetType(String type) {
		Intent intent = getObject();
		intent.setDataAndType(intent.getData(), type);
	}

	public void PutExtra(String name, String value) {
		getObject().putExtra(name, value);
	}

	/** Replaces the intent by a chooser of the apps that handle it. */
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
