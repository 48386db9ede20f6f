/*
 * Dialog listener that opens this app's store page and then sets dontshowagain in the given
 * preferences editor.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateClickListener implements DialogInterface.OnClickListener {

	public final Context context;
	public final SharedPreferences.Editor editor;

	public RateClickListener(Context context, SharedPreferences.Editor editor) {
		this.context = context;
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("market://details?id="
				+ context.getApplicationContext().getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store screen out of the history stack, and MULTIPLE_TASK with
		// NEW_DOCUMENT opens it as a separate task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// If no app handles market: links, the same page opens as a web URL instead.
			context.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ context.getApplicationContext().getPackageName())));
		}
		// The flag is set after either launch, even if the user leaves the store without acting.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
	}

}
