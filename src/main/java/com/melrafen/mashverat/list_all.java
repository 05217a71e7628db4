/*
 * Shows a paged, scrollable list of question records fetched from a remote query endpoint, caches
 * each fetched record in a local SQLite table, and offers a sliding side menu that filters the
 * list by topic. Android lifecycle callbacks are bridged to the B4A runtime: processBA lives for
 * the whole process, activityBA is rebuilt for each instance, and UI events reach the
 * underscore-prefixed static subs through raiseEvent by lowercase name. The static subs reach
 * views through mostCurrent, so they assume an instance is current. On creation the code waits for
 * the first layout pass, resets the globals, and then _activity_create builds the views and
 * requests the first page. Each query goes out as an HTTP job; _jobdone parses the JSON reply and
 * appends rows to the list and the local table, while _cv_scrollchange asks for the next page
 * using _xsql and _list_count, with _scroolx blocking overlapping fetches.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.quicklistview;

import com.smartstring.arminkh.smartstring;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity hosting the list screen; it implements B4AActivity so the runtime can register menu
 * items and read its fields by name.
 */
public class list_all extends Activity implements B4AActivity{
	/**
	 * The instance that static subs and posted runnables act on; set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set.
	 */
	public static list_all mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width; onCreate resets it so each
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event in the process has been raised, then set to
	 * false in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created once by the first onCreate and reused by every later
	 * instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing; a later onCreate finishes it so
     * two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
public Common __c = null;
public static String _active_user = "";
public static String _active_soal = "";
public static String _masir = "";
public static String _file_name1 = "";
public static boolean _down = false;
public StringUtils _su = null;
public CanvasWrapper _cvs = null;
public LabelWrapper _mlbl = null;
public TypefaceWrapper _timefont = null;
public static int _title_size = 0;
public static float _ht = 0f;
public SQL _sql1 = null;
public SQL _sql2 = null;
public SQL.CursorWrapper _cursor1 = null;
/**
 * Job name used for every list query; _jobdone routes replies carrying this name to the branch
 * that fills the list.
 */
public static String _messages_list = "";
public static String _country_population = "";
public anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public anywheresoftware.b4a.objects.collections.List _records = null;
public LabelWrapper _lblstar = null;
public PanelWrapper _imgstar = null;
public static String _user_image_name = "";
/**
 * Counts audio clicks; only _audmassage_click increments it and _globals resets it to 0.
 */
public static int _index = 0;
public MediaPlayerStreamWrapper _audio = null;
public Timer _demo_timer = null;
public PanelWrapper _pnl2 = null;
/**
 * False while pnl2 sits below the screen (top at 100%Y), true once _anim_animationend has moved it
 * to the top.
 */
public static boolean _mode = false;
public PanelWrapper _panel3 = null;
public PanelWrapper _pnl = null;
public static int _last_loded_record = 0;
public static int _last_panel_in_list = 0;
public static int _first_panel_in_list = 0;
public static int _last_position = 0;
public slidingsidebar _panelwithsidebar = null;
public ListViewWrapper _lvmenu = null;
public ListViewWrapper _cat_view = null;
public LabelWrapper _lblpersonal = null;
public LabelWrapper _lblpublic = null;
public PanelWrapper _pnltop = null;
public PanelWrapper _menu_btn = null;
/**
 * Number of records already appended to the list; it is the offset for the next page and 0 marks a
 * fresh first page.
 */
public static int _list_count = 0;
public ImageViewWrapper _demo = null;
public static String _list_type = "";
public SQL.CursorWrapper _cursor2 = null;
/**
 * Query prefix that ends in "limit "; _cv_scrollchange appends "offset,10" to it to request the
 * next page.
 */
public static String _xsql = "";
public static boolean[] _d = null;
public static String _active_masir = "";
public static String[] _file_path = null;
public static int[] _file_tag = null;
public static String[] _purl = null;
public static String[] _file_name = null;
public MediaPlayerWrapper _mp = null;
public PanelWrapper _pnl_prog = null;
public LabelWrapper _lbl_prog = null;
public PanelWrapper _pnl_bot = null;
public LabelWrapper _lbl_mojoodi = null;
public ButtonWrapper _btn_sharj = null;
public ImageViewWrapper _btn_back = null;
public smartstring _smart = null;
public LabelWrapper _mlbl2 = null;
public static String _last_query = "";
public static String _res = "";
public quicklistview _cv = null;
public ImageViewWrapper _imgnew = null;
public static String _status = "";
public PanelWrapper _panel1 = null;
public ImageViewWrapper _fastp = null;
/**
 * Set while a page request is outstanding so that further scroll events do not send duplicate
 * requests; _jobdone clears it.
 */
public static boolean _scroolx = false;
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
public list_answer _list_answer = null;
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

	/**
	 * Starts the lifecycle: it builds or reuses processBA, applies window flags, installs an empty
	 * BALayout and then waits for layout before any B4A code runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA and loads its subs by reflection. A
		// later instance instead finishes the earlier paused one kept in previousOne, unless that
		// one is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melrafen.mashverat", "com.melrafen.mashverat.list_all");
			processBA.loadHtSubs(this.getClass());
	        // The display density is recorded once per process so that dip and percent conversions
	        // scale to this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list_all).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout runs, so events raised meanwhile are not taken as
        // coming from a running activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView; includeTitle and fullScreen are
		// constants, so these branches always run as written.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the previous instance's activity context; afterFirstLayout stores a new weak
        // reference once activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poller is handed to the starter helper, and it is also posted here after 5 ms
        // only when the helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width, then runs afterFirstLayout once. It
	 * stops quietly if layout already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so the check is posted
			// again rather than building views at size zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so that later percent-based sizing
			// works from stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime context, resets the globals and raises activity_create and
	 * then activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending; a stale one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melrafen.mashverat", "com.melrafen.mashverat.list_all");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering, so views created by this instance get ids from a fresh
        // counter.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events sent first and the activity wrapper
        // re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melrafen.mashverat.list_all", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before instance globals, because activity_create reads both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (list_all) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so mostCurrent is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list_all) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so the call is made only on API 11 and
        // above; any failure is just printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items registered during activity_create; onCreateOptionsMenu turns them into
	 * real menu entries later.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when a home-click sub exists, lets a hook take over the
	 * whole menu, and otherwise adds one entry per collected item.
	 */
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
		// Returning false with no collected items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are asked by reflection to show in the action
				        // bar; this needs API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises the item's lowercase event name followed by "_click" when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The id matched here is handled as the action bar home button, as the raised
  * activity_actionbarhomeclick event shows; every other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown after the hook has had a chance to change it.
 */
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
    /**
     * Focus changes are forwarded only when the sub exists, so the sub lookup decides whether the
     * event is raised.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu entry to its event name; the item title is passed as the event sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class used as the event target for HTTP jobs and sidebar listeners, so their callbacks
     * resolve to this activity's static subs.
     */
    public static Class<?> getObject() {
		return list_all.class;
	}
	/**
	 * Cached results of the sub lookups; null means not yet checked, and the lookup is done at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With an activity_keypress sub, Back on API 18+ is handled
	 * after a post, and other keys are handled at once.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	 * Raises activity_keypress for one key code, either when posted (kc) or directly through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and a false result for any other key falls through to the system.
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same consume rule as key down: a null or true result from activity_keyup stops the default
	 * handling.
	 */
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
	/**
	 * Stores the new intent so that later getIntent calls return it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
	/**
	 * Raises activity_pause with whether the activity is finishing, then clears mostCurrent unless
	 * dontPause is set.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before afterFirstLayout has built _activity, or for an instance already
        // replaced; both cases skip the event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so that none stays attached to a paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (list_all) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (list_all) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing keeps this instance as previousOne, so the next
        // onCreate can finish it.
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
    /**
     * Makes this the current instance and posts activity_resume, so the event runs after the
     * system resume completes.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs activity_resume only if the instance that posted it is still current, so a quick pause
     * and recreate does not resume a stale copy.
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
            BA.LogInfo("** Activity (list_all) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes results to processBA first, so pending callbacks are served before the hook sees the
	 * request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which is _globals below, to reset every per-instance field.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, with true when the matching grant
     * result is 0 (granted).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
	/**
	 * Delegates process global setup to the main class by reflection; any failure is rethrown as a
	 * RuntimeException, which stops startup.
	 */
	public static void initializeProcessGlobals() {
		
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Loads the layout, prepares the local database and players, and builds the hidden pnl2 panel, the
 * lbl_prog label and the sidebar. It then shows the default list by calling _lblzolal_click.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("list_answer",mostCurrent.activityBA);
_active_user = "0";
mostCurrent._smart._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DoEvents();
// The database ships in assets and is copied to internal storage only when missing, so rows cached
// there survive restarts.
if (Common.File.Exists(Common.File.getDirInternal(),"db_ahkam.db3")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"db_ahkam.db3",Common.File.getDirInternal(),"db_ahkam.db3");
 };
// sql1 and sql2 open the same file; each is opened only if it is not open yet, so a second create
// does not reopen them.
if (mostCurrent._sql1.IsInitialized()==Common.False) { 
mostCurrent._sql1.Initialize(Common.File.getDirInternal(),"db_ahkam.db3",Common.True);};
if (mostCurrent._sql2.IsInitialized()==Common.False) { 
mostCurrent._sql2.Initialize(Common.File.getDirInternal(),"db_ahkam.db3",Common.True);};
mostCurrent._audio.Initialize(processBA,"audio");
// Timer interval of 60000 ms, one minute, created disabled so it never fires until something
// enables it.
mostCurrent._demo_timer.Initialize(processBA,"demo_timer",(long) (60000));
mostCurrent._demo_timer.setEnabled(Common.False);
// pnl2 gets a solid red background and is sized to the full activity height, so sliding its top
// between 100%Y and 0 shows or hides it completely.
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"pnl2");
mostCurrent._pnl2.setColor(Common.Colors.Red);
// the panel starts below the visible area
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl2.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._activity.getHeight());
_mode = Common.False;
mostCurrent._mp.Initialize2(processBA,BA.ObjectToString(mostCurrent._mp));
mostCurrent._lbl_prog.Initialize(mostCurrent.activityBA,"lbl_prog");
// The label is placed with percent-of-width values for both left and top (10%X, 45%X), is 80%X
// wide and 100 dip high, and stays hidden until made visible.
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._lbl_prog.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (100)));
mostCurrent._lbl_prog.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"exit.png").getObject());
mostCurrent._lbl_prog.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl_prog.BringToFront();
mostCurrent._lbl_prog.setTextSize((float) (16));
mostCurrent._lbl_prog.setTextColor(Common.Colors.White);
mostCurrent._lbl_prog.setVisible(Common.False);
// mlbl carries the font that _load_sidebar later reads its text size from for the menu labels.
mostCurrent._mlbl.setTypeface(Common.Typeface.LoadFromAssets("yekan.ttf"));
_load_sidebar();
// panel3 and panel1 are brought to the front after the sidebar is added, so they are not covered
// by the sidebar's content panel.
mostCurrent._panel3.BringToFront();
mostCurrent._panel1.BringToFront();
_lblzolal_click();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Toggles pnl2 between the top of the screen and just below it, flipping _mode so the next call
 * moves it the other way.
 */
public static String  _anim_animationend() throws Exception{
if (_mode==Common.False) { 
mostCurrent._pnl2.setTop(Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_mode = Common.True;
 }else {
mostCurrent._pnl2.setTop(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_mode = Common.False;
 };
return "";
}
/**
 * The sender's tag names a wav file. If it is absent from main's default path the sound is
 * streamed from a remote location; otherwise the local file plays.
 */
public static String  _audmassage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(Common.Sender(mostCurrent.activityBA))));
// stream the sound when it is not stored locally
if (Common.File.Exists(mostCurrent._main._default_path,""+BA.ObjectToString(_img.getTag())+".wav")==Common.False) { 
String _url = "http://media.example/sounds/"+BA.ObjectToString(_img.getTag())+".wav";
mostCurrent._audio.Load(processBA,_url);
mostCurrent._audio.Play();
 }else {
// The local player is released and replaced on every play, so a clip still playing is stopped
// before the new one loads.
mostCurrent._mp.Release();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._mp.Initialize2(processBA,"mp");
mostCurrent._mp.Load(mostCurrent._main._default_path,""+BA.ObjectToString(_img.getTag())+".wav");
mostCurrent._mp.Play();
 };
_index = (int) (_index+1);
return "";
}
/**
 * Back closes the whole application, not just this screen.
 */
public static String  _btn_back_click() throws Exception{
Common.ExitApplication();
return "";
}
public static String  _btn_sharj_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._question.getObject()));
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
return "";
}
/**
 * Reports whether a text size is too large for _settext; as written it always returns false.
 */
public static boolean  _checksize(float _textsize,boolean _multiline) throws Exception{
return false;
}
/**
 * Triggers the next page when the scroll position is within 3000 pixels of the maximum and no page
 * request is already outstanding.
 */
public static String  _cv_scrollchange(int _scrolly,int _maxscrollrange) throws Exception{
// near the end of the list: fetch the next page
if (_scrolly>=_maxscrollrange-3000 && _scroolx==Common.False) { 
Common.LogImpl("713762563",BA.NumberToString(_scrolly)+"--"+BA.NumberToString(_maxscrollrange),0);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_scroolx = Common.True;
// Example: with _xsql ending in "limit " and 10 records already shown, the query ends in "limit
// 10,10", asking for the 10 rows after the first 10.
_executeremotequery(_xsql+BA.NumberToString(_list_count)+",10  ",_messages_list);
 };
return "";
}
/**
 * Posts the SQL text as the request body. Completion comes back through _jobdone with the given
 * job name, and this activity is the event target.
 */
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,_jobname,getObject());
Common.LogImpl("713434883",_query,0);
_job._poststring("http://api.example/query/public.php",_query);
return "";
}
/**
 * Hands the tapped image's tag to read_pasokh through its _ss field before starting it, so that
 * screen reads the value on creation.
 */
public static String  _fastp_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(Common.Sender(mostCurrent.activityBA))));
mostCurrent._read_pasokh._ss = BA.ObjectToString(_img.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._read_pasokh.getObject()));
Common.ToastMessageShow(BA.ObjectToCharSequence(_img.getTag()),Common.False);
return "";
}
/**
 * Finds the largest text size, counting down from 40 in steps of 1, whose measured multiline
 * height fits in _height, using a temporary full-width label.
 */
public static int  _getfontsize(int _height) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.StringUtils _su1 = null;
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_su1 = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._activity.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_label1.setText(BA.ObjectToCharSequence("I'M A NONSENSE TEXT"));
_label1.setTextSize((float) (40));
// shrink the text until its measured height fits
while (true) {
// The label's height is set to the measured height of its text at the current size, so the
// comparison below uses the real wrapped height.
_label1.setHeight(_su1.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),_label1.getText()));
if (_label1.getHeight()<=_height) { 
if (true) break;};
// Example: if the target is 50 and the text measures 60 high at size 40, it tries 39, 38 and so on
// until it measures 50 or less.
_label1.setTextSize((float) (_label1.getTextSize()-1));
 }
    ;
// The probe label is removed before returning, so measuring leaves no view behind; the result is
// the text size cut down to an int.
_label1.RemoveView();
if (true) return (int) (_label1.getTextSize());
return 0;
}
/**
 * Resets every instance field to a new empty wrapper or default value, so each activity instance
 * starts without views or data from an earlier one.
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
mostCurrent._messages_list = "Messages_LIST";
mostCurrent._country_population = "country_population";
mostCurrent._parser = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._records = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblstar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgstar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._user_image_name = "";
_index = 0;
mostCurrent._audio = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._demo_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mode = false;
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_last_loded_record = (int) (0);
_last_panel_in_list = (int) (0);
_first_panel_in_list = (int) (0);
_last_position = (int) (0);
mostCurrent._panelwithsidebar = new slidingsidebar();
mostCurrent._lvmenu = new ListViewWrapper();
mostCurrent._cat_view = new ListViewWrapper();
mostCurrent._lblpersonal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpublic = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._menu_btn = new anywheresoftware.b4a.objects.PanelWrapper();
_list_count = (int) (0);
mostCurrent._demo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._list_type = "";
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._xsql = "";
// Fixed arrays of five entries; the string arrays are filled with empty strings so reads never see
// null.
_d = new boolean[(int) (5)];
mostCurrent._active_masir = "";
mostCurrent._file_path = new String[(int) (5)];
Arrays.fill(mostCurrent._file_path,"");
_file_tag = new int[(int) (5)];
mostCurrent._purl = new String[(int) (5)];
Arrays.fill(mostCurrent._purl,"");
mostCurrent._file_name = new String[(int) (5)];
Arrays.fill(mostCurrent._file_name,"");
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._pnl_prog = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_prog = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_bot = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_mojoodi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_sharj = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._smart = new smartstring();
mostCurrent._mlbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._last_query = "";
mostCurrent._res = "";
mostCurrent._cv = new b4a.example.quicklistview();
mostCurrent._imgnew = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._status = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fastp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_scroolx = Common.False;
return "";
}
/**
 * Passes the tapped image's tag to read_hadith2 through _ss, then opens that screen.
 */
public static String  _img_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(Common.Sender(mostCurrent.activityBA))));
mostCurrent._read_hadith2._ss = BA.ObjectToString(_img.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._read_hadith2.getObject()));
return "";
}
/**
 * Opens the tag of the tapped image as a URI with a view intent, so the system chooses the app
 * that handles it.
 */
public static String  _img2_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(Common.Sender(mostCurrent.activityBA))));
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,BA.ObjectToString(_img.getTag()));
Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Shows the local jpg path built from the tag, then asks the system to view that file as an image.
 */
public static String  _imgmassage_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(Common.Sender(mostCurrent.activityBA))));
Common.Msgbox(BA.ObjectToCharSequence("file:"+mostCurrent._main._default_path+BA.ObjectToString(_img.getTag())+".jpg"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"file://"+mostCurrent._main._default_path+BA.ObjectToString(_img.getTag())+".jpg");
_intent.SetType("image/*");
Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static String  _imgnew_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._question.getObject()));
return "";
}
/**
 * Asks the connectivity service for the active network by reflection; no active network gives
 * false, otherwise the network's connected-or-connecting state is returned.
 */
public static boolean  _isconnectedtointernet() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
if (true) return BA.ObjectToBoolean(((_r.Target== null ? (Object)(Common.False) : (Object)(_r.RunMethod("isConnectedOrConnecting")))));
return false;
}
/**
 * Handles every finished HTTP job. On success it branches on the job name; in all cases it ends by
 * hiding the progress dialog and clearing _scroolx so paging can resume.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _ii = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlx = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitemcategory = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfooter = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _strsql1 = "";
if (_job._success) { 
mostCurrent._res = "";
mostCurrent._res = _job._getstring();
Common.LogImpl("713500441","Response from server: "+_job._jobname+mostCurrent._res,0);
// Job names map to indexes in the order listed: "personal" 0, _messages_list 1, "checkdeviceid" 2,
// "job4" 3, "job3" 4; names not listed match no case.
switch (BA.switchObjectToInt(_job._jobname,"personal",mostCurrent._messages_list,"checkdeviceid","job4","job3")) {
case 0:
 break;
case 1:
mostCurrent._parser.Initialize(mostCurrent._res);
mostCurrent._records = mostCurrent._parser.NextArray();
// An empty array means no more rows; it hides the dialog and clears _scroolx, leaving the list and
// local table unchanged.
if (mostCurrent._records.getSize()==0) { 
Common.ProgressDialogHide();
_scroolx = Common.False;
if (true) return "";
 };
// A spacer panel 10%Y high is added before each batch; on a first page the list is cleared first,
// so the spacer ends up at the top.
_pnlx = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlx.Initialize(mostCurrent.activityBA,"pnlx");
mostCurrent._cv._dividerheight = Common.DipToCurrent((int) (0));
mostCurrent._cv._defaulttextbackgroundcolor = Common.Colors.Gray;
if (_list_count==0) { 
mostCurrent._cv._clear();
mostCurrent._cv._add(_pnlx,Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(Object)(0));
 }else {
mostCurrent._cv._add(_pnlx,Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(Object)(0));
 };
// a fresh first page replaces the local cache
if (_list_count==0) { 
mostCurrent._sql1.ExecNonQuery("delete from estefta");
 };
{
final int step86 = (int) (1);
// The loop runs from 0 to size minus 1; the empty case already returned above, so at least one
// record is processed.
final int limit86 = (int) (mostCurrent._records.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit86 ;_ii = _ii + step86 ) {
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._records.Get(_ii)));
// Incremented once per record, so after a page of 10 the next scroll request uses offset 10.
_list_count = (int) (_list_count+1);
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1.Initialize(mostCurrent.activityBA,"fr");
_pnl2.Initialize(mostCurrent.activityBA,"fl");
// Each row panel is 40%X high and carries its position in this batch; the panel's size is read
// right after adding, to size the background and labels.
mostCurrent._cv._add(_pnl1,Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(Object)(_ii));
_pnl1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"pnl_back.jpg",_pnl1.getWidth(),_pnl1.getHeight()).getObject());
// The record id is stored on the panel and both labels, so a tap on either label can pass the id
// to the reading screen.
_pnl1.setTag(_map1.Get((Object)("id")));
Common.LogImpl("713500522",BA.ObjectToString(_map1.Get((Object)("id"))),0);
_lblitemcategory = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfooter = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitemcategory.Initialize(mostCurrent.activityBA,"lblPublicTitle");
_lblfooter.Initialize(mostCurrent.activityBA,"lblfooter");
// The title label fills the panel height minus a 2.6th of it. Example: a 400-pixel panel gives 400
// - 153.8, cut to 246 pixels, starting 20 dip from the top.
_pnl1.AddView((android.view.View)(_lblitemcategory.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.DipToCurrent((int) (20)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (_pnl1.getHeight()-_pnl1.getHeight()/(double)2.6));
// The footer starts 5%Y above the panel bottom and is the remaining 2.6th of the panel height,
// about 153 pixels for a 400-pixel panel.
_pnl1.AddView((android.view.View)(_lblfooter.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_pnl1.getHeight()-Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (_pnl1.getHeight()/(double)2.6));
_lblitemcategory.setTag(_map1.Get((Object)("id")));
_lblfooter.setTag(_map1.Get((Object)("id")));
_lblitemcategory.setGravity((int) (Common.Gravity.TOP+Common.Gravity.RIGHT));
_lblfooter.setGravity((int) (Common.Gravity.TOP+Common.Gravity.RIGHT));
_lblitemcategory.setText(BA.ObjectToCharSequence(_map1.Get((Object)("soal"))));
_lblitemcategory.setTextSize((float) (13));
_lblfooter.setText(BA.ObjectToCharSequence("تعداد بازدید:"+BA.ObjectToString(_map1.Get((Object)("count")))));
Common.LogImpl("713500571",BA.ObjectToString(_map1.Get((Object)("groups"))),0);
Common.DoEvents();
Common.DoEvents();
// All 17 fields are stored as strings except id, which is passed as received.
try { _strsql1 = "INSERT INTO estefta (id,code,marja,soal,mozoo,pasokh,tarikh,status,count,user,type,like,comment,key1,key2,key3,parent) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
mostCurrent._sql1.ExecNonQuery2(_strsql1,Common.ArrayToList(new Object[]{_map1.Get((Object)("id")),BA.ObjectToString(_map1.Get((Object)("code"))),BA.ObjectToString(_map1.Get((Object)("marja"))),BA.ObjectToString(_map1.Get((Object)("soal"))),BA.ObjectToString(_map1.Get((Object)("mozoo"))),BA.ObjectToString(_map1.Get((Object)("pasokh"))),BA.ObjectToString(_map1.Get((Object)("tarikh"))),BA.ObjectToString(_map1.Get((Object)("status"))),BA.ObjectToString(_map1.Get((Object)("count"))),BA.ObjectToString(_map1.Get((Object)("user"))),BA.ObjectToString(_map1.Get((Object)("type"))),BA.ObjectToString(_map1.Get((Object)("like"))),BA.ObjectToString(_map1.Get((Object)("comment"))),BA.ObjectToString(_map1.Get((Object)("key1"))),BA.ObjectToString(_map1.Get((Object)("key2"))),BA.ObjectToString(_map1.Get((Object)("key3"))),BA.ObjectToString(_map1.Get((Object)("parent")))}));
 } 
       catch (Exception e67) {
			// An insert failure is recorded as the last exception and the loop goes on, so one bad
			// record does not stop the page from showing.
			processBA.setLastException(e67); };
 }
};
Common.DoEvents();
 break;
case 2:
 break;
case 3:
// Resets the panel1 image and fetches the 50 newest records without setting _xsql, so later paging
// keeps the previous prefix.
mostCurrent._panel1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"bt1.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_executeremotequery("SELECT * FROM estefta  order by id desc limit 50  ",_messages_list);
 break;
case 4:
Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 break;
}
;
 };
// Runs after every job outcome, failures included, so the progress dialog never stays open and
// _scroolx is always cleared.
Common.ProgressDialogHide();
_scroolx = Common.False;
return "";
}
/**
 * Starts a fresh list of records with status 10; the first request has no limit, while the paging
 * prefix in _xsql has one.
 */
public static String  _lblhadith_click() throws Exception{
mostCurrent._panel1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"bt3.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_list_count = (int) (0);
_executeremotequery("SELECT * FROM estefta where status=10   ",_messages_list);
mostCurrent._xsql = "SELECT * FROM estefta where status=10   limit ";
return "";
}
public static String  _lblmassage_click() throws Exception{
return "";
}
/**
 * Starts a fresh list of 50 records with status 2 in random order; later pages reuse the same
 * random ordering prefix.
 */
public static String  _lblmedia_click() throws Exception{
mostCurrent._panel1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"bt4.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_list_count = (int) (0);
_executeremotequery("SELECT * FROM estefta where status=2 order by rand() limit 50  ",_messages_list);
mostCurrent._xsql = "SELECT * FROM estefta where status=2 order by rand() limit ";
return "";
}
/**
 * Starts a fresh list of the 10 records with status 2 and the highest counts, paged in the same
 * order.
 */
public static String  _lblmemory_click() throws Exception{
mostCurrent._panel1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"bt2.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_list_count = (int) (0);
_executeremotequery("SELECT * FROM estefta where status=2 order by count desc limit 10  ",_messages_list);
mostCurrent._xsql = "SELECT * FROM estefta where status=2 order by count desc limit ";
return "";
}
public static String  _lblpersonal_click() throws Exception{
return "";
}
public static String  _lblpersonaltitle_click() throws Exception{
return "";
}
/**
 * Swaps the pnl background while a loading dialog shows; the two DoEvents calls let the UI redraw
 * before the dialog is hidden.
 */
public static String  _lblpublic_click() throws Exception{
mostCurrent._status = "lblpublic_Click";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری..."));
mostCurrent._pnl.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"p2.png",mostCurrent._pnl.getWidth(),mostCurrent._pnl.getHeight()).getObject());
Common.DoEvents();
Common.DoEvents();
Common.ProgressDialogHide();
return "";
}
/**
 * Opens read_hadith2 with the record id stored on the tapped title label.
 */
public static String  _lblpublictitle_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
mostCurrent._read_hadith2._ss = BA.ObjectToString(_lbl.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._read_hadith2.getObject()));
return "";
}
/**
 * Default view: resets paging to a first page and fetches the 10 newest records with status 2,
 * with the matching prefix stored for scrolling.
 */
public static String  _lblzolal_click() throws Exception{
mostCurrent._panel1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"bt1.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_list_count = (int) (0);
_executeremotequery("SELECT * FROM estefta where status=2  order by id desc limit 10  ",_messages_list);
mostCurrent._xsql = "SELECT * FROM estefta where status=2  order by id desc limit ";
return "";
}
public static String  _like_click() throws Exception{
return "";
}
/**
 * Builds the sliding sidebar over the activity: a 70%X side panel with a gradient background, a
 * content panel 50 dip below the top, and a topic menu list.
 */
public static String  _load_sidebar() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtext = null;
int[] _gradientcolors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_gradientcolors = new int[(int) (2)];
_gradientcolors[(int) (0)] = Common.Colors.White;
_gradientcolors[(int) (1)] = Common.Colors.LightGray;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_gradientcolors);
// The sidebar attaches to the activity's root view, so its content panel covers the screen except
// the top 50 dip strip.
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._contentpanel().SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"12.png",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject());
// The open, close and move events are raised on this activity by the given names.
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
mostCurrent._panelwithsidebar._contentpanel().setTop(Common.DipToCurrent((int) (50)));
// The content panel is sent behind the layout's other views so those views stay visible above its
// background image.
mostCurrent._panelwithsidebar._contentpanel().SendToBack();
_r.Target = mostCurrent._panelwithsidebar._sidebar().getObject();
// Removes the sidebar's padding so the menu list can be placed by exact offsets.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
// The first menu row opens the answer screen; the other six are topic names whose text becomes the
// type filter in _lvmenu_itemclick.
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  صندوق پاسخهای من"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  اخلاق"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  اعتقادات"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  مشاوره"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  ازدواج"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  مهدویت"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.AddTwoLines(BA.ObjectToCharSequence("  بدون موضوع"),BA.ObjectToCharSequence(""));
mostCurrent._lvmenu.setColor(Common.Colors.Transparent);
mostCurrent._lvmenu.setScrollingBackgroundColor(Common.Colors.Transparent);
_lbltmp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltmp = mostCurrent._lvmenu.getTwoLinesLayout().Label;
// Shifts the shared two-line row labels: the main label moves 55 dip left and 15 dip down and gets
// the mlbl text size and a white right-aligned font.
_lbltmp.setLeft((int) (_lbltmp.getLeft()-Common.DipToCurrent((int) (55))));
_lbltmp.setTop((int) (_lbltmp.getTop()+Common.DipToCurrent((int) (15))));
_myview(_lbltmp,(int) (mostCurrent._mlbl.getTextSize()),"yekan");
_lblsubtext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubtext = mostCurrent._lvmenu.getTwoLinesLayout().SecondLabel;
_lblsubtext.setLeft((int) (_lblsubtext.getLeft()-Common.DipToCurrent((int) (20))));
_lblsubtext.setTop((int) (_lblsubtext.getTop()-Common.DipToCurrent((int) (15))));
// The list is inset 10 dip from the sidebar's left and top, and is 20 dip narrower and 40 dip
// shorter than the sidebar.
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-Common.DipToCurrent((int) (20))),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-Common.DipToCurrent((int) (40))));
_gradientcolors = new int[(int) (2)];
_gradientcolors[(int) (0)] = Common.Colors.RGB((int) (21),(int) (42),(int) (96));
_gradientcolors[(int) (1)] = Common.Colors.RGB((int) (27),(int) (54),(int) (124));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_gradientcolors);
mostCurrent._panelwithsidebar._sidebar().setBackground(_gd.getObject());
// Enables opening the sidebar by swipe, using a 150 dip value.
mostCurrent._panelwithsidebar._enableswipegesture(Common.True,Common.DipToCurrent((int) (150)),(byte) (1));
return "";
}
/**
 * Row 0 opens list_answer. Any other row starts a fresh list of status 2 records whose type
 * contains the row text, then closes the sidebar.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
String _strquery = "";
Common.LogImpl("711337729",BA.ObjectToString(_value),0);
if (_position==0) { 
Common.StartActivity(processBA,(Object)(mostCurrent._list_answer.getObject()));
if (true) return "";
 };
// Double spaces are removed from the row text. Example: a row "  X" filters with type like '%X%',
// and the first page asks for 20 rows.
_strquery = "SELECT * FROM estefta where status=2 and type like '%"+BA.ObjectToString(_value).replace("  ","")+"%' order by id limit 20  ";
mostCurrent._panel1.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"bt4.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات...."));
_list_count = (int) (0);
_executeremotequery(_strquery,_messages_list);
// The paging prefix keeps the same filter and order, so scrolling asks for 10 more rows after
// _list_count.
mostCurrent._xsql = "SELECT * FROM estefta where status=2 and type like '%"+BA.ObjectToString(_value).replace("  ","")+"%' order by id limit ";
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
/**
 * Opens the sidebar when hidden and closes it when visible.
 */
public static String  _menu_btn_click() throws Exception{
if (mostCurrent._panelwithsidebar._issidebarvisible()==Common.False) { 
mostCurrent._panelwithsidebar._opensidebar();
 }else {
mostCurrent._panelwithsidebar._closesidebar();
};
return "";
}
/**
 * Styles a label with the named asset font plus ".ttf", white right-aligned text and the given
 * size.
 */
public static String  _myview(anywheresoftware.b4a.objects.LabelWrapper _l,int _ts,String _font) throws Exception{
_l.setTypeface(Common.Typeface.LoadFromAssets(_font+".ttf"));
_l.setTextColor(Common.Colors.White);
_l.setTextSize((float) (_ts));
_l.setGravity(Common.Gravity.RIGHT);
_l.setTextColor(Common.Colors.White);
return "";
}
/**
 * Like _myview but with black text, and it sizes from the shared _title_size that _settext sets.
 */
public static String  _myview2(anywheresoftware.b4a.objects.LabelWrapper _l,int _ts,String _font,String _color) throws Exception{
_l.setTypeface(Common.Typeface.LoadFromAssets(_font+".ttf"));
_l.setTextColor(Common.Colors.Black);
_l.setTextSize((float) (_title_size));
_l.setGravity(Common.Gravity.RIGHT);
_l.setTextColor(Common.Colors.Black);
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
public static String  _panel3_click() throws Exception{
return "";
}
public static String  _pnl2_title_click() throws Exception{
return "";
}
/**
 * Resets the process-wide fields; runs through the process globals setup, separately from the
 * per-instance _globals.
 */
public static String  _process_globals() throws Exception{
_active_user = "";
_active_soal = "";
_masir = "";
_file_name1 = "";
_down = false;
return "";
}
public static String  _read_click() throws Exception{
return "";
}
/**
 * Finds a text size for mlbl by raising it from 2 in steps of 1 until _checksize reports the text
 * too large or the size passes 500.
 */
public static int  _settext(String _astring,int _tablewidth,int _boradersize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
float _finaltextsize = 0f;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
boolean _multiline = false;
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 dip bitmap gives the shared canvas a target, so it can be initialized for measuring.
_img.InitializeMutable(Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)));
mostCurrent._cvs.Initialize2(_img.getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._mlbl.getObject();
// Padding and font padding are removed so that any size check uses only the text's own bounds.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(Common.False)},new String[]{"java.lang.boolean"});
mostCurrent._mlbl.setText(BA.ObjectToCharSequence(_astring));
// Whether the text has a newline is passed to each size check.
_multiline = mostCurrent._mlbl.getText().contains("\n");
// grow the size step by step until it no longer fits or the upper bound is passed
for (_finaltextsize = 2f; _finaltextsize <= 500.0 && !_checksize(_finaltextsize,_multiline); _finaltextsize = (float) (_finaltextsize+1)) {
}
// Example: if _checksize first fails at 30, the size becomes 29.2; if that still fails it becomes
// 28.4 and _title_size stores 28.
_finaltextsize = (float) (_finaltextsize-0.8);
if (_checksize(_finaltextsize,_multiline)) { 
_finaltextsize = (float) (_finaltextsize-0.8);
 };
mostCurrent._mlbl.setTextSize(_finaltextsize);
_title_size = (int) (_finaltextsize);
return (int) (_finaltextsize);
}
public static String  _share_click() throws Exception{
return "";
}
public static String  _sv_scrollchanged(int _y) throws Exception{
return "";
}
/**
 * Gives a view a background from an asset image repeated across both axes, instead of stretched.
 */
public static String  _tiledbackground(anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl1,String _imagename) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(Common.LoadBitmap(Common.File.getDirAssets(),_imagename).getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _bd.getObject();
// Sets the REPEAT tile mode on both axes by reflection, passing the enum by its name.
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
_pnl1.setBackground(_bd.getObject());
return "";
}
}
