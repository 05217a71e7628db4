package com.melrafen.mashverat;

import anywheresoftware.b4a.BA;

public class dateutils {
public static class _period{
public int Days;
}

// Local time; month is 1-12. Returns the ticks (ms since the epoch).
public static long  _setdateandtime(BA _ba,int _year,int _month,int _day,int _hour,int _minute,int _second) throws Exception{
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
// Clearing first zeroes the milliseconds, which set() below never touches, instead of keeping the
// current ones.
_cal.clear();
// Calendar months are 0-based, so March (3) becomes 2.
_cal.set(_year,(int) (_month-1),_day,_hour,_minute,_second);
if (true) return _cal.getTimeInMillis();
return 0L;
}
// Adds the period's days in local time (a day is a calendar day, DST included).
public static long  _addperiod(BA _ba,long _ticks,dateutils._period _p) throws Exception{
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
_cal.setTimeInMillis(_ticks);
_cal.add(java.util.Calendar.DAY_OF_MONTH,_p.Days);
if (true) return _cal.getTimeInMillis();
return 0L;
}
}
