/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	public static void e(String message, Throwable throwable) {
		Log.e("AndEngine", message, throwable);
	}
}
