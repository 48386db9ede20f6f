/*
 * Shows the home screen: a navigation drawer, a rating prompt driven by launch counts kept in
 * SharedPreferences, and five network buttons. Each button writes networkId, networkName,
 * networkTitle and Defaults.themeNumber, then starts OfferActivity, which reads those values in
 * its own onCreate, so they must be set before the start call. The drawer menu offers sharing, a
 * rating dialog, a privacy page, an about box and exit, and every choice closes the drawer
 * afterwards. Which of two layouts is visible is chosen once per creation from the current
 * orientation.
 */
package com.studio.zm.allsimnetworkpackages;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.dialog.DismissClickListener;
import app.ui.dialog.RateAppClickListener;
import app.ui.Defaults;
import app.ui.DismissListener;
import app.ui.DontShowAgainListener;
import app.ui.RateClickListener;

import com.facebook.ads.AdSettings;
import com.google.android.material.navigation.NavigationView;

/**
 * Home screen. The chosen network reaches OfferActivity only through the static fields below and
 * Defaults.themeNumber, not through intent extras.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Static, so these values outlive a single activity only while the process lives, and a fresh
	 * process starts them at null. networkName and networkTitle are written by the goto methods,
	 * and offerTitle by OfferActivity's row click.
	 */
	public static String networkName, offerTitle, networkTitle, lastOfferTitle, lastNetworkLabel;
	/**
	 * networkId is 0 until a goto method stores a value from 1 to 5. selectedOfferIndex is written
	 * 1-based by OfferActivity's row click.
	 */
	public static int unusedCount, selectedOfferIndex, networkId, selectedPackageId;
	/** Set by PkgActivity for LastActivity. */
	public static String selectedPackageName, selectedValidity;
	

	 /**
	  * An open drawer is closed first, so only a back press with the drawer closed leaves the
	  * activity.
	  */
	 @Override
	 
	    public void onBackPressed() {
	        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
	        if (drawer.isDrawerOpen(Gravity.START)) {
	            drawer.closeDrawer(Gravity.START);
	        } else {
	            super.onBackPressed();
	        }
	    }

	    @Override
	    public boolean onNavigationItemSelected(MenuItem item) {
	        // Handle navigation view item clicks here.
	        int id = item.getItemId();

	        // The store link ends in this app's own package name, and the chooser makes the user
	        // pick a target every time.
	        if (id == R.id.nav_share) {
	        	Intent sendIntent = new Intent();
	        	sendIntent.setAction(Intent.ACTION_SEND);
	        	String msg = "All Network Packages\n\n"+"Get CALL, SMS and INTERNET packages of any network (Jazz, Warid, Ufone, Telenor, Zong).\n\n"+"Download From PlayStore:\n\n"+"http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName(); 
	        	sendIntent.putExtra(Intent.EXTRA_SUBJECT, "All Network Packages");
	        	sendIntent.putExtra(Intent.EXTRA_TEXT,msg);
	        	sendIntent.setType("text/plain");
	        	startActivity(Intent.createChooser(sendIntent, "Share via"));

	               	
	        } 
	        else if (id == R.id.nav_rate) {
	    		// Menu version of the rating dialog. Unlike the launch prompt in onCreate, its
	    		// listeners get no preferences editor and there is no Later button.
	    		androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
	    		
	    		build.setTitle("Rate This App"); // title
	    		String msg = "If you enjoy using this app, would you mind taking a moment to rate it? It won't take more than a minute.\nThanks for your support.";
	    		build.setMessage(msg); // message

	    		LinearLayout lin = new LinearLayout(MainActivity.this);
	    		lin.setPadding(50, 50, 50, 50);
	    		lin.setOrientation(LinearLayout.VERTICAL);
	    		lin.setGravity(Gravity.CENTER);
	    		ImageView image = new ImageView(MainActivity.this);
	    		image.setImageResource(R.drawable.ratestars);
	    		// The image fills the dialog's width at a fixed 100-pixel height, while the launch
	    		// prompt uses 700 by 200.
	    		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
	    				LinearLayout.LayoutParams.MATCH_PARENT, 100);
	    		image.setLayoutParams(params);
	    		lin.addView(image);
	    		build.setView(lin); // custom view

	    		RateAppClickListener listen = new RateAppClickListener(MainActivity.this);
	    		DismissClickListener listen2 = new DismissClickListener(MainActivity.this);

	    		build.setPositiveButton("Rate", listen); // positive button
	    		build.setNegativeButton("No", listen2); // negative button

	    		androidx.appcompat.app.AlertDialog dialog = build.create(); // create the dialog
	    		
	    		dialog.show();
	           
	        } 
	        else if (id == R.id.privacy_policy) {
	        	// Flags keep the opened page out of this app's back stack.
				Uri uri = Uri.parse("https://docs.example/privacy-policy");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

						// If no app accepts the flagged intent, a plain VIEW intent without flags
						// is tried. A failure of that second attempt is not caught here and
						// propagates.
						try {
							startActivity(goToMarket);

						} 
						catch (ActivityNotFoundException e) {
							startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy-policy")));
							
						}
	          
	        } 
	        else if (id == R.id.nav_about) {
	        	// This is the framework AlertDialog, not the androidx one used by the rating
	        	// dialogs.
	        	AlertDialog ad = new AlertDialog.Builder(MainActivity.this).create();
				ad.setTitle("About");
				String msg = "All Network Packages"+"\nversion: 3.0\n\n"+"This app provides latest Call, SMS, Internet and other offers of all networks available in Pakistan.\n"+"All the packages, logos and pictures used in this app are properties of Pakistani networks (JAZZ, UFONE, TELENOR, ZONG). If you want to remove any sensitive or copyrighted data from our app please feel free to contact us.\n\n"+"Help us by rating 5 stars and also give your valuable feedback, love and support...\n\nemail: support@apps.example";
				ad.setMessage(msg);
				ad.show();
	            
	        } 
	        else if (id == R.id.nav_exit) {
	        	// System.exit ends the whole process, which also resets every static field in
	        	// MainActivity and Defaults.
	        	finish();
	        	System.exit(0);
	        	            
	        } 

	        // Every branch reaches this point, so the drawer closes whatever was chosen, and
	        // returning true marks the item as selected.
	        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
	        drawer.closeDrawer(Gravity.START);
	        return true;
	    }
	
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
		
		// Once dontshowagain is true this whole block is skipped, so the launch counter and
		// first-launch time stop changing.
		SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
		if (!(prefs.getBoolean("dontshowagain", false))) {

			SharedPreferences.Editor editor = prefs.edit();
			// increment launch counter
			final long launch_count = prefs.getLong("launch_count", 0) + 1;
			// The first launch stores 1, the second stores 2, and so on.
			editor.putLong("launch_count", launch_count);

			// get date of first launch
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
			// Zero means no first-launch time has been saved yet, so this launch's time becomes
			// it.
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", date_firstLaunch);
			}

			// show the rating dialog after at least 2 launches and one day since the first launch
			if (launch_count >= 2 && System.currentTimeMillis() >= date_firstLaunch + (1000 * 60 * 60 * 24)) {
				
				// Reached only when the count is at least 2 and 86,400,000 ms (one day) have
				// passed since the first launch. A second launch one hour after the first shows
				// nothing; one 25 hours after shows this dialog.
				androidx.appcompat.app.AlertDialog.Builder build = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
	    		build.setTitle("Rate This App"); // title
	    		String msg = "If you enjoy using  this app, would you mind taking a moment to rate it? It won't take more than a minute.\nThank you for your support!";
	    		build.setMessage(msg); // message

	    		LinearLayout lin = new LinearLayout(MainActivity.this);
	    		lin.setPadding(50, 50, 50, 50);
	    		lin.setOrientation(LinearLayout.VERTICAL);
	    		lin.setGravity(Gravity.CENTER);
	    		ImageView image = new ImageView(MainActivity.this);
	    		image.setImageResource(R.drawable.ratestars);
	    		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
	    				700, 200);
	    		image.setLayoutParams(params);
	    		lin.addView(image);
	    		build.setView(lin); // custom view

	    		// This listener and the No Thanks listener share the same editor, so both can
	    		// write to the apprater preferences; the Later listener gets none.
	    		RateClickListener listen = new RateClickListener(MainActivity.this, editor);
	    		build.setPositiveButton("Rate", listen); // positive button

	    		DontShowAgainListener listen2 = new DontShowAgainListener(editor);
	    		build.setNegativeButton("No Thanks", listen2); // negative button

	    		DismissListener listen3 = new DismissListener();
	    		build.setNeutralButton("Later", listen3); // neutral button

	    		androidx.appcompat.app.AlertDialog dialog = build.create(); // create the dialog
	    		
	    		dialog.show();
				
			}

			// Committed synchronously whether or not the dialog was shown, so the new count and
			// first-launch time are saved on every launch while this block runs.
			editor.commit();
		}
		
		// Landscape shows lin_lay2 and hides lin_lay, and portrait does the reverse. Any other
		// orientation value leaves both as the layout file sets them.
		LinearLayout lL = findViewById(R.id.lin_lay);
		LinearLayout lL2 = findViewById(R.id.lin_lay2);
		// Checks the orientation of the screen for landscape and portrait
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

			lL.setVisibility(View.GONE);
			lL2.setVisibility(View.VISIBLE);
		}

		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			lL.setVisibility(View.VISIBLE);
			lL2.setVisibility(View.GONE);
		}
		
		AdSettings.addTestDevice("TEST_DEVICE_ID_HASH");
		
		// The toggle ties the toolbar's home icon to the drawer, and syncState makes the icon
		// match the drawer's current open state.
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // This activity receives the drawer's menu clicks through onNavigationItemSelected.
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
		
	}
	
	
	/**
	 * Each goto method sets networkId, networkName, Defaults.themeNumber and networkTitle before
	 * starting OfferActivity. There, networkId picks the OFFERS rows and the images, and
	 * themeNumber picks the theme.
	 */
	public void gotoJazz(View view){
		
		MainActivity.networkId = 1;
		MainActivity.networkName="JAZZ";
		Defaults.themeNumber = 1;
		MainActivity.networkTitle="Jazz + Warid";
		startActivity(new Intent(this, OfferActivity.class));
	}
	
	public void gotoUfone(View view){
		
		MainActivity.networkId = 2;
		MainActivity.networkName="UFONE";
		Defaults.themeNumber = 2;
		MainActivity.networkTitle="Ufone";
		startActivity(new Intent(this, OfferActivity.class));
	}
	
	public void gotoTelenor(View view){
		
		MainActivity.networkId = 3;
		MainActivity.networkName="TELENOR";
		Defaults.themeNumber = 3;
		MainActivity.networkTitle="Telenor";
		startActivity(new Intent(this, OfferActivity.class));
	}
	
	public void gotoZong(View view){
		
		MainActivity.networkId = 4;
		MainActivity.networkName="ZONG";
		Defaults.themeNumber = 4;
		MainActivity.networkTitle="Zong";
		startActivity(new Intent(this, OfferActivity.class));
	}
	
	public void gotoPtcl(View view){
		
		// networkId 5 makes OfferActivity remove its navigation icon, lock the drawer closed and
		// reuse the networkId 4 drawer banner.
		MainActivity.networkId = 5;
		MainActivity.networkName="PTCL";
		Defaults.themeNumber = 5;
		MainActivity.networkTitle="Ptcl";
		startActivity(new Intent(this, OfferActivity.class));
	}



	   
}
