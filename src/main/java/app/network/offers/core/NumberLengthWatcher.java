/*
 * Rewrites a counter TextView as "length/limit" on every change to the watched field, and only
 * onTextChanged does any work. The limit is read again on each change, so a subclass override or
 * the activity's current recipientLength always applies.
 */
package app.network.offers.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.studio.zm.allsimnetworkpackages.OfferActivity;

/**
 * Keeps the "n/N" counter under the recipient field of the balance share dialog up to date, where
 * N is the activity's recipientLength.
 *
 * Usage:
 *   new NumberLengthWatcher(activity, counterView)
 */
public class NumberLengthWatcher implements TextWatcher {

    public final OfferActivity activity;
    public final TextView counter;

    public NumberLengthWatcher(OfferActivity activity, TextView counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter only reports; it does not cap input, so 13 characters against 12 show
        // "13/12". It stays blank until the first change.
        counter.setText(s.length() + "/" + limit());
    }

    /** The length the field is counted against. */
    public int limit() {
        return activity.recipientLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
