/*
 * Shows a tabbed help screen. onCreate inflates the help layout, prepares its TabHost, then adds
 * five tabs in a fixed order. Each tab hosts one of the nested activities below through an Intent.
 * Those activities only set their layouts, except the last, which can also open store pages.
 */
package net.belvenor.tturn;

import android.app.Activity;
import android.app.TabActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

public class Help extends TabActivity 
{
	private int ADD_NEW_TAB = 1;

	@Override
	public void onCreate(Bundle icicle) 
	{

		super.onCreate(icicle);
		setContentView(R.layout.help);

		TabHost tabs = findViewById(android.R.id.tabhost);
		// The host is looked up by id here, so setup must run before any addTab call.
		tabs.setup();
 
		Resources res = getResources();
		Intent intent;
		TabHost.TabSpec spec;
		
		// Tris
		intent = new Intent().setClass(this, HelpTic.class);
		// Each tab gets a distinct tag, a label with the shared help icon, and an Intent that runs
		// a nested activity as its content.
		spec = tabs.newTabSpec("help_tic")
		             .setIndicator(getString(R.string.help_tic),res.getDrawable(R.drawable.help))
		             .setContent(intent);
		tabs.addTab(spec);
		
		// Blind
		intent = new Intent().setClass(this, HelpBlind.class);
		spec = tabs.newTabSpec("help_blind")
		             .setIndicator(getString(R.string.help_blind),res.getDrawable(R.drawable.help))
		             .setContent(intent);
		tabs.addTab(spec);
		
		// Trick
		intent = new Intent().setClass(this, HelpTrick.class);
		spec = tabs.newTabSpec("help_trick")
		             .setIndicator(getString(R.string.help_trick),res.getDrawable(R.drawable.help))
		             .setContent(intent);
		tabs.addTab(spec);
		
		// Nine Men's Morris
		intent = new Intent().setClass(this, HelpNine.class);
		spec = tabs.newTabSpec("help_nine")
		             .setIndicator(getString(R.string.help_nine),res.getDrawable(R.drawable.help))
		             .setContent(intent);
		tabs.addTab(spec);
		
		// Ads
		intent = new Intent().setClass(this, HelpAds.class);
		spec = tabs.newTabSpec("help_ads")
		             .setIndicator(getString(R.string.help_ads),res.getDrawable(R.drawable.help))
		             .setContent(intent);
		// Tabs show in the order they are added, so this one comes last.
		tabs.addTab(spec);
		
	}
	
    /**
     * Both methods take a View and send a view intent with a market URI; they differ only in the
     * package id they point at.
     */
    public static class HelpAds extends Activity 
    {
		@Override
		public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.help_ads);
		}
		
		public void doFlip(View v)
		{
			// Only an installed app that handles the market scheme can take this intent; without
			// one, startActivity throws the exception caught below.
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.beta.flip"));
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				// No app takes the market scheme here: the tap does nothing.
			}
		}
		public void doPhoings(View v)
		{
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.phoings"));
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				// No app takes the market scheme here: the tap does nothing.
			}
		}
    }

	/**
	 * Each of these activities only inflates its own help layout, and Help reaches it by class
	 * from the tab intents.
	 */
	public static class HelpBlind extends Activity 
	{
		@Override
		public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.help_blind);
		}
	}
	
    public static class HelpNine extends Activity 
    {
		@Override
		public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.help_nine);
		}
    }
    
    public static class HelpTic extends Activity 
    {
		@Override
		public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.help_tic);
		}
    }

    public static class HelpTrick extends Activity 
    {
		@Override
		public void onCreate(Bundle icicle) 
		{
			super.onCreate(icicle);
			setContentView(R.layout.help_trick);
		}
    }
}
