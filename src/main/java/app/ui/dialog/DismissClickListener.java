package app.ui.dialog;

import android.content.DialogInterface;

import com.studio.zm.allsimnetworkpackages.MainActivity;

/**
 * Generic dialog button listener that simply closes (dismisses) the dialog.
 *
 * Usage:
 *   new DismissClickListener(activity)
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is neither used nor stored, so null is accepted.
     */
    public DismissClickListener(MainActivity activity) {
        // the activity is not used
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button that uses this listener closes the dialog, whatever the value of which.
        dialog.dismiss();
    }
}
