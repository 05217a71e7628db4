// Stand-in for the QuickListView B4A custom view class: a vertically scrolling column of panels.
package b4a.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class quicklistview {
	/** Gap in pixels left below each panel. */
	public int _dividerheight = 0;
	/** Background colour of text items (kept for the callers; this list holds panels only). */
	public int _defaulttextbackgroundcolor = 0;
	private BA ba;
	private String eventName;
	private ViewGroup base;
	private ScrollView sv;
	private BALayout items;
	private int contentHeight;

	/** Raises eventName_scrollchange(scrollY, maxScrollRange) in the module of ba when scrolled. */
	public String _initialize(BA ba, Object callbackModule, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		sv = new ScrollView(ba.context);
		items = new BALayout(ba.context);
		sv.addView(items, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
				if (y != oldY && contentHeight > 0) // not the jump to the top of a list that _clear emptied
					quicklistview.this.ba.raiseEvent(quicklistview.this, quicklistview.this.eventName + "_scrollchange",
							y, Math.max(0, contentHeight - sv.getHeight()));
			}
		});
		return "";
	}

	/** Fills the designer's base panel with the scrolling list. */
	public String _designercreateview(Object base, LabelWrapper label, Map props) {
		this.base = (ViewGroup) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
		this.base.addView(sv, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
		return "";
	}

	private int width() {
		ViewGroup.LayoutParams lp = base.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : base.getWidth();
	}

	/** Appends pnl at the bottom, as wide as the list and height pixels high. */
	public String _add(PanelWrapper pnl, int height, Object value) {
		items.addView(pnl.getObject(), new BALayout.LayoutParams(0, contentHeight, width(), height));
		contentHeight += height + _dividerheight;
		updateHeight();
		return "";
	}

	/** Removes every panel and scrolls back to the top. */
	public String _clear() {
		items.removeAllViews();
		contentHeight = 0;
		updateHeight();
		sv.scrollTo(0, 0);
		return "";
	}

	private void updateHeight() {
		ViewGroup.LayoutParams lp = items.getLayoutParams();
		lp.height = contentHeight;
		items.setLayoutParams(lp);
	}
}
