/*
 * Turns each launcher tap into an activity start: the four game buttons all go through play, which
 * starts Tris with the chosen game and player-mode constants as the int extras "game" and
 * "plMode". The help button starts Help with no extras.
 */
package net.belvenor.tturn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: each button starts a game, or the help, as android:onClick names it in main.xml.
 */
public class Main extends Activity implements Const
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.main);
	}

	public void doTicSingle(View v)
	{
		play(GAME_TIC, PLMODE_SINGLE);
	}
	public void doTicTwo(View v)
	{
		play(GAME_TIC, PLMODE_TWO);
	}
	public void doTrickSingle(View v)
	{
		play(GAME_TRICK, PLMODE_SINGLE);
	}
	public void doTrickTwo(View v)
	{
		play(GAME_TRICK, PLMODE_TWO);
	}
	public void doHelp(View v)
	{
		startActivity(new Intent().setClass(this, Help.class));
	}

	private void play(int game, int plMode)
	{
		startActivity(new Intent().setClass(this, Tris.class).putExtra("game", game).putExtra("plMode", plMode));
	}
}
