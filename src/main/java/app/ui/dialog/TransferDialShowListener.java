package app.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.studio.zm.allsimnetworkpackages.MainActivity;
import com.studio.zm.allsimnetworkpackages.OfferActivity;

/**
 * Listener for the "share balance" dialog.
 *
 * Overrides the positive-button click after show so the dialog only
 * dismisses on success (validation failure keeps the dialog open).
 *
 * Validation:
 *   Both recipient and amount must be non-empty; recipient must be
 *   exactly {@code activity.recipientLength} digits.
 *
 * If valid, builds either:
 *   - SMS intent (UFONE — special handling)
 *   - DIAL intent  (all other networks): dial_code + recipient + '*' + amount + '#'
 *
 * Usage:
 *   new TransferDialShowListener(activity, dialog, recipientField, amountField)
 */
public class TransferDialShowListener implements DialogInterface.OnShowListener {

    public final OfferActivity activity;
    public final AlertDialog dialog;
    public final EditText recipientField;
    public final EditText amountField;

    public TransferDialShowListener(OfferActivity activity, AlertDialog dialog,
                                    EditText recipientField, EditText amountField) {
        this.activity       = activity;
        this.dialog         = dialog;
        this.recipientField = recipientField;
        this.amountField    = amountField;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Text is read again from each field instead of being cached, so every
                        // check sees the current contents.
                        boolean recipientOk = !TextUtils.isEmpty(recipientField.getText().toString());
                        boolean amountOk    = !TextUtils.isEmpty(amountField.getText().toString());
                        // lengthOk already implies both fields are filled. With a recipientLength of 11,
                        // for example, the recipient must be exactly 11 characters.
                        boolean lengthOk    = recipientOk && amountOk
                                && recipientField.getText().toString().length() == activity.recipientLength;

                        if (recipientOk && amountOk && lengthOk) {

                            Intent intent;

                            // networkName must not be null here, because equals is called on it.
                            // The match is case-sensitive.
                            if (MainActivity.networkName.equals("UFONE")) {
                                // UFONE uses SMS instead of USSD for balance transfer
                                intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(new StringBuilder("sms:")
                                                .append(activity.selectedRow.getString(1))
                                                .toString()));
                                // The body joins recipient, "U2U" and amount with no separators;
                                // for example, 12345678901 and 50 give "12345678901U2U50", sent to
                                // the number in column 1 of the row.
                                intent.putExtra("sms_body",
                                        new StringBuilder(recipientField.getText().toString())
                                                .append("U2U")
                                                .append(amountField.getText().toString())
                                                .toString());
                            } else {
                                // Other networks: dial_code + recipient + '*' + amount + '#'
                                StringBuilder ussd = new StringBuilder()
                                        .append(activity.selectedRow.getString(1))
                                        .append(recipientField.getText().toString())
                                        .append('*')
                                        .append(amountField.getText().toString())
                                        .append('#');

                                // For example, "*100*" + 12345678901 + '*' + 50 + '#' becomes
                                // tel:*100*12345678901*50%23 once encoded.
                                intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse(
                                        new StringBuilder("tel:").append(Uri.encode(ussd.toString())).toString()
                                ));
                            }

                            activity.startActivity(intent);
                            // Both paths close the cursor and the database and then dismiss, so
                            // the listener acts at most once per opened row.
                            activity.selectedRow.close();
                            activity.dbAdapter.database.close();
                            dialog.dismiss();

                        } else {

                            // Determine which validation rule failed and show appropriate message
                            String msg;
                            // Reaching this branch means at least one check failed; the branches
                            // below pick the message.
                            if (TextUtils.isEmpty(recipientField.getText().toString())
                                    && TextUtils.isEmpty(amountField.getText().toString())) {
                                msg = "Please Enter Valid Number and Amount";

                            } else if (TextUtils.isEmpty(recipientField.getText().toString())
                                    || TextUtils.isEmpty(amountField.getText().toString())
                                    || recipientField.getText().toString().length() < activity.recipientLength) {

                                // A recipient shorter than recipientLength gets the recipient message.
                                msg = TextUtils.isEmpty(recipientField.getText())
                                        || recipientField.getText().toString().length() < activity.recipientLength
                                        ? "Please Enter Valid Recipient Number"
                                        : "Please Enter Amount to be shared";

                            } else {
                                // recipient longer than required
                                msg = "Please Enter Valid Recipient Number";
                            }

                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            // do NOT dismiss — user corrects and retries
                        }
                    }
                });
    }
}
