/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private final Layer[] mLayers;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene(int layerCount) {
		mLayers = new Layer[layerCount];
		for (int i = 0; i < layerCount; i++) {
			mLayers[i] = new Layer();
		}
	}

	public Layer getLayer(int index) {
		return mLayers[index];
	}

	public void setBackgroundEnabled(boolean enabled) {
	}

	/**
	 * Dropped here, unlike AndEngine's Scene, which runs handlers each update.
	 */
	public void registerUpdateHandler(IUpdateHandler updateHandler) {
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
		mOnSceneTouchListener = listener;
	}

	public boolean onSceneTouchEvent(TouchEvent touchEvent) {
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, touchEvent);
	}
}
