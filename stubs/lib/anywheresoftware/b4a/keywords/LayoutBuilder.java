// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file (res/layout/<name>.xml), binds each
// view to the module's field of the same name, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Inflates an Android layout resource into the parent, while B4A itself reads designer .bal files
 * from the app's assets. Each view with an id is then bound to the module's matching "_name"
 * field, and the layout's generated designer script runs if one is found.
 */
public class LayoutBuilder {
	/** The designer's reference screen, in dip: scaling grows views on screens larger than it. */
	private static final double REFERENCE_WIDTH = 320, REFERENCE_HEIGHT = 480;
	private static double scaleRate;
	private static double screenDelta;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The factor views grow by: 1 on the reference screen, more (by the rate) on larger ones. */
	public static double getScale() {
		return 1 + scaleRate * screenDelta;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values())
			scaleView(v);
	}

	public static void scaleView(ViewWrapperAndAnchor v) {
		double s = getScale();
		ViewWrapper<?> w = v.vw;
		w.setLeft((int) Math.round(w.getLeft() * s));
		w.setTop((int) Math.round(w.getTop() * s));
		w.setWidth((int) Math.round(w.getWidth() * s));
		w.setHeight((int) Math.round(w.getHeight() * s));
		if (w.getObject() instanceof TextView) {
			TextView t = (TextView) w.getObject();
			t.setTextSize(0, (float) (t.getTextSize() * s));
		}
	}

	private static void collect(View v, ArrayList<View> out) {
		out.add(v);
		if (v instanceof ViewGroup && !(v instanceof WebView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
		}
	}

	private static ViewWrapper<?> wrapperFor(View v) {
		if (v instanceof Button)
			return new ButtonWrapper();
		if (v instanceof WebView)
			return new WebViewWrapper();
		if (v instanceof TextView)
			return new LabelWrapper();
		if (v instanceof ImageView)
			return new ImageViewWrapper();
		if (v instanceof ViewGroup)
			return new PanelWrapper();
		return new ConcreteViewWrapper();
	}

	@SuppressWarnings("unchecked")
	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		String pkg = BA.applicationContext.getPackageName();
		int id = parent.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", pkg);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int before = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, parent, true);
		ArrayList<View> loaded = new ArrayList<View>();
		for (int i = before; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), loaded);
		Object module = ba.activity;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (View v : loaded) {
			if (v.getId() == View.NO_ID)
				continue;
			String viewName = parent.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field field = null;
			try {
				field = module.getClass().getField("_" + viewName);
			} catch (NoSuchFieldException e) {
				// a view that the module does not name
			}
			ViewWrapper<View> vw;
			if (field != null && ViewWrapper.class.isAssignableFrom(field.getType())) {
				vw = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
				vw.setObject(v);
				vw.innerInitialize(ba, viewName, true);
				field.set(module, vw);
			} else {
				vw = (ViewWrapper<View>) wrapperFor(v);
				vw.setObject(v);
				vw.innerInitialize(ba, viewName, true);
				if (field != null) {
					// a custom view: the view of the layout is its base panel
					Object custom = field.get(module);
					if (custom == null) {
						custom = field.getType().getDeclaredConstructor().newInstance();
						field.set(module, custom);
					}
					Method init = null, create = null;
					for (Method m : field.getType().getMethods()) {
						if (m.getName().equals("_initialize"))
							init = m;
						else if (m.getName().equals("_designercreateview"))
							create = m;
					}
					init.invoke(custom, ba, module.getClass(), viewName);
					LabelWrapper label = new LabelWrapper();
					label.setObject(new TextView(ba.context));
					anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
					props.Initialize();
					create.invoke(custom, v, label, props);
				}
			}
			views.put(viewName, new ViewWrapperAndAnchor(vw));
		}
		float density = parent.getResources().getDisplayMetrics().density;
		int width = parent.getWidth(), height = parent.getHeight();
		screenDelta = (width + height) / density / (REFERENCE_WIDTH + REFERENCE_HEIGHT) - 1;
		Class<?> script;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, density);
	}
}
