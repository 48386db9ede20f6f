/*
 * Runs the launch path under Robolectric: the splash must show its title, start MainActivity once
 * its delay thread ends and finish itself, and the home screen built from that intent must show a
 * visible button layout with five children.
 */
package com.studio.zm.allsimnetworkpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher splash, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensTheHomeScreenAfterItsDelay() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The casts assume the layout root is a ViewGroup whose first child is the title, so
        // reordering that layout throws ClassCastException.
        TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("All Network Packages", name.getText().toString());

        // Blocks until the splash's delay thread ends, so the activity it starts is recorded
        // before the shadow is read.
        splash.splashThread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup buttons = home.findViewById(R.id.lin_lay);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(5, buttons.getChildCount());
        System.out.println("Home screen: " + home.getTitle() + ", network buttons: " + buttons.getChildCount());
    }
}
