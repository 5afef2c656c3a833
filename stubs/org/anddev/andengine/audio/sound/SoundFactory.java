/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	/** Opens the asset, so that a missing sound fails as on a device. */
	public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
		context.getAssets().open(sAssetBasePath + assetPath).close();
		return new Sound();
	}
}
