/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {
	public ChangeableText(float x, float y, Font font, String text, int maxLength) {
		super(x, y, font, text, null);
	}

	public void setText(String text) {
		mText = text;
	}
}
