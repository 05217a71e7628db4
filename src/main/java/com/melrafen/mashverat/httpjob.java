/*
 * Runs one HTTP POST per job on a daemon worker thread and reports back on the main thread.
 * _poststring encodes the text as UTF-8 and starts a thread that runs _execute, then posts
 * _complete. _complete finds a one-argument _jobdone on the target given to _initialize and calls
 * it with this job. The handler reads _success, _errormessage and _response, and _release drops
 * the bytes.
 */
package com.melrafen.mashverat;

import anywheresoftware.b4a.BA;

public class httpjob {
// Worker threads of the jobs still running; each removes itself once its result is posted to the main thread.
public static final java.util.List<Thread> threads = java.util.Collections.synchronizedList(new java.util.ArrayList<Thread>());
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(final String _link,String _text) throws Exception{
final byte[] _data = _text.getBytes("UTF8");
Thread _t = new Thread(new Runnable() {
public void run() {
try {
_execute(_link,_data);
} finally {
BA.handler.post(new Runnable() {
public void run() {
_complete();
}
});
threads.remove(Thread.currentThread());
}
}
}, "httpjob-" + _jobname);
_t.setDaemon(true);
// The thread is registered before start, so the worker's own remove cannot run before the add.
threads.add(_t);
_t.start();
return "";
}
// Runs on the worker thread: POST the body, keep the response bytes.
private void _execute(String _link,byte[] _data) {
java.net.HttpURLConnection _con = null;
try {
_con = (java.net.HttpURLConnection) new java.net.URL(_link).openConnection();
_con.setRequestMethod("POST");
_con.setDoOutput(true);
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
_con.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
_con.setFixedLengthStreamingMode(_data.length);
java.io.OutputStream _out = _con.getOutputStream();
_out.write(_data);
_out.close();
int _code = _con.getResponseCode();
// getInputStream throws for 4xx and 5xx, so those codes read the error stream instead; it can be
// null, which gives an empty body.
java.io.InputStream _in = _code >= 400 ? _con.getErrorStream() : _con.getInputStream();
byte[] _body = _in == null ? new byte[0] : _readall(_in);
// Only 2xx succeeds; for example, a 404 with body "not found" leaves _response unchanged and sets
// _errormessage to "HTTP 404: not found".
if (_code >= 200 && _code < 300) { 
_response = _body;
_success = true;
 }else {
_success = false;
_errormessage = "HTTP " + _code + ": " + new String(_body, "UTF-8");
 };
} catch (Exception e) {
_success = false;
_errormessage = String.valueOf(e);
} finally {
if (_con != null) _con.disconnect();
}
}
private static byte[] _readall(java.io.InputStream _in) throws java.io.IOException {
java.io.ByteArrayOutputStream _b = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
int _n;
try {
while ((_n = _in.read(_buf)) != -1) _b.write(_buf, 0, _n);
} finally {
_in.close();
}
return _b.toByteArray();
}
// Runs on the main thread: raise JobDone(this) in the target module.
private void _complete() {
if (!_success)
BA.LogInfo("httpjob " + _jobname + " failed: " + _errormessage);
// _target may be a Class or an object; a static _jobdone is invoked with a null receiver, an
// instance one on _target.
Class<?> _cls = _target instanceof Class ? (Class<?>) _target : _target.getClass();
java.lang.reflect.Method _m = null;
for (java.lang.reflect.Method _x : _cls.getDeclaredMethods()) {
if (_x.getName().equals("_jobdone") && _x.getParameterTypes().length == 1) _m = _x;
}
if (_m == null)
return;
try {
_m.setAccessible(true);
_m.invoke(java.lang.reflect.Modifier.isStatic(_m.getModifiers()) ? null : _target, this);
} catch (java.lang.reflect.InvocationTargetException e) {
Throwable _c = e.getCause();
if (_c instanceof RuntimeException) throw (RuntimeException) _c;
throw new RuntimeException(_c);
} catch (IllegalAccessException e) {
throw new RuntimeException(e);
}
}
public String  _getstring() throws Exception{
if (_response == null) return "";
return new String(_response,"UTF-8");
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// Reads from the held bytes, or from an empty array when _response is null, for example after
// _release.
_in.setObject((java.io.InputStream)(new java.io.ByteArrayInputStream(_response == null ? new byte[0] : _response)));
return _in;
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
