/* Stand-in for the AndEngine game engine (not served by any registry here): only what Tris calls. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class Text extends Entity {
	protected String mText;

	public Text(float x, float y, Font font, String text, HorizontalAlign horizontalAlign) {
		super(x, y);
		mText = text;
	}

	public String getText() {
		return mText;
	}
}
