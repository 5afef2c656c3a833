/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/** Has no update thread and draws nothing; passes the view's touches to the scene in camera units. */
public class Engine implements View.OnTouchListener {
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;

	public Engine(EngineOptions engineOptions) {
		mCamera = engineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	/**
	 * Handlers are dropped here, so none ever runs, unlike AndEngine's Engine, which calls them on
	 * every update.
	 */
	public void registerUpdateHandler(IUpdateHandler updateHandler) {
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene scene) {
		mScene = scene;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (mScene == null) {
			return false;
		}
		float x = event.getX() * mCamera.getWidth() / view.getWidth();
		float y = event.getY() * mCamera.getHeight() / view.getHeight();
		return mScene.onSceneTouchEvent(new TouchEvent(event.getAction(), x, y));
	}
}
