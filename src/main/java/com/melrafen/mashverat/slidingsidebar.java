package com.melrafen.mashverat;

import anywheresoftware.b4a.BA;

public class slidingsidebar {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsidebar = null;
public int _sidebarwidth = 0;
public byte _position = (byte) 0;
public byte _animtype = (byte) 0;
public int _openduration = 0;
public int _closeduration = 0;
public boolean _visible = false;
public Object _module = null;
public String _onfullyopen = "";
public String _onfullyclosed = "";
public String _onmove = "";
public boolean _swipeenabled = false;
public int _swipewidth = 0;
public byte _swipemode = (byte) 0;
// Content panel fills the parent; the sidebar (position 0 = left, 1 = right) starts hidden.
// Opening and closing are immediate: no animation.
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,int _width,byte _pos,byte _anim,int _openms,int _closems) throws Exception{
ba = _ba;
_parent = _parentpanel;
_sidebarwidth = _width;
_position = _pos;
_animtype = _anim;
_openduration = _openms;
_closeduration = _closems;
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(ba,"");
_parent.AddView((android.view.View)(_pnlcontent.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_pnlsidebar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsidebar.Initialize(ba,"");
if (_position==1) { 
_parent.AddView((android.view.View)(_pnlsidebar.getObject()),(int) (_parent.getWidth()-_sidebarwidth),(int) (0),_sidebarwidth,_parent.getHeight());
 }else {
_parent.AddView((android.view.View)(_pnlsidebar.getObject()),(int) (0),(int) (0),_sidebarwidth,_parent.getHeight());
 };
_pnlsidebar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_visible = false;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _contentpanel() throws Exception{
return _pnlcontent;
}
public anywheresoftware.b4a.objects.PanelWrapper  _sidebar() throws Exception{
return _pnlsidebar;
}
public String  _setonchangelisteners(Object _targetmodule,String _fullyopen,String _fullyclosed,String _move) throws Exception{
_module = _targetmodule;
_onfullyopen = _fullyopen;
_onfullyclosed = _fullyclosed;
_onmove = _move;
return "";
}
public String  _enableswipegesture(boolean _enabled,int _width,byte _mode) throws Exception{
_swipeenabled = _enabled;
_swipewidth = _width;
_swipemode = _mode;
return "";
}
public String  _opensidebar() throws Exception{
_pnlsidebar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnlsidebar.BringToFront();
_visible = true;
_raise(_onmove,new Object[]{(Object)(true)});
_raise(_onfullyopen,new Object[0]);
return "";
}
public String  _closesidebar() throws Exception{
_pnlsidebar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_visible = false;
_raise(_onmove,new Object[]{(Object)(false)});
_raise(_onfullyclosed,new Object[0]);
return "";
}
public boolean  _issidebarvisible() throws Exception{
return _visible;
}
// Calls the listener sub of the module when it has one with that many parameters.
private void _raise(String _sub,Object[] _args) throws Exception{
if (_module == null || _sub == null || _sub.length() == 0)
return;
Class<?> _cls = _module instanceof Class ? (Class<?>) _module : _module.getClass();
for (java.lang.reflect.Method _m : _cls.getDeclaredMethods()) {
if (_m.getName().equalsIgnoreCase("_" + _sub) && _m.getParameterTypes().length == _args.length && java.lang.reflect.Modifier.isStatic(_m.getModifiers())) {
_m.setAccessible(true);
try {
_m.invoke(null, _args);
} catch (java.lang.reflect.InvocationTargetException e) {
Throwable _c = e.getCause();
if (_c instanceof Exception) throw (Exception) _c;
throw new RuntimeException(_c);
}
return;
}
}
}
}
