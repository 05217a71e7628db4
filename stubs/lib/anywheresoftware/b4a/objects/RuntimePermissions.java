// Stand-in for the B4A RuntimePermissions library: the app only creates one and calls nothing on it.
package anywheresoftware.b4a.objects;

/**
 * Empty here; B4A's library checks and requests permissions.
 */
public class RuntimePermissions {
}
