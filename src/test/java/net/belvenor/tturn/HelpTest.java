/*
 * Builds Help from the intent the launcher's help button sends, then checks each tab page. The tab
 * helper selects a tab on the TabHost and returns its spec. The open helper starts the activity
 * that the spec's content intent names. The views helper flattens that activity's view tree so the
 * tests can search it for text views and image buttons.
 */
package net.belvenor.tturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the help from the launcher, each of its tabs, and the ads page's store links. The shadowed
 * TabHost keeps each tab's spec but hosts no activity, so each page is opened as its intent names it.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	/**
	 * Built afresh for each test, because JUnit makes a new instance per test method;
	 * MainTest.choose(4) taps the launcher's fifth button.
	 */
	private final Help help = Robolectric.buildActivity(Help.class, MainTest.choose(4)).setup().get();

	private TabHost.TabSpec tab(int index) {
		TabHost tabs = (TabHost) help.findViewById(android.R.id.tabhost);
		// Must come first: the shadow reports only the current tab's spec.
		tabs.setCurrentTab(index);
		return shadowOf(tabs).getCurrentTabSpec();
	}

	private Activity open(TabHost.TabSpec tab) throws ClassNotFoundException {
		Intent intent = shadowOf(tab).getContentAsIntent();
		// asSubclass throws ClassCastException when the named class is no Activity, so a wrong tab
		// intent fails at once.
		Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	/**
	 * Depth-first with the parent before its children, so views come out in layout order; the ads
	 * test relies on that order to pair buttons with addresses.
	 */
	private static void collect(View view, List<View> views) {
		views.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), views);
			}
		}
	}

	private static List<View> views(Activity activity) {
		List<View> views = new ArrayList<View>();
		// Starting from android.R.id.content leaves the window decor out and covers only the
		// activity's own layout.
		collect(activity.findViewById(android.R.id.content), views);
		return views;
	}

	@Test
	public void eachTabOpensItsPage() throws Exception {
		int[][] pages = { {R.string.help_tic, R.string.help_tic_title, R.string.help_tic_help},
				{R.string.help_blind, R.string.help_blind_title, R.string.help_blind_help},
				{R.string.help_trick, R.string.help_trick_title, R.string.help_trick_help},
				{R.string.help_nine, R.string.help_nine_title, R.string.help_nine_help},
				{R.string.help_ads, R.string.help_ads_title, R.string.help_ads_help1} };
		for (int i = 0; i < pages.length; i++) {
			// Column 0 of each row is the tab label. Columns 1 and 2 must appear among the page's
			// TextView texts, in any order and position.
			assertEquals(help.getString(pages[i][0]), shadowOf(tab(i)).getIndicatorLabel());
			List<String> texts = new ArrayList<String>();
			for (View view : views(open(tab(i)))) {
				if (view instanceof TextView) {
					texts.add(((TextView) view).getText().toString());
				}
			}
			assertTrue(texts.contains(help.getString(pages[i][1])));
			assertTrue(texts.contains(help.getString(pages[i][2])));
		}
	}

	@Test
	public void adsButtonsOpenTheStore() throws Exception {
		// Index 4 is the ads tab, the last row of pages in the other test.
		Activity ads = open(tab(4));
		String[] addresses = { "market://details?id=com.example.beta.flip", "market://details?id=com.example.phoings" };
		int i = 0;
		for (View view : views(ads)) {
			if (view instanceof ImageButton) {
				view.performClick();
				Intent intent = shadowOf(ads).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, intent.getAction());
				// i advances only on image buttons, so the first button in layout order must open
				// the first address.
				assertEquals(addresses[i++], intent.getDataString());
			}
		}
		// Fails unless exactly two image buttons were found; a third would already have thrown on
		// addresses[2].
		assertEquals(2, i);
		// With no app store to take the intent, a tap leaves the help open.
		shadowOf(ads.getApplication()).checkActivities(true);
		// This loop asserts nothing: it passes only if no tap throws, as checkActivities makes
		// starting an intent that no activity can take throw ActivityNotFoundException.
		for (View view : views(ads)) {
			if (view instanceof ImageButton) {
				view.performClick();
			}
		}
	}
}
