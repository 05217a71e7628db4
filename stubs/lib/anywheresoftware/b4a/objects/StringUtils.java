// Stand-in for the B4A StringUtils library: text measuring.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/**
	 * The height text takes in the TextView: laid out with the view's paint in the view's width
	 * minus its padding, plus its top and bottom padding.
	 */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getWidth();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null && lp.width >= 0)
			width = lp.width;
		width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
				.setIncludePad(view.getIncludeFontPadding())
				.build();
		return layout.getHeight() + view.getPaddingTop() + view.getPaddingBottom();
	}
}
