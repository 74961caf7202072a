/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package app.ecad.com.ecad;

@SuppressWarnings({"all","deprecation"})
public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="app.ecad.com.ecad.permission.C2D_MESSAGE";
	}
}
