/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.opengl.texture;

public class Texture {
	public Texture(int width, int height, TextureOptions textureOptions) {
	}
}
