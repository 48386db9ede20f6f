/*
 * Reaches OfferActivity the way a user does: it clicks a home-screen network button and builds the
 * activity from the intent that click started. It then checks the offer list, the drawer's items,
 * and the card recharge and balance share dialogs. A drawer item either starts an activity, which
 * pick reads back, or shows a dialog. The dialog's positive button validates the fields and dials,
 * or stays open with a toast on bad input. The dialogs' child views are reached by index, so the
 * tests depend on their layout order.
 */
package com.studio.zm.allsimnetworkpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The offers screen: its list, the code items of its drawer, card recharge and balance share. */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    /**
     * Child indices of the home screen's button row; networkId is the index plus one.
     */
    static final int JAZZ = 0, UFONE = 1, ZONG = 3, PTCL = 4;

    /** Opens the offers of a network the way a user does: its button on the home screen. */
    static OfferActivity openOffers(int button) {
        // The layout is portrait, so the buttons sit in lin_lay. The click also sets
        // MainActivity's static network fields that the offers screen depends on.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.lin_lay)).getChildAt(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(OfferActivity.class, intent).setup().get();
    }

    static Intent pick(OfferActivity offers, int itemId) {
        ((NavigationView) offers.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Idling runs anything the item posted. pick returns null when the item shows a dialog
        // instead of starting an activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(offers).getNextStartedActivity();
    }

    @Test
    public void listsTheNetworksOffersAndOpensTheTappedOnesPackages() {
        OfferActivity offers = openOffers(JAZZ);
        assertEquals("Jazz + Warid Offers", ((Toolbar) offers.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(R.drawable.header_1,
                shadowOf(((ImageView) offers.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        ImageView banner = ((NavigationView) offers.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.imageView1);
        assertEquals(R.drawable.banner_jazz, shadowOf(banner.getDrawable()).getCreatedFromResId());
        ListView list = offers.findViewById(R.id.my_list_id);
        assertEquals(3, list.getAdapter().getCount());
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertEquals("SMS Packages", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals(R.drawable.icon_sms,
                shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        // Position 1 is the second offer. Clicking it sets selectedOfferIndex to 2, one more than
        // the position, and sets offerTitle with a leading space.
        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(offers).getNextStartedActivity();
        assertEquals(PkgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(" Jazz + Warid SMS Packages", MainActivity.offerTitle);
        assertEquals(2, MainActivity.selectedOfferIndex);
    }

    @Test
    public void ptclHasItsOwnOffersAndALockedDrawer() {
        OfferActivity offers = openOffers(PTCL);
        assertEquals(2, ((ListView) offers.findViewById(R.id.my_list_id)).getAdapter().getCount());
        // With no navigation icon and the drawer locked closed, the drawer cannot be opened for
        // this network.
        assertNull(((Toolbar) offers.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) offers.findViewById(R.id.drawer_layout)).getDrawerLockMode(Gravity.START));
    }

    @Test
    public void codeItemsDialTheirRowsCode() {
        OfferActivity offers = openOffers(JAZZ);
        // Each code reaches the dialer with '#' encoded as %23.
        assertEquals(Uri.parse("tel:*111%23"), pick(offers, R.id.nav_balance).getData());
        assertEquals(Uri.parse("tel:*101%23"), pick(offers, R.id.nav_sms).getData());
        assertEquals(Uri.parse("tel:*103%23"), pick(offers, R.id.nav_minute).getData());
        assertEquals(Uri.parse("tel:*117%23"), pick(offers, R.id.nav_internet).getData());
        // The advance item also dials, and it shows a charges toast as well.
        Intent advance = pick(offers, R.id.nav_advance);
        assertEquals(Intent.ACTION_DIAL, advance.getAction());
        assertEquals(Uri.parse("tel:*112%23"), advance.getData());
        assertEquals("Tax + Service Charges may apply", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ufoneSmsItemOpensAMessageToItsNumber() {
        // For this network the SMS item opens a message to a number instead of dialling.
        Intent sms = pick(openOffers(UFONE), R.id.nav_sms);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals(Uri.parse("sms:3333"), sms.getData());
    }

    /** The open dialog's custom view, after its OnShowListener has run. */
    static ViewGroup dialogView(AlertDialog dialog) {
        // Idling first lets the posted show callbacks finish.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) shadowOf(dialog).getView();
    }

    static void proceed(AlertDialog dialog) {
        // A click with bad input leaves the dialog open, so the handler runs its checks before
        // dismissing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardRechargeRefusesEmptyAndShortNumbersAndDialsFourteenDigits() {
        OfferActivity offers = openOffers(JAZZ);
        assertNull(pick(offers, R.id.nav_card));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup view = dialogView(dialog);
        // Child 1 is the card field and child 2 is its counter, fed by a length watcher with a
        // limit of 14.
        EditText card = (EditText) view.getChildAt(1);
        TextView counter = (TextView) view.getChildAt(2);

        proceed(dialog);
        // An empty field and a short one get different toasts. Neither dismisses the dialog or
        // starts the dialer.
        assertEquals("Please Enter 14 Digit Card Number", ShadowToast.getTextOfLatestToast());
        card.setText("1234");
        assertEquals("4/14", counter.getText().toString());
        proceed(dialog);
        assertEquals("Card Number is less than 14 Digits", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(offers).getNextStartedActivity());

        card.setText("12345678901234");
        assertEquals("14/14", counter.getText().toString());
        proceed(dialog);
        // The digits sit between the recharge code's star and the encoded '#'.
        assertEquals(Uri.parse("tel:*123*12345678901234%23"), shadowOf(offers).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void zongBalanceShareShowsTheProcedureAndOkDialsIt() {
        OfferActivity offers = openOffers(ZONG);
        pick(offers, R.id.nav_balance_share);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // This network's share dialog shows a procedure text in child 0 instead of fields, and OK
        // dials a fixed code.
        assertTrue(((TextView) dialogView(dialog).getChildAt(0)).getText().toString().startsWith("Procedure!"));
        proceed(dialog);
        assertEquals(Uri.parse("tel:*828%23"), shadowOf(offers).getNextStartedActivity().getData());
    }

    /** The balance share dialog's recipient, counter and amount fields. */
    static Object[] shareDialog(OfferActivity offers) {
        pick(offers, R.id.nav_balance_share);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup view = dialogView(dialog);
        // Children 1, 2 and 4 are the recipient field, its counter and the amount field; child 3
        // is skipped.
        return new Object[] {dialog, view.getChildAt(1), view.getChildAt(2), view.getChildAt(4)};
    }

    @Test
    public void ufoneBalanceShareSendsAnSms() {
        OfferActivity offers = openOffers(UFONE);
        Object[] d = shareDialog(offers);
        ((EditText) d[1]).setText("03331234567");
        // This network's recipient length is 11, so an 11-digit number fills the counter.
        assertEquals("11/11", ((TextView) d[2]).getText().toString());
        ((EditText) d[3]).setText("50");
        proceed((AlertDialog) d[0]);
        Intent sms = shadowOf(offers).getNextStartedActivity();
        assertEquals(Uri.parse("sms:828"), sms.getData());
        // The body is the recipient, then U2U, then the amount, with no separators.
        assertEquals("03331234567U2U50", sms.getStringExtra("sms_body"));
    }

    @Test
    public void balanceShareChecksItsFieldsThenDialsRecipientAndAmount() {
        OfferActivity offers = openOffers(JAZZ);
        Object[] d = shareDialog(offers);
        AlertDialog dialog = (AlertDialog) d[0];
        EditText recipient = (EditText) d[1], amount = (EditText) d[3];

        // The checks run in order: both fields empty, then a recipient shorter than the 12-digit
        // length, then an empty amount. Each has its own toast.
        proceed(dialog);
        assertEquals("Please Enter Valid Number and Amount", ShadowToast.getTextOfLatestToast());
        recipient.setText("92300");
        amount.setText("50");
        // The counter follows only the recipient field: 5 digits against this network's 12.
        assertEquals("5/12", ((TextView) d[2]).getText().toString());
        proceed(dialog);
        assertEquals("Please Enter Valid Recipient Number", ShadowToast.getTextOfLatestToast());
        recipient.setText("923001234567");
        amount.setText("");
        proceed(dialog);
        assertEquals("Please Enter Amount to be shared", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(offers).getNextStartedActivity());

        amount.setText("50");
        proceed(dialog);
        // The recipient and amount are placed between stars in the dial code, with '#' encoded.
        assertEquals(Uri.parse("tel:*100*923001234567*50%23"), shadowOf(offers).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }
}
