// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/** Creates the view with an inner panel of the given height; raises eventName_scrollchanged(position). */
	public void Initialize2(final BA ba, int height, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
		setObject(sv);
		final String event = eventName.toLowerCase(BA.cul) + "_scrollchanged";
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
		if (ba.subExists(event)) {
			sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
					if (y != oldY)
						ba.raiseEvent(v, event, y);
				}
			});
		}
	}

	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}

	public void setScrollPosition(int position) {
		getObject().scrollTo(0, position);
	}
}
