// Stand-in for the B4A runtime's ListViewWrapper: a ListView of two-line items; a click raises
// eventName_itemclick(position, value), the value being the item's first line.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * Only the two-line layout here; B4A's ListView also has single-line and bitmap layouts.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence[]> items = new ArrayList<CharSequence[]>();
	private TwoLinesLayout twoLines;

	/** The look of each item: the two labels are templates that every item copies. */
	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
		public int ItemHeight;
	}

	@Override
	protected ListView createView(Context context) {
		return new ListView(context);
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		twoLines = new TwoLinesLayout();
		int dip = Common.DipToCurrent(1);
		twoLines.ItemHeight = 60 * dip;
		twoLines.Label.setObject(new TextView(ba.context));
		twoLines.Label.SetLayout(5 * dip, 5 * dip, ViewGroup.LayoutParams.MATCH_PARENT, 30 * dip);
		twoLines.SecondLabel.setObject(new TextView(ba.context));
		twoLines.SecondLabel.SetLayout(5 * dip, 35 * dip, ViewGroup.LayoutParams.MATCH_PARENT, 25 * dip);
		getObject().setAdapter(new Adapter());
		final String event = this.eventName + "_itemclick";
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), event, position, items.get(position)[0]);
			}
		});
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items.add(new CharSequence[] { text1, text2 });
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	private static TextView copy(LabelWrapper template, Context context) {
		TextView t = new TextView(context), from = template.getObject();
		ViewGroup.LayoutParams size = from.getLayoutParams();
		t.setLayoutParams(new BALayout.LayoutParams(template.getLeft(), template.getTop(), size.width, size.height));
		t.setTextSize(0, from.getTextSize());
		t.setTextColor(from.getCurrentTextColor());
		t.setTypeface(from.getTypeface());
		t.setGravity(from.getGravity());
		return t;
	}

	private class Adapter extends BaseAdapter {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, twoLines.ItemHeight));
			TextView first = copy(twoLines.Label, parent.getContext()), second = copy(twoLines.SecondLabel, parent.getContext());
			first.setText(items.get(position)[0]);
			second.setText(items.get(position)[1]);
			row.addView(first, first.getLayoutParams());
			row.addView(second, second.getLayoutParams());
			return row;
		}
	}
}
