/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.util;

public enum HorizontalAlign { CENTER }
