/*
 * Keeps a content panel and a sidebar panel inside one parent panel and shows or hides the sidebar
 * on request. _initialize must run first, because it stores the BA used to raise events and
 * creates both panels that every other method touches. Opening and closing switch the sidebar's
 * visibility and record it in _visible, which _issidebarvisible returns. Each of them then raises
 * the event name that _setonchangelisteners last stored.
 */
package com.melrafen.mashverat;

import anywheresoftware.b4a.BA;

public class slidingsidebar {
/**
 * Set only by _initialize, so opening or closing before it runs dereferences null.
 */
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsidebar = null;
public int _sidebarwidth = 0;
/**
 * Only 1 means right; every other value puts the sidebar at the left edge.
 */
public byte _position = (byte) 0;
public boolean _visible = false;
public String _onfullyopen = "";
public String _onfullyclosed = "";
// Content panel fills the parent; the sidebar (position 0 = left, 1 = right) starts hidden.
// Opening and closing are immediate: no animation, and no swipe gesture.
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,int _width,byte _pos,byte _anim,int _openms,int _closems) throws Exception{
ba = _ba;
_parent = _parentpanel;
_sidebarwidth = _width;
_position = _pos;
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(ba,"");
_parent.AddView((android.view.View)(_pnlcontent.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_pnlsidebar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsidebar.Initialize(ba,"");
if (_position==1) { 
// For a right sidebar the left edge is the parent width minus the sidebar width: a 600-wide parent
// and a 200-wide sidebar give 400.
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
/**
 * Only the open and close names are kept, and a later call replaces both.
 */
public String  _setonchangelisteners(Object _targetmodule,String _fullyopen,String _fullyclosed,String _move) throws Exception{
_onfullyopen = _fullyopen;
_onfullyclosed = _fullyclosed;
return "";
}
public String  _enableswipegesture(boolean _enabled,int _width,byte _mode) throws Exception{
return "";
}
public String  _opensidebar() throws Exception{
_pnlsidebar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Raised to the top of the parent so views added to the parent after _initialize do not cover it.
_pnlsidebar.BringToFront();
_visible = true;
// The event is raised on every call, even when the sidebar was already open.
ba.raiseEvent(null,_onfullyopen);
return "";
}
public String  _closesidebar() throws Exception{
_pnlsidebar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_visible = false;
// Like opening, this raises the event whether or not the sidebar was visible.
ba.raiseEvent(null,_onfullyclosed);
return "";
}
public boolean  _issidebarvisible() throws Exception{
return _visible;
}
}
