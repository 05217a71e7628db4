/*
 * An Android activity that lists question-and-answer records from a local SQLite file, with a
 * sliding sidebar of distinct record types used as filters. The Android lifecycle and input
 * callbacks are forwarded to the shared BA object processBA, which raises named events that land
 * in the static underscore-prefixed subs further down. Those subs reach the live instance and its
 * views only through the static mostCurrent, so they depend on the create sequence having
 * finished. At creation, WaitForLayout polls until the root layout has a size, then
 * afterFirstLayout runs _globals and raises activity_create. _activity_create builds the views,
 * fills the sidebar and starts _refresh_database. Its one-second timer posts a query to a remote
 * endpoint; _jobdone parses the JSON reply and _download_data inserts the rows and rebuilds the
 * list through _load_list.
 */
package com.melrafen.mashverat;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.smartstring.arminkh.smartstring;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Android callbacks in the upper part only translate into BA events and bookkeeping. From the
 * field block down come the event subs and the state they share, almost all of it static or
 * reached through mostCurrent.
 */
public class list_answer extends Activity implements B4AActivity{
	/**
	 * Read in onCreate, where it decides whether FLAG_FULLSCREEN is set on the window before the
	 * content view is attached.
	 */
	public static final boolean fullScreen = true;
	/**
	 * Being false, onCreate requests FEATURE_NO_TITLE, which Android allows only before
	 * setContentView; that is why the request comes first there.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks processBA as paused nor
     * clears mostCurrent. The sub code therefore keeps a valid target.
     */
    public static boolean dontPause;
    /**
     * Set by onCreate and onResume, and cleared by onPause unless dontPause is set. Every static
     * sub below dereferences it without a null check. Calling one while no instance is current
     * throws a NullPointerException.
     */
    public static list_answer mostCurrent;
	/**
	 * Built once per process, by the first onCreate, and then shared by every later instance.
	 * loadHtSubs fills it with this class's subs, so the event names it raises resolve to the
	 * underscore methods.
	 */
	public static BA processBA;
    BALayout layout;
	private static boolean processGlobalsRun = false;
	/**
	 * Stays null from onCreate until afterFirstLayout runs. onResume uses that null to skip
	 * posting a ResumeMessage while creation is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. A null list makes onCreateOptionsMenu return false, so no
	 * menu is shown.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
    
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems each time Android asks for it. A hook registered
	 * under oncreateoptionsmenu can take over entirely by returning true.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The ActionBar calls go through reflection, and only when a home-click sub
                // exists. Any exception is printed and the menu is still built.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A true result from the hook means the menu was handled there, and the default item
		// building below is skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up reflectively and used only from API level 11. An
            // exception is printed and the loop goes on with the next item.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lowercased event name plus _click. Lowercasing with BA.cul
			// makes the raised name match the lowercase keys the sub table uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the ActionBar home item is routed to the activity_actionbarhomeclick event. Every other
    // item falls back to Android's default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true after the hook, so Android keeps showing the menu whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a matching sub exists, which avoids building an event for nothing on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    	/**
    	 * Holds the already lowercased event name chosen in onCreateOptionsMenu. Each menu item
    	 * gets its own listener.
    	 */
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and the click is always reported as
			// consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the event target wherever another component must call back into this activity, such
     * as the HTTP jobs and the sidebar listeners.
     */
    public static Class<?> getObject() {
		return list_answer.class;
	}
    /**
     * Tri-state caches: null until the first key event, then the result of one subExists lookup.
     * The sub table is searched once per instance, not on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Order matters here: a hook may consume the key first, then activity_keypress is
		// consulted, and only an unhandled key reaches super.onKeyDown.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level 18 and above, the back key is consumed immediately and the event runs
			// later on the handler. If the sub then returns false, runDirectly finishes the
			// activity from there.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {					
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. A false result lets the key fall through
				// to the default behaviour.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}
    /**
     * kc carries the key code into the posted run; runDirectly takes it as a parameter when called
     * inline.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value returned) or true counts as handled. A false result on the
			// back key closes the activity. A false result on any other key returns false so
			// Android processes it.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: null or true consumes the key, false hands it to
			// super.onKeyUp. There is no back-key special case.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;

		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance whose creation never reached afterFirstLayout has no _activity, and one that
        // is no longer mostCurrent has already been superseded. Neither raises pause events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event, so the sub runs without a
		// modal dialog on screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (list_answer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (list_answer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // Clearing mostCurrent after the event means the pause sub itself can still reach the
            // views. Any sub raised afterwards, until onResume, would hit a null instance.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered. onCreate of a newer instance can then
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // mostCurrent is set before the resume message is posted, so ResumeMessage.run can compare
        // against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs activity_resume on a later handler turn. The activity is held weakly, and the run is
     * dropped if that activity was collected or another instance became current meanwhile.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			list_answer mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			// The paused flag is cleared before the second identity check, and activity_resume is
			// raised only if this instance is still current after logging.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (list_answer) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, so pending callbacks registered through it receive
		// the data. The hook only gets the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals below and allocates this instance's
		// wrappers. It must run before activity_create touches them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event with the permission name and a flag. The flag
            // is true when the grant code is 0, the value of PackageManager.PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA, loads the sub table and records
		// the screen density. Later creations reuse it and instead finish any previous live
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melrafen.mashverat", "com.melrafen.mashverat.list_answer");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list_answer).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag. Events raised in
        // between are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);		
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {   
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
                
		// The shared weak reference to the old activity BA is dropped before the new layout
		// exists. It is replaced in afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the static flag lets WaitForLayout run again for this new instance, even after
		// a previous instance set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper either way. Only when the helper returns true is wl
        // also posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. Then it pins the layout params
	 * to the measured size and calls afterFirstLayout on the current instance. The static flag
	 * makes later posted runs return at once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid out the view yet. The check is re-posted
			// rather than building views with zero sizes, which the percentage-based positions in
			// _activity_create would turn into zeros.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending. In that case this
        // one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melrafen.mashverat", "com.melrafen.mashverat.list_answer");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resetting the view id counter gives each new layout the same sequence of ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In the runtime's shell mode, SHELL is raised only on the first creation. CREATE then
        // receives the package name, both BA objects, the wrapper, the density and the instance
        // before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melrafen.mashverat.list_answer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module run first, then this activity's globals, and only
        // then activity_create, so the wrappers it touches are allocated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (list_answer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false after the first activity_create, so later instances in the same
		// process receive false.
		isFirst = false;
		// activity_create may have started another activity or finished this one. The resume step
		// runs only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list_answer) Resume **");
        // Resume is raised directly here, because onResume skipped its ResumeMessage while
        // activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// On API level 11 and above, the menu is rebuilt so that items added during
				// activity_create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	
    /**
     * True only until the first activity_create of the process has been raised.
     */
    static boolean isFirst = true;
    /**
     * Static so the posted WaitForLayout runnable can see it. Set true once the first layout pass
     * has been handled.
     */
    static boolean afterFirstLayout;
	
	public static void initializeProcessGlobals() {
		
    try {
                // Calls initializeProcessGlobals on the main class of the app package through
                // reflection. Any failure, a missing class or method included, is rethrown as a
                // RuntimeException and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
public StringUtils _su = null;
/**
 * Canvas used by _checksize for width measurement. _settext binds it to a 1x1 bitmap first;
 * _checksize cannot measure on a canvas that was never initialized.
 */
public CanvasWrapper _cvs = null;
/**
 * Not added to any view in this code. It is the measuring label for _settext and _checksize, and
 * its text size sets the size for _lbl_mojoodi, _btn_sharj and the sidebar rows.
 */
public LabelWrapper _mlbl = null;
public TypefaceWrapper _timefont = null;
/**
 * Written by _settext with the truncated fitted size. _myview2 takes its text size from here.
 */
public static int _title_size = 0;
public static float _ht = 0f;
/**
 * _sql1 and _sql2 open the same internal file. _sql2 backs only the list cursor in _load_list;
 * _sql1 serves every other query and update.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
/**
 * In _activity_create it holds the first row of the sharj table. _timer1_tick replaces it with a
 * cursor over answer ids, newest first.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public static String _active_user = "";
public static String _masir = "";
public static String _file_name1 = "";
public static boolean _down = false;
/**
 * Job name given to the main polling request. _jobdone matches it as case 0 to parse and store the
 * records.
 */
public static String _messages_list = "";
public static String _country_population = "";
public JSONParser _parser = null;
/**
 * Replaced in _jobdone by the JSON array from the server. Each element is a map whose keys
 * _download_data reads into the insert arguments.
 */
public List _records = null;
/**
 * Holds one frame per shown record inside its inner panel. A full rebuild in _load_list
 * reinitializes it and adds it to the sidebar's content panel.
 */
public ScrollViewWrapper _sv = null;
public LabelWrapper _lblstar = null;
public PanelWrapper _imgstar = null;
public static String _user_image_name = "";
/**
 * Shared static counter: _load_sidebar and _download_data use it as a loop index, and
 * _audmassage_click increments it.
 */
public static int _index = 0;
public MediaPlayerStreamWrapper _audio = null;
/**
 * Sixty-second timer. It is restarted whenever a stream becomes ready, and its tick stops the
 * stream.
 */
public Timer _demo_timer = null;
/**
 * Red panel placed with its top at 100% of the screen height, just below the visible area, and
 * slid up or down by _pnl2_click.
 */
public PanelWrapper _pnl2 = null;
public AnimationWrapper _anim = null;
public AnimationWrapper _anim2 = null;
/**
 * False while _pnl2 sits below the screen, true while it is at the top. _anim_animationend flips
 * it. _load_list has a parameter with the same name, which hides this field inside that method.
 */
public static boolean _mode = false;
public slidemenu _sm = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _pnl = null;
/**
 * One-second poll timer started by _refresh_database. _timer1_tick disables it after the first
 * tick that finds a network. _download_data and _activity_pause also turn it off.
 */
public Timer _timer1 = null;
/**
 * Parsed id of the last record placed by a non-mode-3 load.
 */
public static int _last_loded_record = 0;
/**
 * Index of the last frame placed by a non-mode-3 load. Mode 2 continues from the slot after it.
 */
public static int _last_panel_in_list = 0;
/**
 * Reset to 0 by a full rebuild and decremented by each mode-3 call.
 */
public static int _first_panel_in_list = 0;
/**
 * Scroll offset saved by _sv_scrollchanged, so the position can be restored after more rows are
 * appended.
 */
public static int _last_position = 0;
public slidingsidebar _panelwithsidebar = null;
/**
 * Sidebar list. Its first row is fixed, then one row per distinct type, each prefixed with two
 * spaces; the click handlers strip those spaces again.
 */
public ListViewWrapper _lvmenu = null;
public ListViewWrapper _cat_view = null;
public LabelWrapper _lblinfo = null;
public LabelWrapper _lblicon = null;
public PanelWrapper _pnltop = null;
public PanelWrapper _menu_btn = null;
/**
 * Only ever incremented in _load_list and reset by _globals. It sets a frame's first top position,
 * which setTop then overrides.
 */
public static int _list_count = 0;
/**
 * Running vertical offsets of the frames, indexed like _frame. The 500 entries match the view
 * arrays.
 */
public static int[] _hh = null;
/**
 * These four arrays have 500 slots each, filled by _globals with wrappers that are not yet
 * initialized. _load_list never goes past index 499, so at most 500 records are shown.
 */
public PanelWrapper[] _frame = null;
public ProgressBarWrapper[] _prog = null;
public LabelWrapper[] _coin = null;
public ImageViewWrapper[] _tozihat = null;
public ImageViewWrapper _demo = null;
/**
 * _lvmenu_itemclick sets it to package and _load_list to file. _sv_scrollchanged appends more rows
 * only when it is not package.
 */
public static String _list_type = "";
/**
 * Cursor behind the visible list. Whether it is initialized tells _jobdone and _refresh_database
 * whether any list has been built yet; an empty rebuild still leaves it initialized.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
public static String _xsql = "";
public MediaPlayerWrapper _mp = null;
public PanelWrapper _pnl_prog = null;
public LabelWrapper _lbl_prog = null;
public PanelWrapper _pnl_bot = null;
/**
 * Bottom-bar label. _coin_click writes the current sharj balance into it.
 */
public LabelWrapper _lbl_mojoodi = null;
public ButtonWrapper _btn_sharj = null;
public ImageViewWrapper _btn_back = null;
public main _main = null;
public starter _starter = null;
public aboutus _aboutus = null;
public question _question = null;
public dateutils _dateutils = null;
public donate _donate = null;
public pay _pay = null;
public hadis _hadis = null;
public javab _javab = null;
public javab2 _javab2 = null;
public first _first = null;
public list_all _list_all = null;
public list2 _list2 = null;
public question2 _question2 = null;
public rahnama _rahnama = null;
public read_hadith _read_hadith = null;
public read_hadith2 _read_hadith2 = null;
public read_pasokh _read_pasokh = null;
public scale _scale = null;
public sms _sms = null;
public store _store = null;
public tabligh _tabligh = null;
public web _web = null;
public webpage _webpage = null;
public zolalcheck _zolalcheck = null;
public httputils2service _httputils2service = null;
public smartstring _smart = null;
public LabelWrapper _mlbl2 = null;
/**
 * Five download slots, 1 to 5; index 0 is not used by the _dN handlers. For each slot: _d is the
 * in-progress flag, _file_path and _file_name the target file, _file_tag the row index into _prog
 * and _coin. _purl has only 5 entries.
 */
public static boolean[] _d = null;
public static String _active_masir = "";
public static String[] _file_path = null;
public static int[] _file_tag = null;
public static String[] _purl = null;
public static String[] _file_name = null;
public static String _last_query = "";
/**
 * Last server response body. _jobdone drops a reply identical to it without parsing again.
 */
public static String _res = "";
public Timer _tt = null;
/**
 * Counter shared by _download_data, which uses it as its insert loop index, and _tt_tick, which
 * increments it.
 */
public static int _cu = 0;
/**
 * Gets the connectivity system service through reflection and asks for the active network. A null
 * network gives false; otherwise the result of isConnectedOrConnecting is returned.
 */
public static boolean _isconnectedtointernet() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
if (_r.Target!= null) { 
return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
 }
return false;
}
/**
 * Builds the whole screen in a fixed order. Layout, then database, then media and timers, then the
 * overlay panels. After that come the sidebar and the remote refresh, and finally the bottom bar
 * with the balance cursor. An exception at any step skips all later steps; it is stored with
 * setLastException and the sub still returns an empty string.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn3 = null;
anywheresoftware.b4a.objects.LabelWrapper _pnl2_title = null;
try {
mostCurrent._activity.LoadLayout("list2",mostCurrent.activityBA);
_active_user = BA.NumberToString(0);
mostCurrent._smart._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DoEvents();
// On first run the database is copied from the app assets into internal storage. Every later query
// opens that internal copy, so changes made to it persist across launches.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3");
 };
// Both handles must be open before _load_sidebar and _refresh_database run further down, since
// both query the answers table.
if (mostCurrent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.True);};
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._audio.Initialize(processBA,"audio");
// Interval 1*60*1000 = 60000 ms, created disabled. _audio_streamready enables it once a stream
// starts.
mostCurrent._demo_timer.Initialize(processBA,"demo_timer",(long)(1*60*1000));
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"pnl2");
mostCurrent._pnl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Top at 100% of the screen height puts the panel just below the visible area, at full width and
// the activity's height. _pnl2_click slides it into view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._activity.getHeight());
_pnl2_title = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl2_title.Initialize(mostCurrent.activityBA,"pnl2_title");
mostCurrent._pnl2.AddView((android.view.View)(_pnl2_title.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pnl2_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
_pnl2_title.setTextSize((float) (20));
_pnl2_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_pnl2_title.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0639\u0646\u0627\u0648\u06cc\u0646 \u0635\u0648\u062a \u0647\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647"));
_btn1.Initialize(mostCurrent.activityBA,"btn1");
// Button sizes come from the panel height. With a panel 1600 px high, each is 1600/5 = 320 px wide
// and 1600/8 = 200 px high, and all sit at 87% of the screen height.
mostCurrent._pnl2.AddView((android.view.View)(_btn1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),(int) (mostCurrent._pnl2.getHeight()/(double)5),(int) (mostCurrent._pnl2.getHeight()/(double)8));
_btn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn1.BringToFront();
_btn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn2.Initialize(mostCurrent.activityBA,"btn2");
// Each following button starts at the previous one's left plus its width plus 10 dip. With btn1 at
// 54 px and 320 px wide at density 3, btn2 starts at 54 + 320 + 30 = 404.
mostCurrent._pnl2.AddView((android.view.View)(_btn2.getObject()),(int) (_btn1.getLeft()+_btn1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),(int) (mostCurrent._pnl2.getHeight()/(double)5),(int) (mostCurrent._pnl2.getHeight()/(double)8));
_btn2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn2.BringToFront();
_btn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn3.Initialize(mostCurrent.activityBA,"btn3");
mostCurrent._pnl2.AddView((android.view.View)(_btn3.getObject()),(int) (_btn2.getLeft()+_btn2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),(int) (mostCurrent._pnl2.getHeight()/(double)5),(int) (mostCurrent._pnl2.getHeight()/(double)8));
_btn3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn3.BringToFront();
_btn3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel3.Initialize(mostCurrent.activityBA,"Panel3");
// Top bar 50 dip high and full width. The sidebar content panel is later moved down by the same 50
// dip so the two do not overlap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel3.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._panel3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (62),(int) (110),(int) (182)));
mostCurrent._menu_btn.Initialize(mostCurrent.activityBA,"menu_btn");
// Menu button at 93% of the width, 5 dip from the top, 50 dip square.
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._menu_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._menu_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mm.png").getObject());
mostCurrent._menu_btn.BringToFront();
mostCurrent._btn_back.Initialize(mostCurrent.activityBA,"btn_back");
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._btn_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33)));
mostCurrent._btn_back.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback.png").getObject());
mostCurrent._mp.Initialize2(processBA,BA.ObjectToString(mostCurrent._mp));
mostCurrent._lbl_prog.Initialize(mostCurrent.activityBA,"lbl_prog");
// Status label positioned in X percentages for both axes: left at 10% and top at 45% of the screen
// width, 80% wide, 100 dip high. It stays hidden until _refresh_database has to wait for data.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_prog.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lbl_prog.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backlbl.png").getObject());
mostCurrent._lbl_prog.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_prog.BringToFront();
mostCurrent._lbl_prog.setTextSize((float) (16));
mostCurrent._lbl_prog.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),anywheresoftware.b4a.keywords.Common.True);
// The sidebar must exist before _refresh_database. A later _load_list adds the scroll view to the
// sidebar's content panel.
_load_sidebar();
_refresh_database();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._pnl_bot.Initialize(mostCurrent.activityBA,"pnl_bot");
// Bottom bar placed at full screen height minus its own 50 dip, so it sits on the lower edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_bot.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnl_bot.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (62),(int) (110),(int) (182)));
mostCurrent._lbl_mojoodi.Initialize(mostCurrent.activityBA,"lbl_mojoodi");
mostCurrent._pnl_bot.AddView((android.view.View)(mostCurrent._lbl_mojoodi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._pnl_bot.getHeight());
mostCurrent._lbl_mojoodi.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The balance label takes its text size from _mlbl, which _settext may have fitted.
_myview(mostCurrent._lbl_mojoodi,(int) (mostCurrent._mlbl.getTextSize()),"yekan");
mostCurrent._btn_sharj.Initialize(mostCurrent.activityBA,"btn_sharj");
mostCurrent._pnl_bot.AddView((android.view.View)(mostCurrent._btn_sharj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._btn_sharj.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
mostCurrent._btn_sharj.setTextSize(mostCurrent._mlbl.getTextSize());
mostCurrent._btn_sharj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_sharj.setText(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644 \u0627\u0632 \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u0627\u0646 \u0646\u0645\u0648\u0646\u0647"));
// Reads the first sharj row. An empty table makes the position call or a later read fail, and the
// exception ends up in setLastException.
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from sharj")));
mostCurrent._cursor1.setPosition((int) (0));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the poll timer so no remote query starts while paused.
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_userclosed) { 
// Only when the user closes the screen are rows whose pasokh equals the string 0 removed from the
// local table.
mostCurrent._sql1.ExecNonQuery("delete from answers where pasokh =\'0\'");};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A view animation moves only the drawing, not the view's position. When it ends, the top is set
 * to match: the panel is placed at 0 if it was down, or back at 100% if it was up, and _mode is
 * flipped.
 */
public static String  _anim_animationend() throws Exception{
if (_mode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_mode = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._pnl2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_mode = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Playback starts once buffering completes. Disabling the timer before setting the interval and
 * enabling it again restarts the full 60000 ms countdown, so each stream is cut off one minute
 * after it begins.
 */
public static String  _audio_streamready() throws Exception{
mostCurrent._audio.Play();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._demo_timer.setInterval((long)(1*60*1000));
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The sender's tag plus .wav names the file. If that file is not in main._default_path, it is
 * streamed from a remote address. Otherwise a fresh MediaPlayer plays the local copy. Each click
 * increments the shared _index.
 */
public static String  _audmassage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _url = "";
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._default_path,BA.ObjectToString(_img.getTag())+".wav")==anywheresoftware.b4a.keywords.Common.False) { 
_url = "http://media.example/jaam/sounds/"+BA.ObjectToString(_img.getTag())+".wav";
mostCurrent._audio.Load(processBA,_url);
mostCurrent._audio.Play();
 }else {
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp.Initialize2(processBA,"mp");
mostCurrent._mp.Load(main._default_path,BA.ObjectToString(_img.getTag())+".wav");
mostCurrent._mp.Play();
 };
_index = (int) (_index+1);
return "";
}
public static String  _btn_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_sharj_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(question.getObject()));
return "";
}
public static String  _btn1_click() throws Exception{
return "";
}
public static String  _btn2_click() throws Exception{
return "";
}
public static String  _btn3_click() throws Exception{
return "";
}
/**
 * Strips every pair of spaces from the tapped value, which removes the two-space prefix of the
 * list rows, and doubles single quotes for the SQL literal. A value of "  Prayer" becomes the
 * filter like '%Prayer%'. The list is then rebuilt in mode 4, ordered by server_id, and _pnl2 is
 * toggled.
 */
public static String  _cat_view_itemclick(int _position,Object _value) throws Exception{
String _sq = "";
_sq = BA.ObjectToString(_value);
_sq = _sq.replace("  ","");
_clearall();
_load_list("select * from answers where type like \'%"+_sq.replace("\'","\'\'")+"%\' order by server_id",(int) (4));
anywheresoftware.b4a.keywords.Common.DoEvents();
_pnl2_click();
return "";
}
/**
 * Returns true when the text in _mlbl overflows at the given size. Multiline text is compared only
 * by measured height. Single-line text overflows if either the canvas width or the multiline
 * height exceeds the label.
 */
public static boolean  _checksize(float _size,boolean _multiline) throws Exception{
mostCurrent._mlbl.setTextSize(_size);
if (_multiline) { 
return mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._mlbl.getObject()),BA.ObjectToCharSequence(mostCurrent._mlbl.getText()))>mostCurrent._mlbl.getHeight();}
return mostCurrent._cvs.MeasureStringWidth(mostCurrent._mlbl.getText(),mostCurrent._mlbl.getTypeface(),_size)>mostCurrent._mlbl.getWidth() || mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._mlbl.getObject()),BA.ObjectToCharSequence(mostCurrent._mlbl.getText()))>mostCurrent._mlbl.getHeight();
}
public static String  _clearall() throws Exception{
try {
// Views are removed from the highest index down, so each index stays valid while earlier ones are
// removed.
for (int _i = mostCurrent._sv.getPanel().getNumberOfViews()-1;_i >= 0;_i--) {
mostCurrent._sv.getPanel().RemoveViewAt(_i);
 }
// A zero panel height lets the next load set the height from its _hh values.
mostCurrent._sv.getPanel().setHeight((int) (0));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
return "";
}
/**
 * The sender's tag has the form server_id#row#filename; with 42#3#a.mp3, t1 row 42, progress bar 3
 * and file a.mp3 are used. An existing file toggles play and pause. Otherwise the price is charged
 * against the sharj balance when the row is not yet bought, and the download UI is prepared.
 */
public static String  _coin_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _fn = "";
String[] _spl = null;
int _balance = 0;
int _price = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
String[] _fnt = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_spl = new String[(int) (0)];
java.util.Arrays.fill(_spl,"");
_fn = BA.ObjectToString(_lbl.getTag());
_spl = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_fn);
// The file is looked up by the third tag part in main._default_path. With fewer than three parts,
// the index 2 access throws.
if (anywheresoftware.b4a.keywords.Common.File.Exists(main._default_path,_spl[(int) (2)])) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(main._default_path+BA.ObjectToString(_lbl.getTag())),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
_lbl.setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0635\u0648\u062a"));
 }else {
mostCurrent._mp.Load(main._default_path,_spl[(int) (2)]);
mostCurrent._mp.Play();
_lbl.setText(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641 \u0635\u0648\u062a"));
 };
 }else {
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from t1 where server_id="+_spl[(int) (0)])));
_cursor2.setPosition((int) (0));
// Price and balance are parsed as doubles and truncated to int, so "30.0" gives 30. A value that
// is not a number throws NumberFormatException out of this sub.
_price = (int) (Double.parseDouble(_cursor2.GetString("price")));
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from sharj")));
_cursor3.setPosition((int) (0));
_balance = (int) (Double.parseDouble(_cursor3.GetString("mablagh")));
// Only an unbought row whose price exceeds the balance is refused. That case shows a message and
// starts the activity registered as sharj.
if (_price>_balance && (_cursor2.GetString("buy")).equals("1") == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0645\u0648\u062c\u0648\u062f\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("sharj"));
 }else {
// For an unbought row the balance is reduced in memory. The database changes only for a positive
// price: with balance 100 and price 30, 70 is written and buy becomes 1. A zero price changes
// nothing and goes straight on.
if ((_cursor2.GetString("buy")).equals("0")) { 
_balance = (int) (_balance-_price);
if (_price>0) { 
mostCurrent._sql1.ExecNonQuery("update sharj set mablagh="+BA.NumberToString(_balance)+" where ID=1");
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._sql1.ExecNonQuery("update t1 set buy=\'1\' where server_id="+_spl[(int) (0)]);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f . \u0634\u0645\u0627 \u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u06cc\u0627 \u0647\u0631 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u06cc\u0646 \u0635\u0648\u062a \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from sharj")));
_cursor3.setPosition((int) (0));
// The balance is read again from the table, so the label shows the stored value, not the in-memory
// one.
_balance = (int) (Double.parseDouble(_cursor3.GetString("mablagh")));
mostCurrent._lbl_mojoodi.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc: "+_cursor3.GetString("mablagh")+"\u0633\u06a9\u0647"));
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
_fnt = new String[(int) (0)];
java.util.Arrays.fill(_fnt,"");
// The last path segment of audio_url becomes _file_name1. A URL ending in a slash gives an empty
// name.
_fnt = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_cursor2.GetString("audio_url"));
_masir = main._default_path;
_file_name1 = _fnt[(int) (_fnt.length-1)];
if (_isconnectedtointernet()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"));
// The tag's middle part, parsed as a number, picks which progress bar is shown. Index 3 makes
// _prog[3] visible.
mostCurrent._prog[(int) (Double.parseDouble(_spl[(int) (1)]))].setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a . \u0641\u0627\u06cc\u0644 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0648 \u0628\u0639\u062f \u0627\u0632 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u0622\u0646 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
return "";
}
public static String  _comment_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
/**
 * Completion for download slot 1. The job stream is copied into _file_path[1]/_file_name[1], the
 * job is released and the slot flag is cleared. The first t1 row whose audio_url contains the file
 * name gets downloaded set to that name, and the row's label and progress bar are reset.
 */
public static String  _d1_complete(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("717039361","Job completed: "+BA.ObjectToString(_job._success),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_file_path[(int) (1)],_file_name[(int) (1)],anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_job._release();
_d[(int) (1)] = anywheresoftware.b4a.keywords.Common.False;
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// LIKE with the name wrapped in % matches any audio_url containing it. Only the first row returned
// is updated.
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select audio_url,server_id from t1 where audio_url like ? ",new String[]{"%"+_file_name[(int) (1)]+"%"})));
_cursor3.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._sql1.ExecNonQuery2("update t1 set downloaded=? where server_id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_file_name[(int) (1)],_cursor3.GetString("server_id")}));
mostCurrent._coin[_file_tag[(int) (1)]].setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0635\u0648\u062a"));
mostCurrent._prog[_file_tag[(int) (1)]].setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides the connecting dialog on the first progress report, then shows a whole percentage and
 * kilobytes. 512000 of 2048000 bytes gives 25 and 500KB / 2000KB. A total of 0 yields a double
 * infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
 */
public static String  _d1_progress(long _progress,long _total) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._prog[_file_tag[(int) (1)]].IsInitialized()) { 
mostCurrent._prog[_file_tag[(int) (1)]].setProgress((int) ((_progress/(double)_total)*100));};
if (mostCurrent._coin[_file_tag[(int) (1)]].IsInitialized()) { 
mostCurrent._coin[_file_tag[(int) (1)]].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_progress/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((_total/(double)1024),(int) (0),(int) (0))+"KB"));};
return "";
}
/**
 * Same steps as the slot 1 completion, applied to slot 2's path, name and row tag.
 */
public static String  _d2_complete(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("717104897","Job completed: "+BA.ObjectToString(_job._success),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_file_path[(int) (2)],_file_name[(int) (2)],anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_job._release();
_d[(int) (2)] = anywheresoftware.b4a.keywords.Common.False;
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select audio_url,server_id from t1 where audio_url like ? ",new String[]{"%"+_file_name[(int) (2)]+"%"})));
_cursor3.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._sql1.ExecNonQuery2("update t1 set downloaded=? where server_id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_file_name[(int) (2)],_cursor3.GetString("server_id")}));
mostCurrent._coin[_file_tag[(int) (2)]].setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0635\u0648\u062a"));
mostCurrent._prog[_file_tag[(int) (2)]].setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same progress display as slot 1, for slot 2's row.
 */
public static String  _d2_progress(long _progress,long _total) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._prog[_file_tag[(int) (2)]].IsInitialized()) { 
mostCurrent._prog[_file_tag[(int) (2)]].setProgress((int) ((_progress/(double)_total)*100));};
if (mostCurrent._coin[_file_tag[(int) (2)]].IsInitialized()) { 
mostCurrent._coin[_file_tag[(int) (2)]].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_progress/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((_total/(double)1024),(int) (0),(int) (0))+"KB"));};
return "";
}
/**
 * Same steps as the slot 1 completion, applied to slot 3.
 */
public static String  _d3_complete(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("717170433","Job completed: "+BA.ObjectToString(_job._success),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_file_path[(int) (3)],_file_name[(int) (3)],anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_job._release();
_d[(int) (3)] = anywheresoftware.b4a.keywords.Common.False;
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select audio_url,server_id from t1 where audio_url like ? ",new String[]{"%"+_file_name[(int) (3)]+"%"})));
_cursor3.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._sql1.ExecNonQuery2("update t1 set downloaded=? where server_id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_file_name[(int) (3)],_cursor3.GetString("server_id")}));
mostCurrent._coin[_file_tag[(int) (3)]].setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0635\u0648\u062a"));
mostCurrent._prog[_file_tag[(int) (3)]].setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Slot 3 progress. Besides the display shared with the other slots, it also makes the top bar
 * visible.
 */
public static String  _d3_progress(long _progress,long _total) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._prog[_file_tag[(int) (3)]].IsInitialized()) { 
mostCurrent._prog[_file_tag[(int) (3)]].setProgress((int) ((_progress/(double)_total)*100));};
if (mostCurrent._coin[_file_tag[(int) (3)]].IsInitialized()) { 
mostCurrent._coin[_file_tag[(int) (3)]].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_progress/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((_total/(double)1024),(int) (0),(int) (0))+"KB"));};
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same steps as the slot 1 completion, applied to slot 4.
 */
public static String  _d4_complete(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("717235969","Job completed: "+BA.ObjectToString(_job._success),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_file_path[(int) (4)],_file_name[(int) (4)],anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_job._release();
_d[(int) (4)] = anywheresoftware.b4a.keywords.Common.False;
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select audio_url,server_id from t1 where audio_url like ? ",new String[]{"%"+_file_name[(int) (4)]+"%"})));
_cursor3.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._sql1.ExecNonQuery2("update t1 set downloaded=? where server_id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_file_name[(int) (4)],_cursor3.GetString("server_id")}));
mostCurrent._coin[_file_tag[(int) (4)]].setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0635\u0648\u062a"));
mostCurrent._prog[_file_tag[(int) (4)]].setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same progress display as slot 1, for slot 4's row.
 */
public static String  _d4_progress(long _progress,long _total) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._prog[_file_tag[(int) (4)]].IsInitialized()) { 
mostCurrent._prog[_file_tag[(int) (4)]].setProgress((int) ((_progress/(double)_total)*100));};
if (mostCurrent._coin[_file_tag[(int) (4)]].IsInitialized()) { 
mostCurrent._coin[_file_tag[(int) (4)]].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_progress/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((_total/(double)1024),(int) (0),(int) (0))+"KB"));};
return "";
}
/**
 * Same steps as the slot 1 completion, applied to slot 5.
 */
public static String  _d5_complete(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("717301505","Job completed: "+BA.ObjectToString(_job._success),0);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_file_path[(int) (5)],_file_name[(int) (5)],anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_job._release();
_d[(int) (5)] = anywheresoftware.b4a.keywords.Common.False;
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select audio_url,server_id from t1 where audio_url like ? ",new String[]{"%"+_file_name[(int) (5)]+"%"})));
_cursor3.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._sql1.ExecNonQuery2("update t1 set downloaded=? where server_id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_file_name[(int) (5)],_cursor3.GetString("server_id")}));
mostCurrent._coin[_file_tag[(int) (5)]].setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0635\u0648\u062a"));
mostCurrent._prog[_file_tag[(int) (5)]].setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same progress display as slot 1, for slot 5's row.
 */
public static String  _d5_progress(long _progress,long _total) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._prog[_file_tag[(int) (5)]].IsInitialized()) { 
mostCurrent._prog[_file_tag[(int) (5)]].setProgress((int) ((_progress/(double)_total)*100));};
if (mostCurrent._coin[_file_tag[(int) (5)]].IsInitialized()) { 
mostCurrent._coin[_file_tag[(int) (5)]].setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_progress/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((_total/(double)1024),(int) (0),(int) (0))+"KB"));};
return "";
}
/**
 * The sender's tag is used directly as the stream address. Playback and the one-minute limit start
 * in _audio_streamready once buffering is done.
 */
public static String  _demo_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"));
mostCurrent._audio.Load(processBA,BA.ObjectToString(_img.getTag()));
return "";
}
/**
 * Stopping here, together with the restart in _audio_streamready, limits each stream to one
 * minute.
 */
public static String  _demo_timer_tick() throws Exception{
mostCurrent._audio.Stop();
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Turns the parsed records into rows of the local answers table, showing a running count. It then
 * rebuilds the list newest first and adds the record types to the sidebar menu. On success it
 * turns off the poll timer and any progress dialog.
 */
public static String  _download_data() throws Exception{
java.util.ArrayList<anywheresoftware.b4a.objects.collections.List> _rows = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _sql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _lvm = null;
_rows = new java.util.ArrayList<anywheresoftware.b4a.objects.collections.List>();
_cu = (int) (0);
// One list of statement arguments per record
for (int _i = 0;_i <= mostCurrent._records.getSize()-1;_i++) {
// Each record map yields one argument list in column order. Only id keeps its parsed JSON value;
// every other field is converted to a string, so a missing key becomes the string form of null.
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._records.Get(_i)));
_rows.add(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{
_map1.Get((Object)("id")),
BA.ObjectToString(_map1.Get((Object)("code"))),
BA.ObjectToString(_map1.Get((Object)("marja"))),
BA.ObjectToString(_map1.Get((Object)("soal"))),
BA.ObjectToString(_map1.Get((Object)("mozoo"))),
BA.ObjectToString(_map1.Get((Object)("pasokh"))),
BA.ObjectToString(_map1.Get((Object)("tarikh"))),
BA.ObjectToString(_map1.Get((Object)("status"))),
BA.ObjectToString(_map1.Get((Object)("count"))),
BA.ObjectToString(_map1.Get((Object)("user"))),
BA.ObjectToString(_map1.Get((Object)("type"))),
BA.ObjectToString(_map1.Get((Object)("like"))),
BA.ObjectToString(_map1.Get((Object)("comment"))),
BA.ObjectToString(_map1.Get((Object)("key1"))),
BA.ObjectToString(_map1.Get((Object)("key2"))),
BA.ObjectToString(_map1.Get((Object)("key3"))),
BA.ObjectToString(_map1.Get((Object)("parent")))}));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
_sql = "INSERT INTO answers (id,code,marja,soal,mozoo,pasokh,tarikh,status,count,user,type,like,comment,key1,key2,key3,parent) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
_cu = (int) (0);
// Inserts go one statement per record. The label shows the zero-based counter and the total, so 3
// records show 0, 1 and 2, and _cu ends at 3 for the toast.
while (_cu <= _rows.size()-1) {
mostCurrent._sql1.ExecNonQuery2(_sql,_rows.get(_cu));
anywheresoftware.b4a.keywords.Common.LogImpl("715007796",BA.NumberToString(_cu)+" \u0627\u0632 "+BA.NumberToString(_rows.size()),0);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._lbl_prog.setText(BA.ObjectToCharSequence(BA.NumberToString(_cu)+" \u0627\u0632 "+BA.NumberToString(_rows.size())));
anywheresoftware.b4a.keywords.Common.DoEvents();
_cu = (int) (_cu+1);
 }
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_cu)+" \u067e\u0627\u0633\u062e \u062c\u062f\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
_clearall();
anywheresoftware.b4a.keywords.Common.DoEvents();
// Rebuild mode 4 replaces the old list with every local answer, highest id first.
_load_list("SELECT * FROM answers order by id DESC  ",(int) (4));
try {
_lvm = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lvm.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select DISTINCT  type from answers")));
final int limit65 = (int) (_lvm.getRowCount()-1);
_index = (int) (0) ;
// Distinct types are appended to _lvmenu after the rows already in it; existing rows are not
// cleared first.
for (;_index <= limit65 ;_index = _index + 1 ) {
_lvm.setPosition(_index);
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  "+_lvm.GetString("type")),BA.ObjectToCharSequence(""));
 }
 } 
       catch (Exception e75) {
			// If the type query fails, the exception is stored and the sub returns. Timer1 and the
			// progress dialog are then left as they were.
			processBA.setLastException(e75);
return "";
 };
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Posts the query text as the body of a request to the remote endpoint. The reply arrives later in
 * _jobdone under the given job name, with this class as the event target.
 */
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
httpjob _hj = null;
_hj = new httpjob();
_hj._initialize(processBA,_jobname,list_answer.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("714876675",_query,0);
_hj._poststring("http://www.app-server.example/ahkam/hadith/personal.php",_query);
return "";
}
/**
 * Allocates every wrapper and resets the shared statics. It runs for each new instance through
 * initializeGlobals, so a recreated screen starts from empty state.
 */
public static String  _globals() throws Exception{
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._mlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timefont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_title_size = 0;
_ht = 0f;
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sql2 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_messages_list = "Messages_LIST";
_country_population = "country_population";
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._records = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblstar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgstar = new anywheresoftware.b4a.objects.PanelWrapper();
_user_image_name = "";
_index = 0;
mostCurrent._audio = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._demo_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._anim = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._anim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
_mode = false;
mostCurrent._sm = new slidemenu();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_last_loded_record = 0;
_last_panel_in_list = 0;
_first_panel_in_list = 0;
_last_position = 0;
mostCurrent._panelwithsidebar = new slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cat_view = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._menu_btn = new anywheresoftware.b4a.objects.PanelWrapper();
_list_count = 0;
// Every slot of the 500-entry arrays gets a wrapper that is not yet initialized. _load_list and
// the progress handlers test IsInitialized per slot instead of checking for null.
_hh = new int[(int) (500)];
mostCurrent._frame = new anywheresoftware.b4a.objects.PanelWrapper[(int) (500)];
{
int d0 = mostCurrent._frame.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._frame[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
mostCurrent._prog = new anywheresoftware.b4a.objects.ProgressBarWrapper[(int) (500)];
{
int d0 = mostCurrent._prog.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._prog[i0] = new anywheresoftware.b4a.objects.ProgressBarWrapper();
}
}
mostCurrent._coin = new anywheresoftware.b4a.objects.LabelWrapper[(int) (500)];
{
int d0 = mostCurrent._coin.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._coin[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
mostCurrent._tozihat = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (500)];
{
int d0 = mostCurrent._tozihat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tozihat[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
mostCurrent._demo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_list_type = "";
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_xsql = "";
// Six entries so the download handlers can use indexes 1 to 5 directly.
_d = new boolean[(int) (6)];
_active_masir = "";
_file_path = new String[(int) (6)];
java.util.Arrays.fill(_file_path,"");
_file_tag = new int[(int) (6)];
_purl = new String[(int) (5)];
java.util.Arrays.fill(_purl,"");
_file_name = new String[(int) (6)];
java.util.Arrays.fill(_file_name,"");
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._pnl_prog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_prog = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_bot = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_mojoodi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_sharj = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._smart = new smartstring();
mostCurrent._mlbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_last_query = "";
_res = "";
mostCurrent._tt = new anywheresoftware.b4a.objects.Timer();
_cu = 0;
return "";
}
public static String  _imgmassage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("file:"+main._default_path+BA.ObjectToString(_img.getTag())+".jpg"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"file://"+main._default_path+BA.ObjectToString(_img.getTag())+".jpg");
_intent.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Handles finished HTTP jobs. Failed jobs, and jobs whose name matches none of the three cases,
 * are only released. A reply equal to the previous one returns early, skipping the bring-to-front
 * at the end.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) { 
if (_res.equals(_job._getstring())) { 
_job._release();
return "";};
_res = _job._getstring();
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("714942218","Response from server: "+_res,0);
mostCurrent._parser.Initialize(_res);
// Case 0 is the polling job named by _messages_list, 1 is Job4 from _like_click and 2 is job3.
// Other names, such as job22 from _read_click, match no case.
switch (BA.switchObjectToInt(_job._jobname,_messages_list,"Job4","job3")) {
case 0: {
mostCurrent._records = mostCurrent._parser.NextArray();
// An empty array means nothing new. A local list is shown only if none was built before, and the
// sub returns without the bring-to-front steps.
if (mostCurrent._records.getSize()==0) { 
if (mostCurrent._cursor2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_load_list("SELECT * FROM answers order by id  ",(int) (1));
 };
_job._release();
return "";
 }
_download_data();
anywheresoftware.b4a.keywords.Common.DoEvents();
// The dialog is hidden here only when no list exists yet; otherwise _download_data has already
// hidden it.
if (mostCurrent._cursor2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();};
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0644\u06cc\u0633\u062a \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 break; }
}
 };
_job._release();
// The overlay panel and top bar are raised last, so newly built list views do not cover them.
mostCurrent._pnl2.BringToFront();
mostCurrent._panel3.BringToFront();
return "";
}
public static String  _lblmassage_click() throws Exception{
return "";
}
/**
 * Rows still waiting for an answer carry the tag empty and only show a toast. Answered rows carry
 * their id, which is placed in read_pasokh._ss before that activity starts.
 */
public static String  _lblusername_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_lbl.getTag()).equals((Object)("empty"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u0647\u0646\u0648\u0632 \u062f\u0631 \u0635\u0641 \u067e\u0627\u0633\u062e \u0645\u06cc\u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else {
read_pasokh._ss = BA.ObjectToString(_lbl.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(read_pasokh.getObject()));
 };
return "";
}
/**
 * The sender's tag is the record's server_id. It is posted as Job4 together with
 * main._active_user. The local favorite flag and the icon change at once, without waiting for the
 * reply.
 */
public static String  _like_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
httpjob _job = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_job = new httpjob();
_job._initialize(processBA,"Job4",getObject());
_job._poststring("http://app-server.example/jaam/like.php?serial="+main._active_user+"&id="+BA.ObjectToString(_img.getTag()),"");
mostCurrent._sql1.ExecNonQuery("UPDATE t1 SET favorite=\'1\' WHERE server_id=\'"+BA.ObjectToString(_img.getTag())+"\'");
_img.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mm1.png").getObject());
return "";
}
// Modes 2 and 3 extend the existing list; any other mode runs the query and rebuilds it.
public static String  _load_list(String _query,int _mode) throws Exception{
// The indexes of the slots filled by this call are inclusive.
int _start = 0;
int _end = 0;
int _idx = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _imgpnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmassage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblusername = null;
String _id = "";
anywheresoftware.b4a.objects.ImageViewWrapper _read = null;
// Base offset in pixels for the first frame, added to before any frame height.
_hh[(int) (0)] = (int) (60);
_list_type = "file";
// With the scroll view already initialized, only mode 4 reruns the query. Mode 1 then leaves start
// and end at 0, so slot 0 is only sent to back again.
if (mostCurrent._sv.IsInitialized() && _mode!=4) { 
// Mode 3 steps one slot back and covers the new first slot and the one after it. It stops when the
// list cursor is already at row 0, after the decrement has been applied.
if (_mode==3) { 
_first_panel_in_list = (int) (_first_panel_in_list-1);
_start = _first_panel_in_list;
_end = (int) (_first_panel_in_list+1);
if (mostCurrent._cursor2.getPosition()==0) { 
return "";};
 };
if (_mode==2) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
_start = (int) (_last_panel_in_list+1);
// Mode 2 appends only when at least 1000 rows lie beyond the last shown slot. With the last slot
// at 9 and 50 rows, 50 < 1009 and nothing is added. The end is capped at slot 499.
if (mostCurrent._cursor2.getRowCount()<_last_panel_in_list+1000) { 
mostCurrent._cursor2.getRowCount();
return "";
 }
anywheresoftware.b4a.keywords.Common.DoEvents();
_end = (int) (Math.min(_last_panel_in_list+1000,mostCurrent._frame.length-1));
 };
 }else {
// Full rebuild: the old cursor is closed before the new query runs on _sql2, and the query text is
// kept in _xsql. An empty result only shows a toast, but the new cursor stays initialized.
if (mostCurrent._cursor2.IsInitialized()) { 
mostCurrent._cursor2.Close();};
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor2.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery(_query)));
_xsql = _query;
if (mostCurrent._cursor2.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }
mostCurrent._sv.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),"sv");
mostCurrent._panelwithsidebar._contentpanel().AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cursor2.setPosition((int) (0));
_first_panel_in_list = (int) (0);
// Records beyond the array are not shown. With 720 rows, slots 0 to 499 are filled; with 30 rows,
// slots 0 to 29.
if (mostCurrent._cursor2.getRowCount()-1<mostCurrent._frame.length) { 
_end = (int) (mostCurrent._cursor2.getRowCount()-1);
_start = (int) (0);
 }else {
_start = (int) (0);
_end = (int) (mostCurrent._frame.length-1);
 };
 };
for (_idx = _start;_idx <= _end;_idx++) {
mostCurrent._cursor2.setPosition(_idx);
_list_count = (int) (_list_count+1);
// New slots are always built. Modes 4 and 2 also rebuild slots already initialized. Mode 3 on an
// existing frame skips the body and only sends the frame to back.
if (mostCurrent._frame[_idx].IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _mode==4 || _mode==2) { 
mostCurrent._frame[_idx].Initialize(mostCurrent.activityBA,"frame");
// The first top of list_count times 42% of the screen height is temporary; setTop below replaces
// it with the _hh offset. Each frame is 20% of the screen height and the scroll view's width minus
// 20 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._frame[_idx].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((_list_count*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA))+(_list_count*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA))),mostCurrent._sv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._frame[_idx].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (191),(int) (191)));
mostCurrent._frame[_idx].setBackground(_cd.getObject());
_imgpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_imgpnl.Initialize(mostCurrent.activityBA,"imgpnl");
// The icon tile is 10% of the screen height square. Its top is (20% - 12%) / 2 = 4% of the screen
// height inside the frame.
mostCurrent._frame[_idx].AddView((android.view.View)(_imgpnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// A pasokh of the string 0 marks an unanswered record, which gets a dark tile with a waiting
// image.
if ((mostCurrent._cursor2.GetString("pasokh")).equals("0")) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (71),(int) (82)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (191),(int) (191)));
_imgpnl.setBackground(_cd.getObject());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_imgpnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_imgpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),_imgpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_img.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"waiting.png",_img.getWidth(),_img.getHeight()).getObject());
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
_lblmassage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmassage.Initialize(mostCurrent.activityBA,"lblmassage");
mostCurrent._frame[_idx].AddView((android.view.View)(_lblmassage.getObject()),(int) (5),(int) (5),mostCurrent._frame[_idx].getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),(int) ((mostCurrent._frame[_idx].getHeight())/(double)6));
mostCurrent._mlbl.setHeight(_lblmassage.getHeight());
_lblmassage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (85),(int) (225)));
// Only slot 1 sets _mlbl to its label's size and passes both labels, with the font file, to _vvv5.
// Every other slot passes _mlbl and its own label to _vvv3.
if (_idx==1) { 
mostCurrent._mlbl.setWidth(_lblmassage.getWidth());
mostCurrent._mlbl.setHeight(_lblmassage.getHeight());
mostCurrent._smart._vvv5(mostCurrent._activity,mostCurrent._mlbl.getObject(),"yekan.ttf");
mostCurrent._smart._vvv5(mostCurrent._activity,_lblmassage.getObject(),"yekan.ttf");
 }else {
mostCurrent._smart._vvv3(mostCurrent._mlbl.getObject(),_lblmassage.getObject());
 };
_lblmassage.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The label's height is set to the multiline height of whatever text it holds at this point.
_ht = (float) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lblmassage.getObject()),BA.ObjectToCharSequence(_lblmassage.getText())));
_lblmassage.setHeight((int) (_ht));
try {
// The question and answer, separated by a newline, become the tag. A failed read is stored and the
// frame is still built.
_lblmassage.setTag((Object)(mostCurrent._cursor2.GetString("soal")+"\n"+mostCurrent._cursor2.GetString("pasokh")));
 } 
       catch (Exception e202) {
			processBA.setLastException(e202); };
_lblusername = new anywheresoftware.b4a.objects.LabelWrapper();
_lblusername.Initialize(mostCurrent.activityBA,"lblusername");
mostCurrent._frame[_idx].AddView((android.view.View)(_lblusername.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) ((mostCurrent._frame[_idx].getHeight())/(double)2));
// The row id tag is what _lblusername_click opens. It is replaced by empty further down for
// unanswered rows.
_lblusername.setTag((Object)(mostCurrent._cursor2.GetString("id")));
_lblusername.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
try {
// Questions longer than 200 characters show only their first 200; a 350-character question is cut
// to characters 0 to 199.
if (mostCurrent._cursor2.GetString("soal").length()>200) { 
_lblusername.setText(BA.ObjectToCharSequence(mostCurrent._cursor2.GetString("soal").substring((int) (0),(int) (200))));
 }else {
_lblusername.setText(BA.ObjectToCharSequence(mostCurrent._cursor2.GetString("soal")));
 };
 } 
       catch (Exception e212) {
			processBA.setLastException(e212); };
if (_idx==10000) { 
mostCurrent._mlbl2.setWidth(_lblusername.getWidth());
mostCurrent._mlbl2.setHeight(_lblusername.getHeight());
mostCurrent._smart._vvv5(mostCurrent._activity,mostCurrent._mlbl2.getObject(),"yekan.ttf");
mostCurrent._smart._vvv5(mostCurrent._activity,_lblusername.getObject(),"yekan.ttf");
 };
_lblmassage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (85),(int) (225)));
if (_idx>0) { 
// Each offset is the previous one plus the previous frame's height plus 10 dip. With 400 px frames
// and 10 dip = 30 px, slot 0 gives 60 + 400 = 460, slot 1 sits at 460 and stores 890, and slot 2
// sits at 890.
_hh[_idx] = (int) (_hh[(int) (_idx-1)]+mostCurrent._frame[(int) (_idx-1)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));};
if (_idx==0) { 
_hh[_idx] = (int) (_hh[_idx]+mostCurrent._frame[_idx].getHeight());};
if (_mode!=3) { 
// The inner panel is made 200 px taller than the latest offset, leaving room below the last frame.
// Mode 3 keeps the current height.
mostCurrent._sv.getPanel().setHeight((int) (_hh[_idx]+200));};
if (_idx>0) { 
mostCurrent._frame[_idx].setTop(_hh[(int) (_idx-1)]);};
if (_idx==0) { 
mostCurrent._frame[_idx].setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));};
try {
_id = mostCurrent._cursor2.GetString("id");
 } 
       catch (Exception e237) {
			processBA.setLastException(e237); };
if (_mode!=3) { 
// If reading id failed, _id is still the empty string and parseDouble throws, ending the load.
_last_loded_record = (int)(Double.parseDouble(_id));};
if (_mode!=3) { 
_last_panel_in_list = _idx;};
_read = new anywheresoftware.b4a.objects.ImageViewWrapper();
_read.Initialize(mostCurrent.activityBA,"read");
// Unanswered rows get the image fastp, starting at half the name label's width and half a frame
// wide. Answered rows get the image remove, at the name label's left and a third of a frame wide.
// Both are a twelfth of the frame width high: 75 px for a 900 px frame.
if ((mostCurrent._cursor2.GetString("pasokh")).equals("0")) { 
_lblusername.setTag((Object)("empty"));
mostCurrent._frame[_idx].AddView((android.view.View)(_read.getObject()),(int) (_lblusername.getWidth()/(double)2),_imgpnl.getHeight()+_imgpnl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (mostCurrent._frame[_idx].getWidth()/(double)2),(int) ((mostCurrent._frame[_idx].getWidth()/(double)4)/(double)3));
_read.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fastp.png",_read.getWidth(),_read.getHeight()).getObject());
 }else {
mostCurrent._frame[_idx].AddView((android.view.View)(_read.getObject()),_lblusername.getLeft(),_imgpnl.getHeight()+_imgpnl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (mostCurrent._frame[_idx].getWidth()/(double)3),(int) ((mostCurrent._frame[_idx].getWidth()/(double)4)/(double)3));
_read.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"remove.png",_read.getWidth(),_read.getHeight()).getObject());
 };
_read.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
try {
// The row id tag lets _read_click find the record.
_read.setTag((Object)(mostCurrent._cursor2.GetString("id")));
 } 
       catch (Exception e269) {
			processBA.setLastException(e269); };
 };
mostCurrent._frame[_idx].SendToBack();
 }
// The overlay panel and top bar are raised again so the new frames stay beneath them. A dialog
// opened by the caller is hidden here.
mostCurrent._sv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.BringToFront();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._panel3.BringToFront();
return "";
}
/**
 * Creates the sliding sidebar over the activity root and styles its content panel. It fills the
 * menu with a fixed first row and every distinct type from the answers table, then enables swipe
 * opening.
 */
public static String  _load_sidebar() throws Exception{
int[] _colors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _lvm = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtext = null;
int[] _colors2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _g2 = null;
_colors = new int[(int) (2)];
_colors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.White;
_colors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_colors);
// The sidebar wraps the activity's root view, at 70% of the screen width.
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._contentpanel().SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"12.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject());
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
// The content panel starts 50 dip down, below the top bar, and is sent behind the other views.
mostCurrent._panelwithsidebar._contentpanel().setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._panelwithsidebar._contentpanel().SendToBack();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._panelwithsidebar._sidebar().getObject();
// Padding is set to zero through reflection so the menu list can use the sidebar's full area.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0639\u0646\u0627\u0648\u06cc\u0646"),BA.ObjectToCharSequence("5"));
_lvm = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lvm.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select DISTINCT  type from answers")));
final int limit34 = (int) (_lvm.getRowCount()-1);
_index = (int) (0) ;
// Each type is added with two leading spaces; the click handlers remove them again.
for (;_index <= limit34 ;_index = _index + 1 ) {
_lvm.setPosition(_index);
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  "+_lvm.GetString("type")),BA.ObjectToCharSequence(""));
 }
mostCurrent._lvmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lvmenu.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl = mostCurrent._lvmenu.getTwoLinesLayout().Label;
_lbl.setLeft((int) (_lbl.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
_lbl.setTop((int) (_lbl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_myview(_lbl,(int) (mostCurrent._mlbl.getTextSize()),"yekan");
_lblsubtext = mostCurrent._lvmenu.getTwoLinesLayout().SecondLabel;
_lblsubtext.setLeft((int) (_lblsubtext.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_lblsubtext.setTop((int) (_lblsubtext.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// The menu fills the sidebar with 10 dip margins, except for 40 dip less height at the bottom.
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_colors2 = new int[(int) (2)];
_colors2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (42),(int) (96));
_colors2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (54),(int) (124));
_g2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_colors2);
mostCurrent._panelwithsidebar._sidebar().setBackground(_g2.getObject());
// Swipe opening is turned on, with 150 dip passed as its distance.
mostCurrent._panelwithsidebar._enableswipegesture(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(byte) (1));
return "";
}
/**
 * Filters the list by the tapped type, highest id first, in the same way as _cat_view_itemclick,
 * then closes the sidebar. _list_type is set to package before the load, and _load_list sets it
 * back to file.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
String _sq = "";
anywheresoftware.b4a.keywords.Common.LogImpl("714483457",BA.ObjectToString(_value),0);
_list_type = "package";
_sq = BA.ObjectToString(_value);
_sq = _sq.replace("  ","");
_clearall();
_load_list("select * from answers where type like \'%"+_sq.replace("\'","\'\'")+"%\' order by id DESC ",(int) (4));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
public static String  _menu_btn_click() throws Exception{
// Opens the sidebar when hidden and closes it when visible.
if (mostCurrent._panelwithsidebar._issidebarvisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panelwithsidebar._opensidebar();
 }else {
mostCurrent._panelwithsidebar._closesidebar();
 };
return "";
}
/**
 * Appends .ttf to the font name, so yekan loads yekan.ttf from the assets. It sets white text of
 * size _s, aligned right.
 */
public static String  _myview(anywheresoftware.b4a.objects.LabelWrapper _v,int _s,String _fn) throws Exception{
_v.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fn+".ttf"));
_v.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_v.setTextSize((float) (_s));
_v.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_v.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Same styling but with black text, and the size comes from _title_size, as last set by _settext,
 * rather than from _s.
 */
public static String  _myview2(anywheresoftware.b4a.objects.LabelWrapper _v,int _s,String _fn,String _alignment) throws Exception{
_v.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fn+".ttf"));
_v.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_v.setTextSize((float) (_title_size));
_v.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_v.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public static String  _panel3_click() throws Exception{
return "";
}
/**
 * Slides _pnl2 by the scroll view's height, up when it is down and down when it is up, over 500
 * ms. The final position and _mode are set in _anim_animationend.
 */
public static String  _pnl2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716187395","pnl2_Click",0);
if (_mode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"anim",(float) (0),(float) (0),(float) (0),(float) (-mostCurrent._sv.getHeight()));
mostCurrent._anim.setDuration((long) (500));
mostCurrent._anim.Start((android.view.View)(mostCurrent._pnl2.getObject()));
 }else {
mostCurrent._anim.InitializeTranslate(mostCurrent.activityBA,"anim",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._sv.getHeight()));
mostCurrent._anim.setDuration((long) (500));
mostCurrent._anim.Start((android.view.View)(mostCurrent._pnl2.getObject()));
 };
return "";
}
public static String  _pnl2_title_click() throws Exception{
return "";
}
/**
 * Resets the four process-level strings and the download flag to their defaults.
 */
public static String  _process_globals() throws Exception{
_active_user = "";
_masir = "";
_file_name1 = "";
_down = false;
return "";
}
/**
 * Looks up the tapped record by the id in the sender's tag. An empty result makes the position and
 * read calls fail. Unanswered records show a message and open a web page. Answered ones ask for
 * confirmation, then delete the local row, post the deletion and rebuild the list.
 */
public static String  _read_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
int _answer = 0;
httpjob _job22 = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("715794181",BA.ObjectToString(_img.getTag()),0);
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from answers where id ="+BA.ObjectToString(_img.getTag()))));
_cursor3.setPosition((int) (0));
if ((_cursor3.GetString("pasokh")).equals("0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644 \u0634\u0645\u0627 \u062f\u0631 \u0646\u0648\u0628\u062a \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u062a\u0627 \u0627\u0646\u062c\u0627\u0645 \u067e\u0627\u0633\u062e \u06a9\u0645\u06cc \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u062f\u0631 \u062a\u0627\u0645\u06cc\u0646 \u0647\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0633\u0647\u06cc\u0645 \u0634\u0648\u06cc\u062f \u062a\u0627 \u0628\u062a\u0648\u0627\u0646\u06cc\u0645 \u0645\u0634\u0627\u0648\u0631\u06cc\u0646 \u0628\u06cc\u0634\u062a\u0631\u06cc \u0631\u0627 \u062c\u0630\u0628 \u0646\u0645\u0627\u06cc\u06cc\u0645 . \u0628\u0627 \u062a\u0634\u06a9\u0631"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"https://zarinp.al/@example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 }else {
// Only the positive button deletes. The other two buttons, or dismissing the dialog, change
// nothing.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u0627\u06cc\u0646 \u067e\u0627\u0633\u062e \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"),BA.ObjectToCharSequence(""),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._sql1.ExecNonQuery("delete from answers where id ="+BA.ObjectToString(_img.getTag()));
_job22 = new httpjob();
_job22._initialize(processBA,"job22",getObject());
_job22._poststring("http://app-server.example/ahkam/list.php?ID="+main._active_user+"&ID2="+BA.ObjectToString(_img.getTag()),"name="+BA.ObjectToString(_img.getTag()));
anywheresoftware.b4a.keywords.Common.DoEvents();
_clearall();
_load_list("SELECT * FROM answers order by id DESC  ",(int) (4));
 };
 };
return "";
}
/**
 * Starts the one-second poll timer. If local answers exist and no list has been built yet, it also
 * requests, right away, up to 1000 records newer than the newest local id. Otherwise it shows the
 * waiting label until the first reply.
 */
public static String  _refresh_database() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
String _id = "";
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor3.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from answers order by id desc")));
_cursor3.setPosition((int) (0));
if (_cursor3.getRowCount()>0 && mostCurrent._cursor2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_id = _cursor3.GetString("id");
_executeremotequery("SELECT * FROM estefta where id > "+_id+" and code ='"+main._active_user+"'   order by id  limit 1000",_messages_list);
 }else {
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_prog.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a . \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
 };
return "";
}
/**
 * Finds the largest text size at which _s still fits _mlbl, stores its truncated value in
 * _title_size and returns it. Text containing CRLF is measured by height only.
 */
public static int  _settext(String _s,int _initialsize,int _widthenlarge) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
float _finaltextsize = 0f;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
boolean _multiline = false;
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 bitmap is enough, because the canvas is used only to measure strings, never to draw.
_img.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._cvs.Initialize2(_img.getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._mlbl.getObject();
// Padding and font padding are removed so the measurements compare the text alone against the
// label size.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(false)},new String[]{"java.lang.boolean"});
mostCurrent._mlbl.setText(BA.ObjectToCharSequence(_s));
_multiline = mostCurrent._mlbl.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
// Grow the text size until it no longer fits the label
for (_finaltextsize = 2f;_finaltextsize <= 500 && !_checksize(_finaltextsize,_multiline);_finaltextsize = (float) (_finaltextsize+1)) {
 }
// The loop stops at the first size that overflows. Stepping back 0.8, and by another 0.8 if that
// still overflows, lands just under the limit. If 17 fits and 18 does not, the result is 17.2,
// stored and returned as 17. If the text still fits at 500, the loop stops at 501 and gives 500.2.
_finaltextsize = (float) (_finaltextsize-0.8);
if (_checksize(_finaltextsize,_multiline)==anywheresoftware.b4a.keywords.Common.True) { 
_finaltextsize = (float) (_finaltextsize-0.8);};
mostCurrent._mlbl.setTextSize(_finaltextsize);
_title_size = (int) (_finaltextsize);
return (int) (_finaltextsize);
}
/**
 * Opens the system chooser with a plain-text share message, under the given chooser title.
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_SEND,"");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT","\u0633\u0627\u0639\u062a \u0628\u0633\u06cc\u0627\u0631 \u0632\u06cc\u0628\u0627\u06cc \u0642\u0635\u0647 \u06af\u0648 \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0633\u06cc\u0627\u0631 \u062c\u0630\u0627\u0628 . \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647:\n"+
"http://cafebazaar.ir/app/com.example.clock/?l=fa");
_intent.WrapAsIntentChooser("\u0645\u0639\u0631\u0641\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Counts as the bottom when offset plus visible height reaches the content height. With content
 * 3000, view 1800 and offset 1200, 3000 >= 3000 triggers a mode 2 append. The saved offset is then
 * restored, since adding views can move the scroll position.
 */
public static String  _sv_scrollchanged(int _position) throws Exception{
if (_position+mostCurrent._sv.getHeight()>=mostCurrent._sv.getPanel().getHeight()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"));
_last_position = _position;
if ((_list_type).equals("package") == false) { 
_load_list("",(int) (2));
 };
mostCurrent._sv.setScrollPosition(_last_position);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Loads the asset image into a drawable. Reflection sets its tile mode to REPEAT on both axes, so
 * the image repeats across the view instead of stretching.
 */
public static String  _tiledbackground(anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,String _imgfile) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgfile).getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _bd.getObject();
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
_vw.setBackground(_bd.getObject());
return "";
}
/**
 * Every second, while a network is present, it requests either all answered records (empty local
 * table) or up to 1000 records newer than the newest local id. It then disables itself, so one
 * request goes out per enable. Without a network it keeps ticking and tries again. The menu button
 * is raised on every tick.
 */
public static String  _timer1_tick() throws Exception{
String _id = "";
if (_isconnectedtointernet()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT  id FROM answers order by id DESC")));
mostCurrent._cursor1.setPosition((int) (0));
// With no local rows, only records whose pasokh is not 0 are requested. The incremental query has
// no such filter.
if (mostCurrent._cursor1.getRowCount()==0) { 
_executeremotequery("SELECT * FROM estefta where code ='"+main._active_user+"' and pasokh <> \'0\' order by id   limit 1000",_messages_list);
 }else {
_id = mostCurrent._cursor1.GetString("id");
_executeremotequery("SELECT * FROM estefta where id > "+_id+" and code ='"+main._active_user+"'   order by id  limit 1000",_messages_list);
 };
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
};
mostCurrent._menu_btn.BringToFront();
return "";
}
public static String  _tozihat_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_img.getTag()),BA.ObjectToCharSequence("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a"),mostCurrent.activityBA);
return "";
}
public static String  _tt_tick() throws Exception{
// Shares _cu with the insert loop in _download_data, so ticks during that loop change its counter.
_cu = (int) (_cu+1);
return "";
}
}
