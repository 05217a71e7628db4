/*
 * Runs a background Android service that pulls new consultation answers for the signed-in user
 * from a remote server, stores them in a local SQLite database and announces them with a
 * notification. The nested receiver and the lifecycle overrides start the service and forward
 * create, start and destroy to the B4A event subs through processBA. On start, _service_start
 * copies the active user from main and calls _check_server_data2, which reads the highest local
 * answer id and posts a query as an HTTP job. The reply arrives in _jobdone, which parses a JSON
 * array into the shared _records list and dispatches on the job name to a download method. Each
 * download method inserts every record into its table and then posts a notification that opens
 * another screen.
 */
package com.melrafen.mashverat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import barxdroid.NotificationBuilder.NotificationBuilder;

public class zolalcheck extends  android.app.Service{
	/**
	 * Starts zolalcheck for every broadcast it receives; the received intent, when present, is
	 * attached as the b4a_internal_intent extra of the start intent.
	 */
	public static class zolalcheck_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (zolalcheck) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, zolalcheck.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * The running service instance, set in onCreate and cleared in onDestroy; the static download
     * and notification methods reach other modules through it, so they rely on the service being
     * alive.
     */
    static zolalcheck mostCurrent;
	/**
	 * Shared runtime for the whole process, built only on the first onCreate and reused by later
	 * service instances; every raised event, notification and HTTP job in this class goes through
	 * it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static String _st = "";
    /**
     * Local database opened in _service_create; every insert and the latest-id lookup use it, so
     * they need service_create to have run first.
     */
    public static SQL _sql1 = null;
    public static SQL _sql2 = null;
    /**
     * Shared cursor, replaced on each _check_server_data2 call and closed there once the request
     * has been posted.
     */
    public static SQL.CursorWrapper _cursor1 = null;
   /**
    * Job name matched by case 1 of _jobdone; _process_globals sets it to Messages_LIST.
    */
   public static String _messages_list = "";
public static String _country_population = "";
 public static anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
  /**
   * Filled by _jobdone from the parsed reply and then read by the download method it dispatches
   * to, so the parse must happen before that call.
   */
  public static anywheresoftware.b4a.objects.collections.List _records = null;
 /**
  * User code copied from main in _service_start; every remote query in _check_server_data2 filters
  * on it.
  */
 public static String _active_user = "";
 public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * References to other modules of the app; the download methods reach main, list2, javab2 and
 * list_answer through mostCurrent to name the screen a notification opens.
 */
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
public httputils2service _httputils2service = null;
	public static Class<?> getObject() {
		return zolalcheck.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only for the first instance: it builds processBA, initializes
        // the process globals through main by reflection, and indexes the event subs that
        // raiseEvent looks up later. A failure of the reflective call aborts creation with a
        // RuntimeException.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.melrafen.mashverat", "com.melrafen.mashverat.zolalcheck");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.melrafen.mashverat.zolalcheck", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised right away; otherwise it is
        // raised later inside the wait-for-layout runnable of onStartCommand, just before the
        // first start is handled.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (zolalcheck) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Old start entry point, routed to onStartCommand so both paths behave the same.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it is given a runnable that calls handleStart;
    	// otherwise the start is queued behind layout, and that runnable raises service_create
    	// first, covering the case where onCreate did not raise it.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (zolalcheck) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after the system kills it.
		return android.app.Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (zolalcheck) Start **");
    	// service_start is looked up among the subs indexed in onCreate, and nothing is raised if
    	// it is absent. A sub that takes a parameter, as _service_start does, receives the
    	// starting intent wrapped by the helper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (zolalcheck) Destroy **");
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // sub still sees a live service.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service cannot be bound and runs only through start intents.
		return null;
	}

public static String  _activity_pause (boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume () throws Exception{
return "";
}
public static String  _check_server_data2() throws Exception{
// When offline nothing is queried; the method returns an empty string on both paths.
if (_isconnectedtointernet()) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
_cursor1 = new SQL.CursorWrapper();
// Ordering by id DESC puts the newest local answer at position 0, whose id becomes the lower bound
// of the next request.
_cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT  id FROM answers order by id DESC")));
_cursor1.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("729032465","personal:"+BA.NumberToString(_cursor1.getRowCount()),0);
// With no local answers fetch everything, otherwise only rows newer than the latest stored id
if (_cursor1.getRowCount()==0) { 
_executeremotequery2("SELECT * FROM estefta where code ='"+_active_user+"'  order by id   limit 1000","shakhsi");
 }else {
// Example: if the newest local id is 57, the server is asked for at most 100 rows with id above 57
// for the active user whose pasokh is not '0'. The job name shakhsi routes the reply to
// _download_answers.
_executeremotequery2("SELECT * FROM estefta where id > "+_cursor1.GetString("id")+" and code ='"+_active_user+"' and pasokh <> '0'  order by id  limit 100","shakhsi");
 };
// The reply is handled asynchronously in _jobdone and does not use this cursor, so it is closed
// right after the request is sent.
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
return "";
}
public static String  _download_answers() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
NotificationBuilder _n = null;
// Each row is inserted as one VALUES tuple
{
final int step4 = 1;
// Walks _records from index 0 to size-1, so an empty list inserts nothing. Only id goes through
// _sqlnumber; the other sixteen columns are stored as strings.
final int limit4 = (int) (_records.getSize()-1);
for (int i = (int) (0) ;(step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(i)));
_sql1.ExecNonQuery2("INSERT INTO answers (id,code,marja,soal,mozoo,pasokh,tarikh,status,count,user,type,like,comment,key1,key2,key3,parent) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_sqlnumber(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("code"))),BA.ObjectToString(_m.Get((Object)("marja"))),BA.ObjectToString(_m.Get((Object)("soal"))),BA.ObjectToString(_m.Get((Object)("mozoo"))),BA.ObjectToString(_m.Get((Object)("pasokh"))),BA.ObjectToString(_m.Get((Object)("tarikh"))),BA.ObjectToString(_m.Get((Object)("status"))),BA.ObjectToString(_m.Get((Object)("count"))),BA.ObjectToString(_m.Get((Object)("user"))),BA.ObjectToString(_m.Get((Object)("type"))),BA.ObjectToString(_m.Get((Object)("like"))),BA.ObjectToString(_m.Get((Object)("comment"))),BA.ObjectToString(_m.Get((Object)("key1"))),BA.ObjectToString(_m.Get((Object)("key2"))),BA.ObjectToString(_m.Get((Object)("key3"))),BA.ObjectToString(_m.Get((Object)("parent")))}));
anywheresoftware.b4a.keywords.Common.LogImpl("729556787",BA.NumberToString(i)+" از "+BA.NumberToString(_records.getSize()),0);
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// The notification is built only after all inserts. An exception while building or posting it is
// stored with setLastException and the method still returns normally, while an insert failure
// above propagates to the caller.
try { _n = new NotificationBuilder();
_n.Initialize(processBA);
_n.setSmallIcon("icon");
_n.setTicker("Ticker");
_n.setContentTitle("پاسخ جدید");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
// The action button targets main, and the notification is posted with id 1.
_n.AddAction(processBA,"icon","Wait","Tag",mostCurrent._main.getObject());
_n.Notify(processBA,(int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (true) return "";
 };
return "";
}
public static String  _download_hadith() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
barkernetdesign.customnotification.CustomNotification _coolnoti = null;
{
final int step4 = 1;
final int limit4 = (int) (_records.getSize()-1);
for (int i = (int) (0) ;(step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(i)));
// Rows go into t1 with renamed fields: memo takes comment, server_id takes the numeric id,
// favorite takes like and timex takes time, while buy and downloaded always start as "0".
_sql1.ExecNonQuery2("INSERT INTO t1 (user,title,memo,server_id,type,serial,favorite,audio_url,pic_url,timex,price,buy,downloaded,package) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(_m.Get((Object)("user"))),BA.ObjectToString(_m.Get((Object)("title"))),BA.ObjectToString(_m.Get((Object)("comment"))),_sqlnumber(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("type"))),BA.ObjectToString(_m.Get((Object)("serial"))),BA.ObjectToString(_m.Get((Object)("like"))),BA.ObjectToString(_m.Get((Object)("audio_url"))),BA.ObjectToString(_m.Get((Object)("pic_url"))),BA.ObjectToString(_m.Get((Object)("time"))),BA.ObjectToString(_m.Get((Object)("price"))),"0","0",BA.ObjectToString(_m.Get((Object)("package")))}));
anywheresoftware.b4a.keywords.Common.LogImpl("729687843",BA.NumberToString(i)+" از "+BA.NumberToString(_records.getSize()),0);
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_coolnoti = new barkernetdesign.customnotification.CustomNotification();
if (_coolnoti.IsInitialized()!=anywheresoftware.b4a.keywords.Common.True) { 
_coolnoti.Initialize((int) (3));
 };
_coolnoti.setNumber((int) (3));
_coolnoti.setIcon(processBA,"icon");
_coolnoti.setTickerText("حدیث جدید در برنامه زلال معرفت");
_coolnoti.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_coolnoti.SetTextColor(processBA,"title",anywheresoftware.b4a.keywords.Common.Colors.White);
_coolnoti.SetTextColor(processBA,"text",anywheresoftware.b4a.keywords.Common.Colors.White);
_coolnoti.SetText(processBA,"title","حدیث جدید در برنامه زلال معرفت");
_coolnoti.SetText(processBA,"text"," حدیث جدید در برنامه ");
_coolnoti.SetTextSize(processBA,"title",(float) (16));
_coolnoti.SetTextSize(processBA,"text",(float) (16));
// Tapping the notification opens list2; it is posted with id 3, apart from ids 1 and 2 used by the
// other notifications.
_coolnoti.SetIntent((mostCurrent._list2.getObject()));
_coolnoti.Notify(processBA,(int) (3));
return "";
}
public static String  _download_list_all() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
barkernetdesign.customnotification.CustomNotification _coolnoti = null;
{
final int step4 = 1;
final int limit4 = (int) (_records.getSize()-1);
for (int i = (int) (0) ;(step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(i)));
// Same seventeen-column mapping as _download_answers, but written into the local estefta table.
_sql1.ExecNonQuery2("INSERT INTO estefta (id,code,marja,soal,mozoo,pasokh,tarikh,status,count,user,type,like,comment,key1,key2,key3,parent) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_sqlnumber(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("code"))),BA.ObjectToString(_m.Get((Object)("marja"))),BA.ObjectToString(_m.Get((Object)("soal"))),BA.ObjectToString(_m.Get((Object)("mozoo"))),BA.ObjectToString(_m.Get((Object)("pasokh"))),BA.ObjectToString(_m.Get((Object)("tarikh"))),BA.ObjectToString(_m.Get((Object)("status"))),BA.ObjectToString(_m.Get((Object)("count"))),BA.ObjectToString(_m.Get((Object)("user"))),BA.ObjectToString(_m.Get((Object)("type"))),BA.ObjectToString(_m.Get((Object)("like"))),BA.ObjectToString(_m.Get((Object)("comment"))),BA.ObjectToString(_m.Get((Object)("key1"))),BA.ObjectToString(_m.Get((Object)("key2"))),BA.ObjectToString(_m.Get((Object)("key3"))),BA.ObjectToString(_m.Get((Object)("parent")))}));
anywheresoftware.b4a.keywords.Common.LogImpl("729622322",BA.NumberToString(i)+" از "+BA.NumberToString(_records.getSize()),0);
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_coolnoti = new barkernetdesign.customnotification.CustomNotification();
if (_coolnoti.IsInitialized()!=anywheresoftware.b4a.keywords.Common.True) { 
_coolnoti.Initialize((int) (1));
 };
_coolnoti.setNumber((int) (2));
_coolnoti.setIcon(processBA,"icon");
_coolnoti.setTickerText("مشاوره زلال معرفت");
_coolnoti.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_coolnoti.SetTextColor(processBA,"title",anywheresoftware.b4a.keywords.Common.Colors.Red);
_coolnoti.SetTextColor(processBA,"text",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_coolnoti.SetText(processBA,"title","پرسش و پاسخ جدید");
_coolnoti.SetText(processBA,"text","گفتگوی جدید");
_coolnoti.SetTextSize(processBA,"title",(float) (16));
// Opens javab2 on tap and is posted with id 2.
_coolnoti.SetIntent((mostCurrent._javab2.getObject()));
_coolnoti.Notify(processBA,(int) (2));
return "";
}
/**
 * Converts a JSON value for the numeric id columns: the trimmed text is tried as a Long, then as a
 * Double, and kept as text if neither parses. Examples: " 42 " gives 42L, "3.5" gives 3.5, "12a"
 * stays "12a".
 */
private static Object _sqlnumber(Object _value) {
String _s = BA.ObjectToString(_value).trim();
try { return Long.valueOf(_s); } catch (NumberFormatException e) { }
try { return Double.valueOf(_s); } catch (NumberFormatException e) { return _s; }
}
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(processBA,_jobname,getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("729229059",_query,0);
return "";
}
/**
 * Creates an HTTP job whose completion is delivered to this service's _jobdone and posts the query
 * text as the request body to the backend script; the job name decides how _jobdone handles the
 * reply.
 */
public static String  _executeremotequery2(String _text_query,String _jobname_select) throws Exception{
httpjob _http = null;
_http = new httpjob();
_http._initialize(processBA,_jobname_select,getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("729294595",_text_query,0);
_http._poststring("http://www.app-backend.example/ahkam/hadith/personal.php",_text_query);
return "";
}
public static String  _executeremotequery3(String _texttosend,String _jobname) throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(processBA,_jobname,getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("729360131",_texttosend,0);
return "";
}
public static boolean  _isconnectedtointernet() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
// Asks ConnectivityManager for the active network through reflection
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _ref.GetContext(processBA);
_ref.Target = _ref.RunMethod2("getSystemService","connectivity","java.lang.String");
_ref.Target = _ref.RunMethod("getActiveNetworkInfo");
// No active network yields false; otherwise a network that is still connecting also counts as
// online.
if (_ref.Target!= null) { 
if (true) return BA.ObjectToBoolean(_ref.RunMethod("isConnectedOrConnecting"));
 }else {
if (true) return false;
 };
return false;
}
/**
 * Runs for every finished job started by this service. A failed job, an empty body or an empty
 * JSON array ends with only the job released; otherwise the parsed array replaces _records and the
 * job name picks the handler.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _sr = "";
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
_sr = _job._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("729425672","Response from server: "+_job._jobname+_sr,0);
if (_sr.length()==0) { 
_job._release();
if (true) return "";};
_parser.Initialize(_sr);
_records.Initialize();
_records = _parser.NextArray();
if (_records.getSize()==0) { 
_job._release();
if (true) return "";};
// switchObjectToInt gives the index of the first matching name: personal is 0, the Messages_LIST
// name 1, shakhsi 2, hadith 3, Job4 4 and job3 5; a name matching none skips straight to the
// release.
switch (BA.switchObjectToInt(_job._jobname,"personal",_messages_list,"shakhsi","hadith","Job4","job3")) {
case 0: {
// _newpasokh runs only when the raw response body is exactly OK.
if ((_job._getstring()).equals("OK")) { 
_newpasokh();
 };
 break; }
case 1: {
_download_list_all();
 break; }
case 2: {
_download_answers();
 break; }
case 3: {
_download_hadith();
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به لیست علاقه مندی ها اضافه شد"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),processBA);
 break; }
}
;
 };
// Frees the job after its body has been read; each path that returns normally releases it exactly
// once.
_job._release();
return "";
}
public static String  _newpasokh() throws Exception{
barkernetdesign.customnotification.CustomNotification _coolnoti = null;
_coolnoti = new barkernetdesign.customnotification.CustomNotification();
if (_coolnoti.IsInitialized()!=anywheresoftware.b4a.keywords.Common.True) { 
_coolnoti.Initialize((int) (1));
 };
_coolnoti.setNumber((int) (1));
_coolnoti.setIcon(processBA,"icon");
_coolnoti.setTickerText("مشاوره زلال معرفت");
_coolnoti.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_coolnoti.SetTextColor(processBA,"title",anywheresoftware.b4a.keywords.Common.Colors.White);
_coolnoti.SetTextColor(processBA,"text",anywheresoftware.b4a.keywords.Common.Colors.White);
_coolnoti.SetText(processBA,"title","زلال معرفت");
_coolnoti.SetTextSize(processBA,"title",(float) (16));
_coolnoti.SetText(processBA,"text","شما یک پیام جدید در زلال دارید");
_coolnoti.SetTextSize(processBA,"text",(float) (14));
// Tapping the notification opens list_answer; it is posted with id 1.
_coolnoti.SetIntent((mostCurrent._list_answer.getObject()));
_coolnoti.Notify(processBA,(int) (1));
return "";
}
/**
 * Returns the next moment, in millisecond ticks, at hour:minute:00 local time by combining today's
 * date with the given time and adding one day through dateutils when that moment has passed.
 * Example: at 14:30, asking for 9:00 gives 9:00 tomorrow, while 18:15 gives 18:15 today.
 */
public static long  _nexttimeinstance(int _hour,int _minute) throws Exception{
long _invoketime = 0L;
long _now = 0L;
dateutils._period _nexttimeperiod = null;
_invoketime = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_invoketime = mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_now),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_now),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_now),_hour,_minute,(int) (0));
// If that time of day has already passed, use the same time tomorrow
if (_invoketime<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_nexttimeperiod = new dateutils._period();
_nexttimeperiod.Days = (int) (1);
_invoketime = mostCurrent._dateutils._addperiod(processBA,_invoketime,_nexttimeperiod);
 };
if (true) return _invoketime;
return 0L;
}
/**
 * Resets every shared static to its starting value; the database wrappers, JSON parser and records
 * list are created here but only opened or filled later.
 */
public static String  _process_globals() throws Exception{
_st = "";
_sql1 = new SQL();
_sql2 = new SQL();
_cursor1 = new SQL.CursorWrapper();
_messages_list = "Messages_LIST";
_country_population = "country_population";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_records = new anywheresoftware.b4a.objects.collections.List();
_active_user = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public static String  _service_create() throws Exception{
// Opens db_ahkam.db3 in the app's internal folder, creating it if it does not exist; all inserts
// and the id lookup depend on this having run.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_ahkam.db3",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The active user must be copied before _check_server_data2 runs, because its queries filter on
// _active_user.
_active_user = main._active_user;
_check_server_data2();
return "";
}
}
