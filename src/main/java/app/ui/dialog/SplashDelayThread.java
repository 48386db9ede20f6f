package app.ui.dialog;

import android.content.Intent;

import com.studio.zm.allsimnetworkpackages.MainActivity;
import com.studio.zm.allsimnetworkpackages.SplashActivity;

/**
 * Background thread launched from {@link SplashActivity} that waits
 * about 1000 ms before navigating to {@link MainActivity}.
 *
 * After the delay:
 *   - Starts MainActivity with FLAG_ACTIVITY_NO_ANIMATION
 *   - Finishes SplashActivity
 *
 * If the thread is interrupted, the finally clause still calls finish().
 */
public class SplashDelayThread extends Thread {

    public final SplashActivity activity;

    public SplashDelayThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 20 sleeps of 50 ms make about 1000 ms, though scheduling can stretch the actual time.
        int elapsed = 0;
        try {
            // Wait in 50 ms increments until the total delay reaches 1 000 ms
            while (elapsed < 1000) {
                Thread.sleep(50);  // InterruptedException is declared by sleep()
                elapsed += 50;
            }

            Intent intent = new Intent(activity, MainActivity.class);
            // setFlags replaces any flags already on the intent instead of adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // startActivity is called from this background thread, not the UI thread.
            activity.startActivity(intent);
            activity.finish();

        } catch (InterruptedException ignored) {
            // Interrupted before delay completed: still finish the splash
        } finally {
            // Always dismiss the splash screen
            activity.finish();
        }
    }
}
