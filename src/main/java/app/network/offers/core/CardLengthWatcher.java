/*
 * Counts the card number field against a fixed 14 instead of the activity's recipientLength, by
 * overriding limit. The counting and the counter update come from NumberLengthWatcher.
 */
package app.network.offers.core;

import android.widget.TextView;

import com.studio.zm.allsimnetworkpackages.OfferActivity;

/**
 * Keeps the "n/14" counter under the card number field of the card recharge dialog up to date.
 *
 * Usage:
 *   new CardLengthWatcher(activity, counterView)
 */
public class CardLengthWatcher extends NumberLengthWatcher {

    public CardLengthWatcher(OfferActivity activity, TextView counter) {
        super(activity, counter);
    }

    @Override
    public int limit() {
        return 14;
    }
}
