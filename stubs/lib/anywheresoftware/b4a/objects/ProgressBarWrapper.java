// Stand-in for the B4A runtime's ProgressBarWrapper: a horizontal ProgressBar.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	@Override
	protected ProgressBar createView(Context context) {
		return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
	}

	public void setProgress(int value) {
		getObject().setProgress(value);
	}
}
