/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static Font createStroke(Texture texture, Typeface typeface, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		return new Font(typeface);
	}

	/** Loads the typeface from the asset, so that a missing font fails as on a device. */
	public static Font createStrokeFromAsset(Texture texture, Context context, String assetPath, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		return new Font(Typeface.createFromAsset(context.getAssets(), sAssetBasePath + assetPath));
	}
}
