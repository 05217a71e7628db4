package com.melrafen.mashverat;

import anywheresoftware.b4a.BA;

public class dateutils {
private static dateutils mostCurrent = new dateutils();
public anywheresoftware.b4a.keywords.Common __c = null;
public static class _period{
public boolean IsInitialized;
public int Years;
public int Months;
public int Days;
public int Hours;
public int Minutes;
public int Seconds;
public void Initialize() {
IsInitialized = true;
Years = 0;
Months = 0;
Days = 0;
Hours = 0;
Minutes = 0;
Seconds = 0;
}
}

// Local time; month is 1-12. Returns the ticks (ms since the epoch).
public static long  _setdateandtime(BA _ba,int _year,int _month,int _day,int _hour,int _minute,int _second) throws Exception{
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
_cal.clear();
_cal.set(_year,(int) (_month-1),_day,_hour,_minute,_second);
if (true) return _cal.getTimeInMillis();
return 0L;
}
// Adds each field of the period in local time (a day is a calendar day, DST included).
public static long  _addperiod(BA _ba,long _ticks,dateutils._period _p) throws Exception{
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
_cal.setTimeInMillis(_ticks);
_cal.add(java.util.Calendar.YEAR,_p.Years);
_cal.add(java.util.Calendar.MONTH,_p.Months);
_cal.add(java.util.Calendar.DAY_OF_MONTH,_p.Days);
_cal.add(java.util.Calendar.HOUR_OF_DAY,_p.Hours);
_cal.add(java.util.Calendar.MINUTE,_p.Minutes);
_cal.add(java.util.Calendar.SECOND,_p.Seconds);
if (true) return _cal.getTimeInMillis();
return 0L;
}
public static String  _process_globals() throws Exception{
return "";
}
}
