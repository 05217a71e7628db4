/*
 * Shows a scrolling list of records from a local SQLite database copied from the app assets, with
 * a sliding sidebar that filters the list by package, and fetches records from a remote server
 * through an HTTP job when the local table is empty. Android lifecycle callbacks drive the B4A
 * runtime: onCreate builds the process-wide BA, WaitForLayout polls until the root layout has a
 * size, then afterFirstLayout raises the globals, activity_create and activity_resume events,
 * which BA dispatches by name to the static underscore methods. Those static methods share state
 * through static fields and through the instance fields of mostCurrent. Because _globals
 * constructs every wrapper object, it must run before _activity_create and every other event
 * handler.
 */
package com.melrafen.mashverat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity host that implements B4AActivity so the B4A runtime can add menu items and raise events
 * against it. The event handlers are static and always reach views, cursors and SQL connections
 * through mostCurrent, so they depend on an instance being current.
 */
public class list2 extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static handler below reads its instance fields
	 * through this reference.
	 */
	public static list2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. Each onCreate resets it to
	 * false, so every new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. The value is passed to
	 * activity_create and to the shell event, then cleared, so a recreated activity receives
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only by the first onCreate in the process and reused by later
	 * instances. Subs are registered on it by reflection over this class, and it also owns the
	 * timers and HTTP job callbacks.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout, created in afterFirstLayout. It stays null until then,
	 * and onResume uses that null to skip the resume message on the very first start.
	 */
	BA activityBA;
	ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu. It stays null when no item
     * was added, and the options menu then reports nothing to show.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, because window features and flags have to be
	 * requested before content is attached.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. When another instance is
     * created, onCreate finishes that old instance so only one stays alive. onDestroy clears the
     * reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. It is null until the first key
     * press and is then looked up only once per instance; onKeyUpSubExist works the same way for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	/**
	 * Runs the usual Android creation, prepares the process BA or retires the previous instance,
	 * sets up the window, attaches an empty BALayout, and schedules WaitForLayout. No B4A event is
	 * raised here; that waits until the layout has real dimensions.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// This is the first activity creation in the process. The BA scans this class for event
		// subs, and the display density is stored so that dip and percentage helpers can convert
		// sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melrafen.mashverat", "com.melrafen.mashverat.list2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list2).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, otherwise Android throws when the
		// feature is requested.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        
        // Drops the shared pointer to the previous instance's BA, so nothing targets a stale
        // activity BA before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted, with a 5 ms delay, only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, pins its layout params to the
	 * measured height and width, and then calls afterFirstLayout exactly once. For example, if the
	 * width reads 0 on the first two checks, the work happens on the third run, about 15 ms after
	 * posting. The poll stops early if the first layout was already handled or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel size into the layout params, so the root keeps this size
			// for the percentage-based placement done in activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and ActivityWrapper, publishes the BA through sharedProcessBA,
	 * raises globals and activity_create, and then activity_resume. The early return stops a stale
	 * instance, one that was replaced while the layout poll waited, from raising events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melrafen.mashverat", "com.melrafen.mashverat.list2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch only: it raises SHELL on the first run and CREATE with the runtime
        // objects, then reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melrafen.mashverat.list2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the whole app are initialized through the main module before this
        // module's globals. After that, activity_create can assume every wrapper field was
        // constructed.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (list2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create. If another instance became current in the meantime,
		// this one neither clears the paused flag nor raises activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection there. The
        // options menu is then rebuilt from the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);   
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    // Passes 1 to setShowAsAction, which is MenuItem.SHOW_AS_ACTION_IF_ROOM.
					    // Items flagged addToBar therefore go into the action bar when there is
					    // space, and the call is made by reflection because the method exists only
					    // from API 11.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime culture, so an item named Save raises
			// save_click through the listener below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       // activity_windowfocuschanged is raised only when that sub exists, with the new focus state
       // as its argument.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Click listener that carries the lower-cased event name of one menu item and raises
	 * <name>_click from the UI thread, with the item title as sender. It always consumes the
	 * click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class, which HTTP jobs and the sidebar receive as the target whose subs they
     * call back by name.
     */
    public static Class<?> getObject() {
		return list2.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code and interprets its Boolean result. A null or true
	 * result counts as handled. A false result for the back key finishes the activity. A false
	 * result for any other key is reported as unhandled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// For example, the back key with a sub that returns false reaches finish() and reports
			// true, while key code 24 with false returns false and falls through to
			// super.onKeyDown.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one before the hook
		// runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (list2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (list2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event that holds the activity only weakly. When it runs, it does nothing
     * unless that same activity is still current, so a quick pause and resume cannot raise
     * activity_resume for a replaced instance.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (list2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and constructs this module's wrapper
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (Boolean)(grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
     * including a missing class or method, is rethrown unchecked and stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlbl = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _timefont = null;
/**
 * Process-level value, reset by _process_globals and set to "0" in activity_create. The like
 * request uses main's copy of the active user, not this one.
 */
public static String _active_user = "";
public static String _masir = "";
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * Holds "Messages_LIST" after _globals has run. It serves as the job name for the remote list
 * request and as the first key of the switch in _jobdone.
 */
public static String _messages_list = "";
public static String _country_population = "";
public static String _file_name1 = "";
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public anywheresoftware.b4a.objects.collections.List _records = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstar = null;
public anywheresoftware.b4a.objects.PanelWrapper _imgstar = null;
public static String _user_image_name = "";
/**
 * Shared counter: the package loops in _load_sidebar and _download_data use it as their index, and
 * _audmassage_click increments it. Whatever value it holds is overwritten by the next of those
 * loops.
 */
public static int _index = 0;
public static boolean _down = false;
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _audio = null;
public anywheresoftware.b4a.objects.Timer _demo_timer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
/**
 * False while pnl2 sits below the screen and true after _anim_animationend has moved it to the
 * top.
 */
public static boolean _mode = false;
public com.melrafen.mashverat.slidemenu _sm = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * server_id of the last row built by _load_list, parsed as a number. Like _last_panel_in_list,
 * mode 3 leaves it unchanged.
 */
public static int _last_loded_record = 0;
/**
 * Cursor row indices that bound the built frames. Mode 2 continues after _last_panel_in_list, and
 * mode 3 steps _first_panel_in_list back by one row.
 */
public static int _last_panel_in_list = 0;
public static int _first_panel_in_list = 0;
public static int _last_position = 0;
public com.melrafen.mashverat.slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.ListViewWrapper _cat_view = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _menu_btn = null;
public static int _title_size = 0;
/**
 * Counts every frame built since _globals, across all _load_list calls. It is used only for the
 * provisional top of a new frame.
 */
public static int _list_count = 0;
public static float _ht = 0f;
/**
 * Cumulative vertical offsets for up to 500 rows. _hh[i] is the top of frame i+1, and the scroll
 * panel's height is derived from it.
 */
public static int[] _hh = null;
/**
 * One slot per cursor row, 500 in all, each prefilled by _globals with an uninitialized wrapper.
 * _load_list checks IsInitialized to decide whether a slot still needs its view, and mode 2 clamps
 * its range to this length.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _frame = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper[] _prog = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _coin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _tozihat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _demo = null;
/**
 * _load_list sets it to "file" at the start of every call. _lvmenu_itemclick sets "package" just
 * before calling _load_list, and _frame_click and _sv_scrollchanged compare it with "package".
 */
public static String _list_type = "";
/**
 * Cursor over the query currently listed, opened on _sql2. While it is uninitialized no list has
 * been loaded, and _jobdone and _refresh_database use that to decide whether to build the first
 * list.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
/**
 * The last SQL text that _load_list executed as a new query.
 */
public static String _xsql = "";
public static boolean[] _d = null;
public static String _active_masir = "";
public static String[] _file_path = null;
public static int[] _file_tag = null;
public static String[] _purl = null;
public static String[] _file_name = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_prog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_prog = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mojoodi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_sharj = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_back = null;
public com.smartstring.arminkh.smartstring _smart = null;
public anywheresoftware.b4a.objects.LabelWrapper _mlbl2 = null;
public static String _last_query = "";
/**
 * Body of the last successful server response. _jobdone compares each new response with it.
 */
public static String _res = "";
public com.melrafen.mashverat.main _main = null;
public com.melrafen.mashverat.starter _starter = null;
public com.melrafen.mashverat.aboutus _aboutus = null;
public com.melrafen.mashverat.question _question = null;
public com.melrafen.mashverat.dateutils _dateutils = null;
public com.melrafen.mashverat.donate _donate = null;
public com.melrafen.mashverat.pay _pay = null;
public com.melrafen.mashverat.hadis _hadis = null;
public com.melrafen.mashverat.javab _javab = null;
public com.melrafen.mashverat.javab2 _javab2 = null;
public com.melrafen.mashverat.first _first = null;
public com.melrafen.mashverat.list_all _list_all = null;
public com.melrafen.mashverat.list_answer _list_answer = null;
public com.melrafen.mashverat.question2 _question2 = null;
public com.melrafen.mashverat.rahnama _rahnama = null;
public com.melrafen.mashverat.read_hadith _read_hadith = null;
public com.melrafen.mashverat.read_hadith2 _read_hadith2 = null;
public com.melrafen.mashverat.read_pasokh _read_pasokh = null;
public com.melrafen.mashverat.scale _scale = null;
public com.melrafen.mashverat.sms _sms = null;
public com.melrafen.mashverat.store _store = null;
public com.melrafen.mashverat.tabligh _tabligh = null;
public com.melrafen.mashverat.web _web = null;
public com.melrafen.mashverat.webpage _webpage = null;
public com.melrafen.mashverat.zolalcheck _zolalcheck = null;
public com.melrafen.mashverat.httputils2service _httputils2service = null;
// Doubles single quotes so a value can be placed inside an SQL string literal.
private static String escapeSqlValue(Object _value) {
// A value such as it's becomes it''s, which SQLite reads back as the original text inside a quoted
// literal.
return BA.ObjectToString(_value).replace("'","''");
}
/**
 * Loads the list2 layout, makes sure the database file and both SQL connections exist, builds the
 * overlay panel, top bar, progress label and bottom bar in code, and then loads the sidebar and
 * the list data. Views are placed in percentages of the screen and in dips, so positions scale
 * with the device.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
mostCurrent._activity.LoadLayout("list2",mostCurrent.activityBA);
_active_user = "0";
mostCurrent._smart._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DoEvents();
// The database is copied from the assets only when no internal copy exists, so an installed copy
// keeps its rows, and its structure, across later starts.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3");
 };
// Both connections open the same internal file, with the flag that creates it if necessary. _sql1
// serves inserts, updates and the sidebar queries, while _sql2 holds _cursor2 for the list.
if (mostCurrent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._audio.Initialize(processBA,"audio");
// The demo timer is created disabled with a 20 second interval. _audio_streamready later re-arms
// it for 60 seconds, and its tick stops playback.
mostCurrent._demo_timer.Initialize(processBA,"demo_timer",(long) (20*1000));
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"pnl2");
mostCurrent._pnl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// pnl2 starts with its top at 100% of the screen height, that is just below the visible area, and
// it is as tall as the activity. _anim_animationend moves it between that position and the top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._activity.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"pnl2_title");
mostCurrent._pnl2.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
_lbl.setTextSize((float) (20));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbl.setText(BA.ObjectToCharSequence("لیست عناوین صوت های برنامه"));
_btn1.Initialize(mostCurrent.activityBA,"btn1");
// The three buttons are sized from pnl2's height, width h/5 and height h/8. With a 1000 px panel
// each is 200 by 125 px, placed at 87% of the screen height, with btn2 and btn3 each 10 dip to the
// right of the previous one. All three start hidden.
mostCurrent._pnl2.AddView((android.view.View)(_btn1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87),mostCurrent.activityBA),(int) (mostCurrent._pnl2.getHeight()/(double)5),(int) (mostCurrent._pnl2.getHeight()/(double)8));
_btn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn1.BringToFront();
_btn1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btn2.Initialize(mostCurrent.activityBA,"btn2");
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
// A 50 dip blue bar across the top holds the menu button at 93% of the width and the back image
// near the left edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel3.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._panel3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (62),(int) (110),(int) (182)));
mostCurrent._menu_btn.Initialize(mostCurrent.activityBA,"menu_btn");
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._menu_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._menu_btn.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mm.png").getObject());
mostCurrent._menu_btn.BringToFront();
mostCurrent._btn_back.Initialize(mostCurrent.activityBA,"btn_back");
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._btn_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33)));
mostCurrent._btn_back.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback.png").getObject());
mostCurrent._mp.Initialize2(processBA,BA.ObjectToString(mostCurrent._mp));
mostCurrent._lbl_prog.Initialize(mostCurrent.activityBA,"lbl_prog");
// The progress label spans 80% of the width, starts at 10% from the left, and sits at a top equal
// to 45% of the screen width, not height. It stays hidden until _refresh_database needs to show
// download progress.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_prog.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lbl_prog.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backlbl.png").getObject());
mostCurrent._lbl_prog.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lbl_prog.BringToFront();
mostCurrent._lbl_prog.setTextSize((float) (16));
mostCurrent._lbl_prog.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
// The sidebar has to exist before _refresh_database, because _load_list adds its ScrollView to the
// sidebar's content panel and the package entries go into _lvmenu.
_load_sidebar();
_refresh_database();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._pnl_bot.Initialize(mostCurrent.activityBA,"pnl_bot");
// Bottom bar, 50 dip tall, whose top is 50 dip above the bottom of the screen. Its label takes the
// right half of the bar, and the charge button starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_bot.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnl_bot.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (62),(int) (110),(int) (182)));
mostCurrent._lbl_mojoodi.Initialize(mostCurrent.activityBA,"lbl_mojoodi");
mostCurrent._pnl_bot.AddView((android.view.View)(mostCurrent._lbl_mojoodi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._pnl_bot.getHeight());
mostCurrent._lbl_mojoodi.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_myview(mostCurrent._lbl_mojoodi,(int) (mostCurrent._mlbl.getTextSize()),"yekan");
mostCurrent._btn_sharj.Initialize(mostCurrent.activityBA,"btn_sharj");
mostCurrent._pnl_bot.AddView((android.view.View)(mostCurrent._btn_sharj.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._btn_sharj.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
// The charge button uses half of _mlbl's text size, so _mlbl must already have its size from the
// layout.
mostCurrent._btn_sharj.setTextSize((float) ((mostCurrent._mlbl.getTextSize()/(double)2)));
mostCurrent._btn_sharj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_sharj.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Leaves _cursor1 on the first row of the sharj table. _timer1_tick later reuses this field for a
// different query.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql1.ExecQuery("select * from sharj"));
mostCurrent._cursor1.setPosition((int) (0));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _anim_animationend() throws Exception{
// Flips pnl2 between the top of the screen and just below it, and records the new state in _mode.
// For example, with _mode false, pnl2 moves to the top and _mode becomes true.
if (_mode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_mode = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._pnl2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_mode = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _audio_streamready() throws Exception{
// Runs once the streamed audio is ready: playback starts, the loading dialog started by
// _demo_click is hidden, and the demo timer restarts with a 60 second interval, so
// _demo_timer_tick stops the stream one minute later.
mostCurrent._audio.Play();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._demo_timer.setInterval((long) (60*1000));
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _audmassage_click() throws Exception{
// The sender's tag is a base file name. When <tag>.wav is missing from main's default path, the
// file is streamed from the server by URL; otherwise a new MediaPlayerWrapper plays the local
// copy. The shared _index counter is incremented in both cases.
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _url = "";
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._default_path,BA.ObjectToString(_img.getTag())+".wav")==anywheresoftware.b4a.keywords.Common.False) { 
_url = "http://audio-host.example/jaam/sounds/"+BA.ObjectToString(_img.getTag())+".wav";
mostCurrent._audio.Load(processBA,_url);
mostCurrent._audio.Play();
 }else {
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp.Initialize2(processBA,"mp");
mostCurrent._mp.Load(mostCurrent._main._default_path,BA.ObjectToString(_img.getTag())+".wav");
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
public static String  _cat_view_itemclick(int _position,Object _value) throws Exception{
// Removes every pair of spaces from the clicked text, including the two-space prefix that the
// sidebar entries carry. The list is then cleared and rebuilt as a new query (mode 4) over rows
// whose type contains the text, for example a value of two spaces followed by Fiqh matches %Fiqh%.
String _sq = "";
_sq = BA.ObjectToString(_value);
_sq = _sq.replace("  ","");
_clearall();
_load_list("select * from t1 where type like '%"+escapeSqlValue(_sq)+"%' order by server_id",(int) (4));
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static boolean  _checksize(float _size,boolean _multiline) throws Exception{
// Applies the candidate size to _mlbl and reports whether its text overflows. The multiline case
// compares only the wrapped height with the label height. The single-line case also fails when the
// measured width exceeds the label width.
mostCurrent._mlbl.setTextSize(_size);
if (_multiline) { 
if (true) return mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._mlbl.getObject()),BA.ObjectToCharSequence(mostCurrent._mlbl.getText()))>mostCurrent._mlbl.getHeight();
 }else {
if (true) return mostCurrent._cvs.MeasureStringWidth(mostCurrent._mlbl.getText(),mostCurrent._mlbl.getTypeface(),_size)>mostCurrent._mlbl.getWidth() || mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._mlbl.getObject()),BA.ObjectToCharSequence(mostCurrent._mlbl.getText()))>mostCurrent._mlbl.getHeight();
 };
return false;
}
/**
 * Removes every child of the ScrollView panel and sets its height to 0. The loop runs from the
 * last index down to 0, so each removal leaves the lower indices valid. Any exception, for
 * instance before the ScrollView has been initialized, is stored in the BA and swallowed. The
 * frame wrappers stay initialized in _frame.
 */
public static String  _clearall() throws Exception{
int _i = 0;
try { {
final int step2 = -1;
final int limit2 = (int) (0);
_i = (int) (mostCurrent._sv.getPanel().getNumberOfViews()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
mostCurrent._sv.getPanel().RemoveViewAt(_i);
 }
};
mostCurrent._sv.getPanel().setHeight((int) (0));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
return "";
}
public static String  _comment_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
return "";
}
public static String  _demo_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Shows the loading dialog and loads the sender's tag as a stream. The dialog stays until
// _audio_streamready hides it and starts playback.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"));
mostCurrent._audio.Load(processBA,BA.ObjectToString(_img.getTag()));
return "";
}
public static String  _demo_timer_tick() throws Exception{
// Stops the stream and disables the timer, so the tick acts only once per _audio_streamready.
mostCurrent._audio.Stop();
mostCurrent._demo_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Inserts every record that the server sent into t1, shows progress on the progress label, then
 * rebuilds the list and appends each distinct package to the sidebar menu. _records must already
 * hold the parsed JSON array, which _jobdone puts there.
 */
public static String  _download_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _args = null;
int _total = 0;
int _k = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor11 = null;
_total = mostCurrent._records.getSize();
{
final int step14 = 1;
final int limit14 = (int) (_total-1);
_k = (int) (0) ;
// Each record is a map read from JSON. Its keys are renamed to columns in this order: comment
// becomes memo, id becomes server_id, like becomes favorite and time becomes timex. buy and
// downloaded are written as the literal '0', so the twelve values must stay in the same order as
// the twelve placeholders.
for (;_k <= limit14 ;_k = _k + step14 ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._records.Get(_k)));
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("user")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("title")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("comment")))));
_args.Add(_map1.Get((Object)("id")));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("type")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("serial")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("like")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("audio_url")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("pic_url")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("time")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("price")))));
_args.Add((Object)(BA.ObjectToString(_map1.Get((Object)("package")))));
mostCurrent._sql1.ExecNonQuery2("INSERT INTO t1 (user,title,memo,server_id,type,serial,favorite,audio_url,pic_url,timex,price,buy,downloaded,package) VALUES (?,?,?,?,?,?,?,?,?,?,?,'0','0',?)",_args);
anywheresoftware.b4a.keywords.Common.LogImpl("718612258",BA.NumberToString(_k)+" از "+BA.NumberToString(_total),0);
anywheresoftware.b4a.keywords.Common.DoEvents();
// _k is zero-based, so three records show 0 از 3, 1 از 3 and 2 از 3. DoEvents lets the label
// repaint between inserts.
mostCurrent._lbl_prog.setText(BA.ObjectToCharSequence(BA.NumberToString(_k)+" از "+BA.NumberToString(_total)));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.False);
// After the loop, _k equals the total, so the toast reports, for example, 3 for three records.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_k)+" حدیث اضافه شد"),anywheresoftware.b4a.keywords.Common.True);
_clearall();
_load_list("SELECT * FROM t1 order by server_id DESC  ",(int) (1));
// Appends the distinct packages to _lvmenu after its existing entries, with the same two-space
// prefix that the item click handlers strip. A failure here records the exception and returns
// before _timer1 is disabled.
try { _cursor11 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql1.ExecQuery("select DISTINCT package from t1"));
{
final int step23 = 1;
final int limit23 = (int) (_cursor11.getRowCount()-1);
_index = (int) (0) ;
for (;_index <= limit23 ;_index = _index + step23 ) {
_cursor11.setPosition(_index);
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  "+_cursor11.GetString("package")),BA.ObjectToCharSequence(""));
 }
};
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
return ""; };
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
// Posts the query text as the body of an HTTP request from a new job named _jobname. The result
// returns to this class's _jobdone, and the name selects the branch there.
com.melrafen.mashverat.httpjob _hj = null;
_hj = new com.melrafen.mashverat.httpjob();
_hj._initialize(processBA,_jobname,list2.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("718481155",_query,0);
_hj._poststring("http://www.hadith-server.example/ahkam/hadith/text_list.php",_query);
return "";
}
public static String  _frame_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Acts only when _list_type is "package". It then clears the list and reloads rows whose package
// contains the tapped frame's tag, as a new query (mode 4).
if ((mostCurrent._list_type).equals("package")) { 
_clearall();
_load_list("select * from t1 where package like '%"+escapeSqlValue(_pan.getTag())+"%' order by server_id",(int) (4));
 };
return "";
}
public static String  _globals() throws Exception{
// Constructs every wrapper that the handlers use and resets the list state. It runs on each
// activity creation, so _cursor2 becomes uninitialized again and the next data load builds a fresh
// first page.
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
mostCurrent._user_image_name = "";
_index = (int) (0);
mostCurrent._audio = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._demo_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sm = new com.melrafen.mashverat.slidemenu();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_last_loded_record = 0;
_last_panel_in_list = 0;
_first_panel_in_list = 0;
_last_position = 0;
mostCurrent._panelwithsidebar = new com.melrafen.mashverat.slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cat_view = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._menu_btn = new anywheresoftware.b4a.objects.PanelWrapper();
_list_count = (int) (0);
// Sized to match the 500 frame slots, because _hh is indexed by the same row number.
_hh = new int[(int) (500)];
;
// Every slot receives an empty wrapper, so IsInitialized can be called on it safely and reports
// false until _load_list initializes the view.
mostCurrent._frame = new anywheresoftware.b4a.objects.PanelWrapper[(int) (500)];
{
int d0 = mostCurrent._frame.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._frame[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._prog = new anywheresoftware.b4a.objects.ProgressBarWrapper[(int) (500)];
{
int d0 = mostCurrent._prog.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._prog[i0] = new anywheresoftware.b4a.objects.ProgressBarWrapper();
}
}
;
mostCurrent._coin = new anywheresoftware.b4a.objects.LabelWrapper[(int) (500)];
{
int d0 = mostCurrent._coin.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._coin[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._tozihat = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (500)];
{
int d0 = mostCurrent._tozihat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tozihat[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._demo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._list_type = "";
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._xsql = "";
// Five-element arrays of booleans, paths, tags, URLs and names. The Arrays.fill calls make the
// string entries empty instead of null.
mostCurrent._d = new boolean[(int) (5)];
;
mostCurrent._active_masir = "";
mostCurrent._file_path = new String[(int) (5)];
java.util.Arrays.fill(mostCurrent._file_path,"");
mostCurrent._file_tag = new int[(int) (5)];
;
mostCurrent._purl = new String[(int) (5)];
java.util.Arrays.fill(mostCurrent._purl,"");
mostCurrent._file_name = new String[(int) (5)];
java.util.Arrays.fill(mostCurrent._file_name,"");
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._pnl_prog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_prog = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_bot = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_mojoodi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_sharj = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._smart = new com.smartstring.arminkh.smartstring();
mostCurrent._mlbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._last_query = "";
mostCurrent._res = "";
return "";
}
public static String  _imgmassage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Shows the path of the sender's <tag>.jpg in a message box, then asks Android for any activity
// that can view the file as an image.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("file:"+mostCurrent._main._default_path+BA.ObjectToString(_img.getTag())+".jpg"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"file://"+mostCurrent._main._default_path+BA.ObjectToString(_img.getTag())+".jpg");
_i.SetType("image/*");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static boolean  _isconnectedtointernet() throws Exception{
// Asks the ConnectivityManager for the active network through reflection. With no active network
// the info is null and the result is false; otherwise it returns isConnectedOrConnecting.
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
if (_r.Target!= null) { 
if (true) return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _jobdone(com.melrafen.mashverat.httpjob _job) throws Exception{
// Only a successful job is parsed; a failed job skips straight to release. An unchanged response
// returns early, so the panels below are not brought to the front in that case.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// the same response as last time needs no processing
if ((mostCurrent._res).equals(_job._getstring())) { 
_job._release();
if (true) return "";
 }else {
mostCurrent._res = _job._getstring();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("718546697","Response from server: "+mostCurrent._res,0);
mostCurrent._parser.Initialize(mostCurrent._res);
// switchObjectToInt returns the position of the matching name: 0 for the message list job, 1 for
// Job4 (the like request), 2 for job3, and -1 for any other name, which matches no case.
switch (BA.switchObjectToInt(_job._jobname,mostCurrent._messages_list,"Job4","job3")) {
case 0: { 
mostCurrent._records = mostCurrent._parser.NextArray();
// An empty array means there is nothing new to download. The local list is built only if none is
// showing yet.
if (mostCurrent._records.getSize()==0) { 
if (mostCurrent._cursor2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_load_list("SELECT * FROM t1 order by server_id DESC ",(int) (1));};
if (true) return "";
 };
// Non-empty: the rows are stored and the list is rebuilt by _download_data, and then built again
// here only when _cursor2 is still uninitialized.
_download_data();
if (mostCurrent._cursor2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_load_list("SELECT * FROM t1 order by server_id DESC  ",(int) (1));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();};
break; }
case 1: { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به لیست علاقه مندی ها اضافه شد"),anywheresoftware.b4a.keywords.Common.False);
break; }
case 2: { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 break; }
}
;
 };
// The job is released on every path, and the overlay panel and top bar are raised above the list
// that may have just been added.
_job._release();
mostCurrent._pnl2.BringToFront();
mostCurrent._panel3.BringToFront();
return "";
}
public static String  _lblmassage_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tapped title's tag holds the record's memo. It is written into read_hadith's _ss before that
// activity starts, so the activity can read it when it is created.
mostCurrent._read_hadith._ss /*String*/  = BA.ObjectToString(_lbl.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._read_hadith.getObject()));
return "";
}
public static String  _like_click() throws Exception{
// Sends a like request to the server as Job4, marks the row with the tapped server_id as favorite
// in the local table, and swaps the button image. The local update does not wait for the server
// reply.
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
com.melrafen.mashverat.httpjob _job = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_job = new com.melrafen.mashverat.httpjob();
_job._initialize(processBA,"Job4",list2.getObject());
_job._poststring("http://hadith-server.example/jaam/like.php?serial="+mostCurrent._main._active_user+"&id="+BA.ObjectToString(_img.getTag()),"");
mostCurrent._sql1.ExecNonQuery("UPDATE t1 SET favorite='1' WHERE server_id='"+escapeSqlValue(_img.getTag())+"'");
_img.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mm1.png").getObject());
return "";
}
// mode: 1 = first load, 2 = load the next rows, 3 = scroll up, 4 = run a new query
public static String  _load_list(String _s,int _mode1) throws Exception{
// Builds frames for a range of cursor rows into the ScrollView panel and places each one below the
// previous. A new query, or a first call with no ScrollView yet, replaces _cursor2 and the
// ScrollView; otherwise the existing cursor is reused and only modes 2 and 3 pick a range, while
// any other mode leaves both indices at 0.
int _startindex = 0;
int _endindex = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn_like = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn_comment = null;
// _hh[0] is recomputed from 0 whenever row 0 is built. Rows after it build on the entries already
// stored.
_hh[(int) (0)] = (int) (0);
mostCurrent._list_type = "file";
if (mostCurrent._sv.IsInitialized() && _mode1!=4) { 
// Mode 3 moves _first_panel_in_list back one row and uses that row and the one after it. For
// example, 5 becomes 4 and rows 4 to 5 are built. Nothing happens while the cursor is positioned
// at row 0.
if (_mode1==3) { 
_first_panel_in_list = (int) (_first_panel_in_list-1);
_startindex = _first_panel_in_list;
_endindex = (int) (_first_panel_in_list+1);
if (mostCurrent._cursor2.getPosition()==0) { 
if (true) return "";
 };
 };
// Mode 2 starts after the last built row and ends at the smallest of 10 rows further, the last
// cursor row, or the last frame slot. For example, last=10 with 15 rows gives rows 11 to 14; with
// 11 rows it returns at once.
if (_mode1==2) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
_startindex = (int) (_last_panel_in_list+1);
if (mostCurrent._cursor2.getRowCount()<=_last_panel_in_list+1) { 
mostCurrent._cursor2.getRowCount();
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
_endindex = (int) (Math.min(Math.min(_last_panel_in_list+10,mostCurrent._cursor2.getRowCount()-1),mostCurrent._frame.length-1));
 };
 }else {
// A new query runs on _sql2 and replaces _cursor2. With no rows, a toast is shown and the
// previously cleared list stays empty.
mostCurrent._cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql2.ExecQuery(_s));
mostCurrent._xsql = _s;
if (mostCurrent._cursor2.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حاضر پیام جدیدی وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// A new ScrollView, with a 10 dip inner panel, is added to the sidebar's content panel for each
// new query. _clearall only empties the old panel.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),"sv");
mostCurrent._panelwithsidebar._contentpanel().AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cursor2.setPosition((int) (0));
_first_panel_in_list = (int) (0);
// The first page covers rows 0 to 10, 11 rows, or every row when there are fewer. For example, 5
// rows give 0 to 4 and 30 rows give 0 to 10.
if ((mostCurrent._cursor2.getRowCount()-1)<10) { 
_startindex = (int) (0);
_endindex = (int) (mostCurrent._cursor2.getRowCount()-1);
 }else {
_startindex = (int) (0);
_endindex = (int) (10);
 };
 };
for (int _idx = _startindex;_idx <= _endindex ;_idx++ ) {
mostCurrent._cursor2.setPosition(_idx);
_list_count = (int) (_list_count+1);
// Views are built when the slot is still uninitialized, and always in modes 2 and 4. In mode 3, an
// already built slot is only sent to the back.
if (mostCurrent._frame[_idx].IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _mode1==4 || _mode1==2) { 
mostCurrent._frame[_idx].Initialize(mostCurrent.activityBA,"frame");
// The top computed from _list_count is provisional and is replaced below from _hh. The frame is
// 20% of the screen height tall and 20 dip narrower than the ScrollView.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._frame[_idx].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_list_count*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA)+_list_count*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._sv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._frame[_idx].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (191),(int) (191)));
mostCurrent._frame[_idx].setBackground(_cd.getObject());
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2.Initialize(mostCurrent.activityBA,"imgpnl");
// A square icon panel with a side of 10% of the screen height. Its top is (20% minus 12%) / 2 = 4%
// of the screen height, so on a 2000 px screen it is 200 px wide with its top at 80 px.
mostCurrent._frame[_idx].AddView((android.view.View)(_pnl2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (71),(int) (82)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (191),(int) (191)));
_pnl2.setBackground(_cd.getObject());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"img");
_pnl2.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_pnl2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_pnl2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._user_image_name = "1_.jpg";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._default_path,mostCurrent._user_image_name)) { 
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lblmassage");
// The title label covers the frame width minus 2% of the screen height and starts at one sixth of
// the frame height. It is resized to its wrapped text height further down.
mostCurrent._frame[_idx].AddView((android.view.View)(_lbl.getObject()),(int) (5),(int) (5),(int) (mostCurrent._frame[_idx].getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._frame[_idx].getHeight()/(double)6));
mostCurrent._mlbl.setHeight(_lbl.getHeight());
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._cursor2.GetString("title")));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (85),(int) (225)));
// Only row index 1 takes the _vvv5 path, for both _mlbl and this label; every other row calls
// _vvv3 with _mlbl and the label.
if (_idx==1) { 
mostCurrent._mlbl.setWidth(_lbl.getWidth());
mostCurrent._mlbl.setHeight(_lbl.getHeight());
mostCurrent._smart._vvv5(mostCurrent._activity,mostCurrent._mlbl.getObject(),"yekan.ttf");
mostCurrent._smart._vvv5(mostCurrent._activity,_lbl.getObject(),"yekan.ttf");
 }else {
mostCurrent._smart._vvv3(mostCurrent._mlbl.getObject(),_lbl.getObject());
 };
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The title's height becomes the measured height of its wrapped text, so the memo label placed
// directly under it never overlaps it.
_ht = (float) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setHeight((int) (_ht));
// The tag carries the full memo, which _lblmassage_click passes on to the reading screen.
_lbl.setTag((Object)(mostCurrent._cursor2.GetString("memo")));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"lblusername");
mostCurrent._frame[_idx].AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (_lbl.getTop()+_lbl.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (mostCurrent._frame[_idx].getHeight()/(double)2));
_lbl2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The preview shows at most the first 200 characters of the memo. A 350 character memo is cut at
// index 200, and a shorter memo is shown whole.
if (mostCurrent._cursor2.GetString("memo").length()>200) { 
_lbl2.setText(BA.ObjectToCharSequence(mostCurrent._cursor2.GetString("memo").substring((int) (0),(int) (200))));
 }else {
_lbl2.setText(BA.ObjectToCharSequence(mostCurrent._cursor2.GetString("memo")));
 };
if (_idx==10000) { 
mostCurrent._mlbl2.setWidth(_lbl2.getWidth());
mostCurrent._mlbl2.setHeight(_lbl2.getHeight());
mostCurrent._smart._vvv5(mostCurrent._activity,mostCurrent._mlbl2.getObject(),"yekan.ttf");
mostCurrent._smart._vvv5(mostCurrent._activity,_lbl2.getObject(),"yekan.ttf");
 };
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// _hh[i] = _hh[i-1] + height of frame i-1 + 10 dip, with _hh[0] = height of frame 0 + 20 dip. With
// 400 px frames and 10 dip = 10 px, frame 0 sits at 10, frame 1 at _hh[0] = 420 and frame 2 at
// _hh[1] = 830, leaving a 10 px gap each time.
if (_idx>0) { 
_hh[_idx] = (int) (_hh[(int) (_idx-1)]+mostCurrent._frame[(int) (_idx-1)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));};
if (_idx==0) { 
_hh[_idx] = (int) (_hh[_idx]+mostCurrent._frame[_idx].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));};
if (_mode1!=3) { 
// The panel grows to 200 px past the end of the current offset, so the ScrollView can scroll far
// enough for _sv_scrollchanged to request more. Mode 3 leaves the height unchanged.
mostCurrent._sv.getPanel().setHeight((int) (_hh[_idx]+200));};
if (_idx>0) { 
mostCurrent._frame[_idx].setTop(_hh[(int) (_idx-1)]);};
if (_idx==0) { 
mostCurrent._frame[_idx].setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));};
// _s is reused to hold this row's server_id. That is possible because the query text is no longer
// needed once the cursor exists, and the id is parsed as a double and truncated, so "1234" becomes
// 1234.
_s = mostCurrent._cursor2.GetString("server_id");
if (_mode1!=3) { 
_last_loded_record = (int) (Double.parseDouble(_s));};
if (_mode1!=3) { 
_last_panel_in_list = _idx;};
_btn_like = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The first button raises read_click and carries the memo. The second raises like_click. Both sit
// 4 dip below the icon panel, one third of the frame width wide and one twelfth tall, for example
// 300 by 75 px in a 900 px frame.
_btn_like.Initialize(mostCurrent.activityBA,"read");
mostCurrent._frame[_idx].AddView((android.view.View)(_btn_like.getObject()),_lbl2.getLeft(),(int) (_pnl2.getHeight()+_pnl2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (mostCurrent._frame[_idx].getWidth()/(double)3),(int) (mostCurrent._frame[_idx].getWidth()/(double)4/(double)3));
_btn_like.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"read12.png",_btn_like.getWidth(),_btn_like.getHeight()).getObject());
_btn_like.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn_like.setTag((Object)(mostCurrent._cursor2.GetString("memo")));
_btn_comment = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn_comment.Initialize(mostCurrent.activityBA,"like");
mostCurrent._frame[_idx].AddView((android.view.View)(_btn_comment.getObject()),(int) (_btn_like.getLeft()+_btn_like.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_pnl2.getHeight()+_pnl2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (mostCurrent._frame[_idx].getWidth()/(double)3),(int) (mostCurrent._frame[_idx].getWidth()/(double)4/(double)3));
_btn_comment.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"like11.png",_btn_like.getWidth(),_btn_like.getHeight()).getObject());
_btn_comment.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// like_click reads the row's server_id from the tag
_btn_comment.setTag((Object)(_s));
 };
// Every frame goes behind its siblings, so overlays added to the same panel stay visible.
mostCurrent._frame[_idx].SendToBack();
 }
// After the rows are built, the overlay panel and top bar come back to the front and any loading
// dialog is hidden.
mostCurrent._sv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.BringToFront();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._panel3.BringToFront();
return "";
}
public static String  _load_sidebar() throws Exception{
// Creates the sliding sidebar over the activity at 70% of the screen width, with the content panel
// 50 dip down below the top bar, and fills a ListView with a fixed header line and one entry per
// distinct package in t1. Open, close and move callbacks go to subs of this class by the names
// given.
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
int[] _value = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _x = null;
int[] _value2 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor11 = null;
_value = new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.LightGray};
_x = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_x.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_value);
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._contentpanel().SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"12.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject());
mostCurrent._panelwithsidebar._setonchangelisteners(list2.getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
mostCurrent._panelwithsidebar._contentpanel().setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._panelwithsidebar._contentpanel().SendToBack();
// remove the sidebar's padding
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The padding call goes through reflection, with the four zero arguments typed by their type
// names.
_r.Target = mostCurrent._panelwithsidebar._sidebar().getObject();
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
// The fixed first entry is followed by each distinct package. Each package gets a two-space
// prefix, which the click handlers remove before building their LIKE filters.
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("لیست عناوین"),BA.ObjectToCharSequence("5"));
_cursor11 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql1.ExecQuery("select DISTINCT package from t1"));
{
final int step223 = 1;
final int limit223 = (int) (_cursor11.getRowCount()-1);
_index = (int) (0) ;
for (;_index <= limit223 ;_index = _index + step223 ) {
_cursor11.setPosition(_index);
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  "+_cursor11.GetString("package")),BA.ObjectToCharSequence(""));
 }
};
mostCurrent._lvmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lvmenu.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Changing the shared TwoLinesLayout labels moves the first and second lines of every row. Both
// start at their default offsets and are moved left, and the first line down and the second up, by
// 15 dip.
_lbl = mostCurrent._lvmenu.getTwoLinesLayout().Label;
_lbl.setLeft((int) (_lbl.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
_lbl.setTop((int) (_lbl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_myview(_lbl,(int) (mostCurrent._mlbl.getTextSize()),"yekan");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._lvmenu.getTwoLinesLayout().SecondLabel;
_lbl.setLeft((int) (_lbl.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_lbl.setTop((int) (_lbl.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// The ListView fills the sidebar except for a 10 dip margin on the left and top, with 20 dip less
// width and 40 dip less height.
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_value2 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (42),(int) (96)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (54),(int) (124))};
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_value2);
mostCurrent._panelwithsidebar._sidebar().setBackground(_g.getObject());
// Enables opening the sidebar by swiping, with 150 dip as the gesture distance passed to the
// sidebar.
mostCurrent._panelwithsidebar._enableswipegesture(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(byte) (1));
return "";
}
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
// Filters the list by the tapped package as a new query (mode 4), with rows newest first by ID,
// and then closes the sidebar. The tapped text loses its two-space pairs just as in
// _cat_view_itemclick.
String _sq = "";
anywheresoftware.b4a.keywords.Common.LogImpl("718087937",BA.ObjectToString(_value),0);
mostCurrent._list_type = "package";
_sq = BA.ObjectToString(_value);
_sq = _sq.replace("  ","");
_clearall();
_load_list("select * from t1 where package like '%"+escapeSqlValue(_sq)+"%' order by ID DESC ",(int) (4));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
public static String  _menu_btn_click() throws Exception{
// Opens the sidebar when it is hidden and closes it when it is visible.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panelwithsidebar._issidebarvisible())) { 
mostCurrent._panelwithsidebar._opensidebar();
 }else {
mostCurrent._panelwithsidebar._closesidebar();
 };
return "";
}
public static String  _myview(anywheresoftware.b4a.objects.LabelWrapper _tlbl,int _f,String _s) throws Exception{
// Loads <s>.ttf from the assets, so _s must be a base name such as yekan, and applies white,
// right-aligned text at the given size.
_tlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s+".ttf"));
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tlbl.setTextSize((float) (_f));
_tlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _myview2(anywheresoftware.b4a.objects.LabelWrapper _tlbl,int _f,String _s,String _alignment) throws Exception{
// Same styling as _myview, except that the text is black and the size comes from _title_size.
_tlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s+".ttf"));
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tlbl.setTextSize((float) (_title_size));
_tlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public static String  _panel3_click() throws Exception{
return "";
}
public static String  _pnl2_title_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-level statics of this module; it runs once per process.
_active_user = "";
_masir = "";
_file_name1 = "";
_down = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _read_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Works like _lblmassage_click for the read button, whose tag also holds the memo.
mostCurrent._read_hadith._ss /*String*/  = BA.ObjectToString(_img.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._read_hadith.getObject()));
return "";
}
public static String  _refresh_database() throws Exception{
// Starts the one-second _timer1 and checks whether t1 has any rows. If it has rows and no list is
// showing, the first page is built from them; in every other case the progress label appears and
// the newest 1000 rows are requested from the server under the message list job name. The
// temporary cursor is closed afterwards.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor11 = null;
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cursor11 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor11.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from t1")));
_cursor11.setPosition((int) (0));
// This is an AND test, so a table with rows still takes the remote branch when _cursor2 was
// already initialized.
if (_cursor11.getRowCount()>0 && mostCurrent._cursor2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_load_list("SELECT * FROM t1 order by server_id DESC  ",(int) (1));
 }else {
mostCurrent._lbl_prog.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_prog.setText(BA.ObjectToCharSequence("در حال دریافت اطلاعات . لطفا صبر کنید"));
_executeremotequery("SELECT * FROM matn  order by id DESC  limit 1000",mostCurrent._messages_list);
 };
_cursor11.Close();
return "";
}
public static String  _share_click() throws Exception{
// Opens the system share chooser with a plain-text message that introduces the app and gives its
// download link.
anywheresoftware.b4a.objects.IntentWrapper _in1 = null;
_in1 = new anywheresoftware.b4a.objects.IntentWrapper();
_in1.Initialize(_in1.ACTION_SEND,"");
_in1.SetType("text/plain");
_in1.PutExtra("android.intent.extra.TEXT","ساعت بسیار زیبای قصه گو با امکانات بسیار جذاب . لینک دانلود برنامه:"+"\n"+"http://cafebazaar.ir/app/com.example.clock/?l=fa");
_in1.WrapAsIntentChooser("معرفی برنامه به دوستان");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in1.getObject()));
return "";
}
public static String  _sv_scrollchanged(int _position) throws Exception{
// reached the bottom of the list: load the next rows
if (mostCurrent._sv.getHeight()+_position>=mostCurrent._sv.getPanel().getHeight()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"));
_last_position = _position;
if ((mostCurrent._list_type).equals("package") == false) { 
_load_list("",(int) (2));};
mostCurrent._sv.setScrollPosition(_last_position);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Wraps an asset image in a BitmapDrawable, uses reflection to set its tile mode to REPEAT on both
 * axes, and makes it the view's background, so a small image tiles across the whole view.
 */
public static String  _tiledbackground(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _imagefilename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagefilename).getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _bd.getObject();
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
_v.setBackground(_bd.getObject());
return "";
}
public static String  _timer1_tick() throws Exception{
// Disables itself on the first tick, so the check runs once per enable. When the device is online
// and t1 has no rows, the server list is requested again, and the menu button is raised above any
// views that were added.
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_isconnectedtointernet()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT  server_id FROM t1 order by server_id DESC")));
mostCurrent._cursor1.setPosition((int) (0));
if (mostCurrent._cursor1.getRowCount()==0) { 
_executeremotequery("SELECT * FROM matn  order by id DESC  limit 1000",mostCurrent._messages_list);
 };
 };
mostCurrent._menu_btn.BringToFront();
return "";
}
public static String  _tozihat_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Shows the sender's tag as the body of a message box, using the fixed Persian title.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_img.getTag()),BA.ObjectToCharSequence("توضیحات"),mostCurrent.activityBA);
return "";
}
}
