package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Marks the don't show again flag in {@link SharedPreferences} when clicked.
 */
public final class DontShowAgainListener implements DialogInterface.OnClickListener {

	public final SharedPreferences.Editor editor;

	public DontShowAgainListener(SharedPreferences.Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// A null editor makes the click do nothing; commit writes synchronously.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
	}
}
