/*
 * Drives the launcher through Robolectric. The launch helper resolves the package's launch intent,
 * checks that it names Main, builds Main from it and returns the layout's root group, whose direct
 * children are taken as the buttons in order. The choose helper taps one child and returns the
 * intent Main started; HelpTest and TrisTest reuse it to start their activities exactly as the
 * launcher would.
 */
package net.belvenor.tturn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the home screen does: README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest implements Const {
	private static ViewGroup launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Main.class.getName(), intent.getComponent().getClassName());
		Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
		// The content frame's first child is the inflated main layout; the tests require its
		// direct children to be the five buttons.
		return (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps the launcher's button (0 tic one player, 1 tic two, 2 trick one, 3 trick two, 4 help). */
	static Intent choose(int button) {
		ViewGroup buttons = launch();
		buttons.getChildAt(button).performClick();
		// Each call builds a new Main, so the next started activity is the one this tap caused;
		// null if the tap started nothing.
		return shadowOf((Main) buttons.getContext()).getNextStartedActivity();
	}

	@Test
	public void launcherShowsTheChoices() {
		ViewGroup buttons = launch();
		String[] labels = { "Tic-tac-toe, one player", "Tic-tac-toe, two players", "Trick, one player", "Trick, two players", "Help" };
		assertEquals(labels.length, buttons.getChildCount());
		for (int i = 0; i < labels.length; i++) {
			assertEquals(labels[i], ((Button) buttons.getChildAt(i)).getText().toString());
			System.out.println("Launcher shows: " + labels[i]);
		}
	}

	@Test
	public void launcherStartsEachGameAndHelp() {
		int[][] extras = { {GAME_TIC, PLMODE_SINGLE}, {GAME_TIC, PLMODE_TWO}, {GAME_TRICK, PLMODE_SINGLE}, {GAME_TRICK, PLMODE_TWO} };
		for (int i = 0; i < extras.length; i++) {
			Intent intent = choose(i);
			assertEquals(Tris.class.getName(), intent.getComponent().getClassName());
			// getIntExtra falls back to 0, so a missing extra is caught unless the expected
			// constant is itself 0.
			assertEquals(extras[i][0], intent.getIntExtra("game", 0));
			assertEquals(extras[i][1], intent.getIntExtra("plMode", 0));
		}
		// Choosing launches a new Main again, so the earlier taps do not affect this one.
		assertEquals(Help.class.getName(), choose(4).getComponent().getClassName());
	}
}
