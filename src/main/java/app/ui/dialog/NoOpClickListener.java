package app.ui.dialog;

import android.content.DialogInterface;

import com.studio.zm.allsimnetworkpackages.OfferActivity;

/**
 * No-operation click listener — intentionally does nothing when a dialog button is pressed.
 *
 * Usage:
 *   new NoOpClickListener(activity)
 */
public class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is neither used nor stored, so null is accepted.
     */
    public NoOpClickListener(OfferActivity activity) {
        // the activity is not used
    }

    /**
     * AlertDialog still dismisses the dialog itself after a button press, so pressing this button
     * just closes it.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // intentionally empty — cancel without action
    }
}
