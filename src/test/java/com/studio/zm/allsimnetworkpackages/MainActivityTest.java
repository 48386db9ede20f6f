/*
 * Launches MainActivity under Robolectric and checks the network buttons in both orientations, the
 * rating prompt driven by the "apprater" preferences, and the drawer's items and back handling.
 * The rating tests set launch_count and date_firstlaunch by hand before a launch, then press a
 * prompt button and read the preferences back. Each test starts with fresh preferences and an
 * empty dialog record, so counts begin at zero.
 */
package com.studio.zm.allsimnetworkpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ui.Defaults;

/** The home screen: picking a network, the rating prompt at launch and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Indexed like the buttons: the button at index i sets networkName to NAMES[i].
     */
    static final String[] NAMES = {"JAZZ", "UFONE", "TELENOR", "ZONG", "PTCL"};

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. This is the file where the rating prompt keeps its counters and
        // flag.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks each network button of the layout and checks the network it opens. */
    static void pickEachNetwork(MainActivity home, int layoutId) {
        ViewGroup buttons = home.findViewById(layoutId);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        // Each click updates MainActivity's static state before the intent is checked. The third
        // button, for example, sets networkId and themeNumber to 3.
        for (int i = 0; i < 5; i++) {
            buttons.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(OfferActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, MainActivity.networkId);
            assertEquals(i + 1, Defaults.themeNumber);
            assertEquals(NAMES[i], MainActivity.networkName);
        }
    }

    @Test
    public void networkButtonsInPortraitOpenTheirOffers() {
        MainActivity home = launch();
        // Portrait shows lin_lay and hides lin_lay2; the landscape test expects the reverse.
        assertEquals(View.GONE, home.findViewById(R.id.lin_lay2).getVisibility());
        pickEachNetwork(home, R.id.lin_lay);
    }

    @Test
    @Config(qualifiers = "land")
    public void networkButtonsInLandscapeOpenTheirOffers() {
        MainActivity home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.lin_lay).getVisibility());
        pickEachNetwork(home, R.id.lin_lay2);
    }

    /** Makes the next launch the second one, a day and more after the first. */
    static void secondLaunchADayLater() {
        // A launch_count of 1 makes the next launch count as the second. The first-launch time is
        // set two days back, past the one-day wait.
        prefs().edit().putLong("launch_count", 1)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000).commit();
    }

    static Dialog ratingPrompt() {
        secondLaunchADayLater();
        launch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        return prompt;
    }

    /**
     * The prompt is an AppCompat dialog, so the cast is to the androidx class. Idling afterwards
     * runs whatever the click posted to the main looper.
     */
    static void press(Dialog dialog, int button) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    @Test
    public void ratingPromptWaitsForASecondLaunchADayAfterTheFirst() {
        launch();
        // The first launch only counts. The second launch reaches a count of 2 but still shows
        // nothing, because date_firstlaunch is less than a day old.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, prefs().getLong("launch_count", 0));
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, prefs().getLong("launch_count", 0));
    }

    @Test
    public void rateOpensTheWebStorePageWhenNoStoreAppAndStopsThePrompt() {
        // With checkActivities on, an intent that no activity resolves fails to start. Only the
        // web page intent is registered, so the store-app intent fails and the prompt falls back
        // to the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.studio.zm.allsimnetworkpackages"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        press(ratingPrompt(), DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(web.getData(), started.getData());
        assertTrue(prefs().getBoolean("dontshowagain", false));
    }

    @Test
    public void noThanksStopsThePromptAndLaterLetsItComeAgain() {
        // The neutral button closes the prompt without setting dontshowagain, so a second prompt
        // needs another backdated launch.
        press(ratingPrompt(), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(prefs().getBoolean("dontshowagain", false));
        press(ratingPrompt(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs().getBoolean("dontshowagain", false));

        // The record is cleared so the null check sees only this launch. With dontshowagain set,
        // the launch leaves launch_count at 1 instead of raising it.
        ShadowDialog.reset();
        secondLaunchADayLater();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, prefs().getLong("launch_count", 0));
    }

    static void pickDrawerItem(MainActivity home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Runs the item's action as a tap in the drawer would, without opening the drawer.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void drawerSharesRatesOpensThePolicyAndShowsAbout() {
        MainActivity home = launch();

        pickDrawerItem(home, R.id.nav_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing goes through a chooser that wraps an ACTION_SEND whose text ends with the app's
        // store details path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.studio.zm.allsimnetworkpackages"));

        pickDrawerItem(home, R.id.nav_rate);
        // From the drawer, the rate dialog's positive button opens the market: address.
        // checkActivities is off here, so that intent counts as started.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=com.studio.zm.allsimnetworkpackages"),
                shadowOf(home).getNextStartedActivity().getData());

        pickDrawerItem(home, R.id.privacy_policy);
        assertEquals(Uri.parse("https://docs.example/privacy-policy"), shadowOf(home).getNextStartedActivity().getData());

        pickDrawerItem(home, R.id.nav_about);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("About", shadowOf(about).getTitle().toString());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open and idle before the listener is
        // added.
        drawer.openDrawer(GravityCompat.START, false);
        final int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        // Back on an open drawer starts the close and is consumed, so the activity does not
        // finish.
        home.onBackPressed();
        // The drawer slides shut; the slide settles only when the screen is drawn.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        assertFalse(home.isFinishing());
    }
}
