/*
 * Walks the real screen chain from home to offers to packages to details, using item clicks and
 * the intents they start. Along the way it checks how the package list renders, its search, the
 * details screen's buttons, and the favourites screen. Favourites are saved through the details
 * screen's button and read back with FavoritesHelper, whose query follows MainActivity.networkId.
 */
package com.studio.zm.allsimnetworkpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.database.FavoritesHelper;

/** Packages of an offer, their search and details, and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class PkgActivityTest {

    /**
     * List positions on the offers screen: position 1 is the SMS offer and position 2 the internet
     * offer.
     */
    static final int SMS_OFFER = 1, INTERNET_OFFER = 2;

    /** Taps the offer on the network's offers screen and opens the packages screen it starts. */
    static PkgActivity openPackages(int network, int offer) {
        OfferActivity offers = OfferActivityTest.openOffers(network);
        ListView list = offers.findViewById(R.id.my_list_id);
        // No row view is passed; the offer is chosen by position alone.
        list.performItemClick(null, offer, offer);
        return Robolectric.buildActivity(PkgActivity.class, shadowOf(offers).getNextStartedActivity()).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOffersPackagesWithNullFieldsHiddenAndValidityInUnits() {
        PkgActivity packages = openPackages(OfferActivityTest.JAZZ, SMS_OFFER);
        // The offer title, with its leading space, becomes the action bar title.
        assertEquals(" Jazz + Warid SMS Packages", packages.getSupportActionBar().getTitle().toString());
        ListView list = packages.findViewById(R.id.my_list_id);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Jazz Half Day SMS", text(row, R.id.textView1));
        // Validity shows with its unit, as in "12 Hour", "7 Day", "1 Day" and "1.5 Month".
        assertEquals("12 Hour", text(row, R.id.textView2));
        assertEquals("Rs. 3", text(row, R.id.textView3));
        assertEquals("500 SMS", text(row, R.id.textView6));
        // A field without a value has its whole layout gone, not just an empty text.
        assertEquals(View.VISIBLE, row.findViewById(R.id.smsLayout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.onNetLayout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.mbsLayout).getVisibility());
        assertEquals("7 Day", text(list.getAdapter().getView(1, null, list), R.id.textView2));
        // A positive height is an explicit pixel size, because MATCH_PARENT and WRAP_CONTENT are
        // negative constants.
        assertTrue(list.getLayoutParams().height > 0);

        list = openPackages(OfferActivityTest.JAZZ, INTERNET_OFFER).findViewById(R.id.my_list_id);
        assertEquals("1 Day", text(list.getAdapter().getView(0, null, list), R.id.textView2));
        assertEquals("1.5 Month", text(list.getAdapter().getView(1, null, list), R.id.textView2));
    }

    static SearchView find(View view) {
        // A depth-first search of the view tree, because the SearchView lives in the action bar
        // rather than in the content layout.
        if (view instanceof SearchView) return (SearchView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchFiltersByNameAndAnEmptyQueryShowsAll() {
        PkgActivity packages = openPackages(OfferActivityTest.UFONE, SMS_OFFER);
        // Idling lets the options menu, and with it the SearchView, be created.
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = find(packages.getWindow().getDecorView());
        ListView list = packages.findViewById(R.id.my_list_id);
        // The query is not submitted; the text change alone filters the list. Lowercase "weekly"
        // matches a name containing "Weekly", so matching ignores case.
        search.setQuery("weekly", false);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Ufone Weekly SMS", ((app.ui.PackageItem) list.getAdapter().getItem(0)).name);
        search.setQuery("", false);
        assertEquals(2, list.getAdapter().getCount());
    }

    /** Taps the package on the packages screen and opens the details screen it starts. */
    static LastActivity openDetails(PkgActivity packages, int position) {
        ListView list = packages.findViewById(R.id.my_list_id);
        // The details screen reads the tapped position through MainActivity.selectedPackageId, not
        // through the intent.
        list.performItemClick(null, position, position);
        return Robolectric.buildActivity(LastActivity.class, shadowOf(packages).getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailsShowTheTappedPackageDialItsCodesAndSaveIt() {
        LastActivity details = openDetails(openPackages(OfferActivityTest.JAZZ, SMS_OFFER), 1);
        assertEquals("Jazz Weekly SMS", details.getSupportActionBar().getTitle().toString());
        assertEquals("Price: Rs. 20", text(details.getWindow().getDecorView(), R.id.priceText));
        assertEquals("Validity: 7 Day", text(details.getWindow().getDecorView(), R.id.validityText));
        // The on-net column is null for this package, so showField prints "--".
        assertEquals("On-net: --", text(details.getWindow().getDecorView(), R.id.onNetText));
        assertEquals("Jazz Weekly SMS bundle, dial *122# to subscribe.",
                text(details.getWindow().getDecorView(), R.id.detailText));

        details.findViewById(R.id.activateButton).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Activate and deactivate dial row columns 9 and 10; the deactivate code here carries an
        // extra *0.
        assertEquals(Uri.parse("tel:*122%23"), dial.getData());
        details.findViewById(R.id.deactivateButton).performClick();
        assertEquals(Uri.parse("tel:*122*0%23"), shadowOf(details).getNextStartedActivity().getData());

        details.findViewById(R.id.favoriteButton).performClick();
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        Cursor saved = new FavoritesHelper(details).queryFavorites();
        assertTrue(saved.moveToFirst());
        assertEquals("Jazz Weekly SMS", saved.getString(1));
        // Column 14 of the favourites row holds the network id saved with it, here 1 for the first
        // network button.
        assertEquals("1", saved.getString(14));
        saved.close();
    }

    static int count(HeartActivity favourites) {
        Cursor rows = new FavoritesHelper(favourites).queryFavorites();
        // Counts only the favourites of MainActivity.networkId at the time of the call.
        int count = rows.getCount();
        rows.close();
        return count;
    }

    /** Saves the first package of the network's SMS offer through its details screen. */
    static void saveFavourite(int network) {
        // Position 0 is the SMS offer's first package.
        openDetails(openPackages(network, SMS_OFFER), 0).findViewById(R.id.favoriteButton).performClick();
    }

    @Test
    public void favouritesListTheNetworksSavedPackagesAndDeleteEmptiesThem() {
        saveFavourite(OfferActivityTest.UFONE);
        saveFavourite(OfferActivityTest.JAZZ);
        OfferActivity offers = OfferActivityTest.openOffers(OfferActivityTest.JAZZ);
        Toolbar bar = offers.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            // The favourites action is found by its icon among the toolbar's children.
            if (child instanceof ImageButton && shadowOf(((ImageButton) child).getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite) {
                child.performClick();
            }
        }
        Intent intent = shadowOf(offers).getNextStartedActivity();
        HeartActivity favourites = Robolectric.buildActivity(HeartActivity.class, intent).setup().get();
        ListView list = favourites.findViewById(R.id.my_list_id_placeholder);
        // Only one row shows although two were saved, because only the current network's favourite
        // is listed.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Jazz Half Day SMS", text(row, R.id.textView1));
        assertEquals("12 Hour", text(row, R.id.textView2));
        assertEquals("Rs. 3", text(row, R.id.textView3));

        // deleteAllFav clears the list and removes only the current network's rows. Switching
        // networkId to 2, the second button's network, finds that network's saved row still there.
        favourites.deleteAllFav();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, count(favourites));
        MainActivity.networkId = 2;
        assertEquals(1, count(favourites));

        // The up arrow leads to the parent the manifest names.
        assertTrue(shadowOf(favourites).clickMenuItem(android.R.id.home));
        assertEquals(OfferActivity.class.getName(), favourites.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
