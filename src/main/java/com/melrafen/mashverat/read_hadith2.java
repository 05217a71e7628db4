/*
 * Runs a full-screen activity that reads one row of the estefta table in db_ahkam.db3, selected by
 * the static _ss, and shows its soal and pasokh texts as two stacked labels in a ScrollView.
 * Android lifecycle calls are passed to the BA event runtime: onCreate builds the shared BA once,
 * WaitForLayout polls until the layout has a size, and afterFirstLayout raises the globals events,
 * then activity_create and activity_resume, which reach the underscore methods at the end. The
 * static mostCurrent and previousOne keep events on the live instance and finish an older one.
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

public class read_hadith2 extends Activity implements B4AActivity{
	/**
	 * The instance now in front; set in onCreate and onResume, cleared in onPause unless dontPause
	 * is set, and checked by WaitForLayout and ResumeMessage before they touch an instance.
	 */
	public static read_hadith2 mostCurrent;
	/**
	 * Static flag reset in each onCreate and set once a measured layout is seen, so
	 * afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process; afterwards a recreated instance passes
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance of this
	 * activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA; null until afterFirstLayout, which lets onResume tell the first resume from
	 * later ones.
	 */
	BA activityBA;
	ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: the window is made full-screen and has no title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing; the next onCreate finishes it if still
     * alive and not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves processBA unpaused and mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached subExists result for activity_keypress; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first create builds processBA, registers this class's subs and records display
		// density; later creates finish a still-alive earlier instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melrafen.mashverat", "com.melrafen.mashverat.read_hadith2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (read_hadith2).");
				p.finish();
			}
		}
        // Events stay marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts feature requests only before content is set, so this must precede
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        
        // Cleared here and published again in afterFirstLayout, so no earlier instance's BA stays
        // shared while this one lacks a layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static and may still be true from a previous instance; without the reset
		// WaitForLayout would return at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted only when startFromActivity returns true, with a first delay of 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler until the current instance's layout has a width, then calls
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width 0 means no layout pass yet, so it retries after another 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured pixel size before activity_create adds
			// views; PerXToCurrent and PerYToCurrent below size views from this layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and _activity, runs both globals steps, then raises
	 * activity_create and activity_resume; each step needs the ones before it.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the polling waited; this one then
        // stops.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melrafen.mashverat", "com.melrafen.mashverat.read_hadith2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL (first create only) and CREATE reach the runtime first, and
        // _activity is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melrafen.mashverat.read_hadith2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // main's process globals run before the globals event, which reaches _globals and creates
        // _sql1, _cursor1, _su, _sv and the labels; activity_create dereferences all of them, so
        // this order is required.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (read_hadith2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received it, so only the first create of the
		// process sees true.
		isFirst = false;
		// mostCurrent may have changed while activity_create ran; only the current instance is
		// resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (read_hadith2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up so items added in
        // activity_create get built; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in call order, creating the list on first use; onCreateOptionsMenu adds
	 * them to the real menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button by reflection only when activity_actionbarhomeclick exists; a hook
	 * returning true takes over, and with no items the method returns false, so no menu shows.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and up, addToBar items get setShowAsAction(1), the SHOW_AS_ACTION_IF_ROOM
            // value.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so event name mnuInfo leads to
			// mnuinfo_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item raises activity_actionbarhomeclick and is consumed; other items fall to the
    // default.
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
    // Returns true after the hook, so a built menu is displayed.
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
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when activity_windowfocuschanged exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the stored name plus _click with the item title as sender and always reports the
	 * click handled.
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
    public static Class<?> getObject() {
		return read_hadith2.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key. With activity_keypress present, Back on API 18
        // and up is consumed at once and handled in a posted HandleKeyDelayed; other keys run
        // synchronously and reach the default only if runDirectly returns false.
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
	 * Raises activity_keypress; null or true consumes the key, and false finishes the activity on
	 * Back and leaves other keys unhandled. Posted, its result is ignored.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
        // Mirrors onKeyDown for activity_keyup: hook, cached lookup, then null or true consumes
        // the key and false passes it on.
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
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything before _activity exists or when a newer instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (read_hadith2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (read_hadith2) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing, so true means the activity is closing, not only going
        // to the background.
        if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered weakly so the next onCreate can finish
        // it.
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
        // First resume gets activity_resume from afterFirstLayout; later ones post a
        // ResumeMessage.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the weakly held instance is still mostCurrent when run, so a
     * pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (read_hadith2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // processBA handles the result first; the hook then sees only the request and result
        // codes.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult per permission, true when its result is 0
        // (PERMISSION_GRANTED); three permissions give three events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], (Boolean)(grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main.initializeProcessGlobals by reflection; any failure is rethrown as a
     * RuntimeException from afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static row id that outlives recreation; in this class only _process_globals resets it and
 * _activity_create reads it.
 */
public static String _ss = "";
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsoal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpasokh = null;
/**
 * Reads one row by _ss and builds a white, full-screen ScrollView holding the soal label with the
 * pasokh label below it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _soal = "";
String _pasokh = "";
// The database is copied from assets only when internal storage has no copy yet, so an existing
// copy is kept and not refreshed.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3");
 };
// _globals makes a new SQL object on every create, so each new instance opens the database here;
// True lets Initialize create the file when absent.
if (mostCurrent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.True);};
// _ss is an id in the local estefta cache that list_all keeps
mostCurrent._cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select soal, pasokh from estefta where id = ?",new String[]{_ss})));
// Only the first matching row is read; with no match soal gets a fixed text and pasokh stays
// empty.
if (mostCurrent._cursor1.getRowCount()>0) { 
mostCurrent._cursor1.setPosition((int) (0));
_soal = mostCurrent._cursor1.GetString("soal");
_pasokh = mostCurrent._cursor1.GetString("pasokh");
 }else {
_soal = "موردی یافت نشد";
 };
// The cursor is closed before any view is built; both texts are already in locals.
mostCurrent._cursor1.getObject().close();
((android.view.View)(mostCurrent._activity.getObject())).setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The scroll view starts with a 10 dip inner panel, grown at the end to fit both labels, and fills
// the whole activity from 0,0.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),"sv");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblsoal.Initialize(mostCurrent.activityBA,"lblsoal");
// soal is drawn in RGB(21,42,96), 10 dip below the top of the panel.
_addtext(mostCurrent._lblsoal,_soal,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (21),(int) (42),(int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lblpasokh.Initialize(mostCurrent.activityBA,"lblpasokh");
// pasokh starts 20 dip below soal's bottom, which is known only after _addtext sized soal. At
// density 3: soal top 30 px, height 212 px, so pasokh top = 30 + 212 + 60 = 302 px.
_addtext(mostCurrent._lblpasokh,_pasokh,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (mostCurrent._lblsoal.getTop()+mostCurrent._lblsoal.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The panel ends 10 dip below pasokh so all text can scroll into view; pasokh at 302 px and 500 px
// tall gives 302 + 500 + 30 = 832 px.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._lblpasokh.getTop()+mostCurrent._lblpasokh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Adds a right-aligned label at _top of the scroll panel, as tall as its text.
public static String  _addtext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _color,int _top) throws Exception{
// Adding the label first fixes its width, 10 dip in from the left and 20 dip narrower than the
// screen: 1080 - 60 = 1020 px at density 3. The 10 dip height is temporary.
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The yekan.ttf typeface is loaded from assets on every call.
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(_color);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setText(BA.ObjectToCharSequence(_text));
// The height is measured last because it depends on the width, typeface and size set above; 4 dip
// are added.
_lbl.setHeight((int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public static String  _globals() throws Exception{
// Fresh, uninitialized wrappers on each create; _activity_create initializes them.
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblsoal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpasokh = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_ss = "";
return "";
}
}
