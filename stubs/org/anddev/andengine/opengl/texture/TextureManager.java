/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(Texture texture) {
	}

	public void loadTextures(Texture... textures) {
	}
}
