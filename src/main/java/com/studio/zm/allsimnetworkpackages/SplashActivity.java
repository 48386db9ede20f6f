/*
 * Shows the splash layout, then starts a SplashDelayThread given this activity; once the window is
 * attached, it switches the window to a 32-bit RGBA pixel format.
 */
package com.studio.zm.allsimnetworkpackages;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;

import app.ui.dialog.SplashDelayThread;

public class SplashActivity extends Activity
{
    public Thread splashThread;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_splash);

        // Started only after setContentView, so the splash layout is already set while the thread
        // runs.
        splashThread = new SplashDelayThread (this);
        splashThread.start ();
    }


    @Override
    public void onAttachedToWindow (){
        super.onAttachedToWindow();
        Window window = getWindow();

        window.setFormat (PixelFormat.RGBA_8888);
    }

}
