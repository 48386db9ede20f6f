package app.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.studio.zm.allsimnetworkpackages.MainActivity;

/**
 * Dialog button listener that opens the app's Play Store page.
 *
 * Falls back to a browser URL if the market:// scheme is not handled on the device.
 *
 * Usage:
 *   new RateAppClickListener(activity)
 */
public class RateAppClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Uri marketUri = Uri.parse(
                new StringBuilder("market://details?id=")
                        .append(activity.getApplicationContext().getPackageName())
                        .toString()
        );

        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // With NO_HISTORY the store activity does not stay in the back stack. NEW_DOCUMENT
        // together with MULTIPLE_TASK opens it as a separate task.
        marketIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY    |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        );

        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // Fall back to the browser URL if the Play Store is not available
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                            new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(activity.getApplicationContext().getPackageName())
                                    .toString()
                    )));
        }
    }
}
