/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { PORTRAIT }

	private final Camera mCamera;

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, RatioResolutionPolicy resolutionPolicy, Camera camera) {
		mCamera = camera;
	}

	/**
	 * Ignored here; AndEngine records this flag.
	 */
	public EngineOptions setNeedsSound(boolean needsSound) {
		return this;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
