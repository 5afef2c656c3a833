/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.audio.sound;

public class Sound {
	/** There is no audio device: playing does nothing. */
	public void play() {
	}
}
