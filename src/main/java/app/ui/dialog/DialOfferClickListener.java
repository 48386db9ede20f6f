package app.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.studio.zm.allsimnetworkpackages.OfferActivity;

/**
 * Listener attached to the "dial" confirmation dialog.
 *
 * Fires an ACTION_DIAL intent using the dial code from the selected provider row.
 *
 * Usage:
 *   new DialOfferClickListener(activity)
 */
public class DialOfferClickListener implements DialogInterface.OnClickListener {

    public final OfferActivity activity;

    public DialOfferClickListener(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // Encoding keeps a trailing '#' in the dial code from being treated as a URI fragment.
        dialIntent.setData(Uri.parse(
                new StringBuilder("tel:")
                        .append(Uri.encode(activity.selectedRow.getString(1)))
                        .toString()
        ));
        activity.startActivity(dialIntent);

        // The cursor and the database are closed after every dial and must be reopened before the
        // next use. Dismissal is left to AlertDialog's default button handling.
        activity.selectedRow.close();
        activity.dbAdapter.database.close();
    }
}
