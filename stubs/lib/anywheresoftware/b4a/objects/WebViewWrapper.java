// Stand-in for the B4A runtime's WebViewWrapper: a WebView showing HTML given as text.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView createView(Context context) {
		// JavaScript stays off here, as Android's default has it, while B4A's WebView has it on.
		return new WebView(context);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}
}
