/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float widthRatio, float heightRatio) {
	}
}
