/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
