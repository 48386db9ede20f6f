package app.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.studio.zm.allsimnetworkpackages.OfferActivity;

/**
 * Listener for the card-number-entry dialog.
 *
 * Overrides the positive-button click on show time so that the dialog is NOT
 * automatically dismissed when validation fails — only dismissed on success.
 * Validates: card number not empty and exactly 14 digits.
 * If valid: fires DIAL intent with dial-code + card number + '#'.
 *
 * Usage:
 *   new CardDialShowListener(activity, dialog, editText)
 */
public class CardDialShowListener implements DialogInterface.OnShowListener {

    public final OfferActivity activity;
    public final AlertDialog dialog;
    public final EditText numberField;

    public CardDialShowListener(OfferActivity activity, AlertDialog dialog, EditText numberField) {
        this.activity = activity;
        this.dialog = dialog;
        this.numberField = numberField;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // This must run in onShow, because getButton returns null before the dialog is shown.
        // Replacing the button's listener stops AlertDialog from dismissing on its own, so every
        // path below decides whether to close.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Validate: must be non-empty and exactly 14 digits
                        if (TextUtils.isEmpty(numberField.getText().toString())
                                || numberField.getText().toString().length() != 14) {

                            // more than 14 digits: no message
                            if (!TextUtils.isEmpty(numberField.getText().toString())
                                    && numberField.getText().toString().length() >= 14) {
                                // The length is already known not to be 14 at this point, so >= 14
                                // means 15 or more characters. The dialog stays open.
                                return;
                            }

                            // An empty field gets the first message and 1 to 13 characters get the
                            // second.
                            String msg = TextUtils.isEmpty(numberField.getText().toString())
                                    ? "Please Enter 14 Digit Card Number"
                                    : "Card Number is less than 14 Digits";

                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            return; // do NOT dismiss — let user correct and retry
                        }

                        // Build: dial_code + cardDigits + '#'
                        StringBuilder ussd = new StringBuilder()
                                .append(activity.selectedRow.getString(1))
                                .append(numberField.getText().toString())
                                .append('#');

                        // ACTION_DIAL only fills in the dialer; the user still places the call, so
                        // no call permission is needed.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        // Uri.encode turns '#' into %23 so it is not parsed as a URI fragment and
                        // dropped. '*' is left as it is. For example, "*100*" + "12345678901234" +
                        // "#" gives tel:*100*12345678901234%23.
                        dialIntent.setData(Uri.parse(
                                new StringBuilder("tel:").append(Uri.encode(ussd.toString())).toString()
                        ));
                        activity.startActivity(dialIntent);

                        // The cursor and the database are closed once the intent has started, so
                        // the row cannot be read again without reopening it. Dismissing last
                        // ensures the dialog only closes on success.
                        activity.selectedRow.close();
                        activity.dbAdapter.database.close();
                        dialog.dismiss();
                    }
                });
    }
}
