/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	/** The region takes its size from the image file. */
	public static TextureRegion createFromAsset(Texture texture, Context context, String assetPath, int texturePositionX, int texturePositionY) {
		try (InputStream in = context.getAssets().open(sAssetBasePath + assetPath)) {
			// Only the image bounds are decoded; texture and position are ignored, unlike
			// AndEngine, which loads the pixels into the texture.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			return new TextureRegion(options.outWidth, options.outHeight);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + assetPath, e);
		}
	}
}
