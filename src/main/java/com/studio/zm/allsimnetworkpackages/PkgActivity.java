package com.studio.zm.allsimnetworkpackages;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import app.database.DataAdapter;
import app.database.FavoritesHelper;
import app.ui.Defaults;
import app.ui.PackageAdapter;
import app.ui.PackageItem;

/**
 * Lists the mobile packages read from the bundled database, fits the list's height to all its
 * rows, and passes the tapped package on to LastActivity through static fields on MainActivity.
 */
public class PkgActivity extends AppCompatActivity
{
    public InterstitialAd interstitialAd;
    public AdView bannerAd;

    public ArrayList<PackageItem> items = new ArrayList<PackageItem>();
    public PackageAdapter adapter;

    // number of rows read from the database
    public int rowsRead = 0;
    // values of the current database row
    public String name;
    public String onNet;
    public String offNet;
    public String smsCount;
    public String mbs;
    public String validityDays;
    public String price;

    public static String formatNumber(float n)
    {
        // Whole values drop the decimal part: 2.0f gives "2", 1.5f gives "1.5".
        return (n == (int)n) ? String.format("%d", (int)n) : String.format("%s", n);
    }

    public Cursor cursor = null;

    public int rowCount = 0;
    public int[] ids;
    public String[] names;           // package names from the database
    public String[] durations;
    public String[] prices;
    public String[] imageNames;
    public String[] onNetList;
    public String[] offNetList;
    public String[] smsCounts;
    public String[] mbsList;



    public ListView listView ;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        // The theme has to be set before super.onCreate so the views are built with it. Values
        // outside 1 to 5 keep the manifest theme.
        switch (Defaults.themeNumber)
        {
            case 1:
                setTheme (R.style.ActionBar1);
                break;
            case 2:
                setTheme (R.style.ActionBar2);
                break;
            case 3:
                setTheme (R.style.ActionBar3);
                break;
            case 4:
                setTheme (R.style.ActionBar4);
                break;
            case 5:
                setTheme (R.style.ActionBar5);
                break;
        }


        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_pkg);
        getSupportActionBar ().setTitle (MainActivity.offerTitle);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);



        interstitialAd = new InterstitialAd (this,  getString(R.string.interstitial2_id));
        InterstitialAdListener interstitialAdListener;
        interstitialAdListener = new InterstitialAdListener ()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // The interstitial is shown as soon as it loads, so every loadAd call can lead to
                // a full-screen ad.
                interstitialAd.show ();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        };

        interstitialAd.loadAd (
                interstitialAd.buildLoadAdConfig ()
                        .withAdListener (interstitialAdListener)
                        .withCacheFlags (CacheFlag.ALL)
                        .build ()
        );


        bannerAd = new AdView (this, getString(R.string.rectangle1_id), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById (R.id.banner_container);
        adContainer.addView (bannerAd);
        bannerAd.loadAd ();



        //-----.... GET STUFF FROM THE DATABASE
        // Info is read in the ids and names arrays which are use to populate the listview
        // for each row read increment counter
        FavoritesHelper favoritesHelper = new FavoritesHelper (this);

        // Load the database
        DataAdapter myDbHelper = new DataAdapter (this);

        myDbHelper.createDatabase ();


        // Open database
        try //-----......
        {
            myDbHelper.open ();
        }
        catch (SQLException sqle)
        {
            throw sqle;
        }


        // Determine the number of rows in the table.  Use "Cursor" rather than "just get count ()"
        try
        {
            cursor = myDbHelper.queryPackages ();

            // This loop only counts rows. It leaves the cursor past the last row, which the
            // backwards loop below relies on.
            while (cursor.moveToNext ())
            {
                rowCount++;
            }

            ids = new int[rowCount];
            names = new String[rowCount];
            durations = new String[rowCount];
            prices = new String[rowCount];
            imageNames = new String[rowCount];
            onNetList = new String[rowCount];
            offNetList = new String[rowCount];
            smsCounts = new String[rowCount];
            mbsList = new String[rowCount];


        }
        catch (SQLException sqle)
        {
            throw sqle;

        }


        // The rows are walked from last to first while rowCount counts down, so index i in every
        // array holds cursor row i. With an empty table the arrays are empty and this loop never
        // runs.
        while (cursor.moveToPrevious ())
        {

            name = cursor.getString (1);
            onNet = cursor.getString (2);
            offNet = cursor.getString (3);
            smsCount = cursor.getString (4);
            mbs = cursor.getString (5);
            validityDays = cursor.getString (6);
            price = cursor.getString (7);
            cursor.getString (8);
            cursor.getString (9);
            cursor.getString (10);


            rowsRead++;
            rowCount--;
            // The id is the row's position in the cursor, not a database key.
            ids[rowCount] = rowCount;
            names[rowCount] = name;

            if (price != null)
            {
                prices[rowCount] = price;
            }
            else
                prices[rowCount] = "--";

            if (validityDays != null)
            {
                try
                {
                    // Values below 1 are read as fractions, with 0.12 giving "12 Hour". Values of
                    // 30 or more become months, with 60 giving "2 Month" and 45 giving "1.5
                    // Month". Anything else keeps the raw text, such as "7 Day". Non-numeric text
                    // falls back to " Day".
                    float chck = Float.valueOf (validityDays);
                    if (chck < 1)
                        durations[rowCount] = formatNumber (Float.valueOf (validityDays) * 100) + " Hour";
                    else if (Float.valueOf (validityDays) / 30 >= 1)
                        durations[rowCount] = formatNumber (Float.valueOf (validityDays) / 30) + " Month";
                    else
                        durations[rowCount] = validityDays + " Day";
                }
                catch (Exception e)
                {
                    durations[rowCount] = validityDays + " Day";
                }
            }
            else
                durations[rowCount] = "--";

            // A null field stays null, so PackageAdapter hides its row.
            if (onNet != null)
                onNetList[rowCount] = onNet;
            else
                onNetList[rowCount] = null;


            if (offNet != null)
                offNetList[rowCount] = offNet;
            else
                offNetList[rowCount] = null;

            if (smsCount != null)
                smsCounts[rowCount] = smsCount;
            else
                smsCounts[rowCount] = null;


            if (mbs != null)
                mbsList[rowCount] = mbs;
            else
                mbsList[rowCount] = null;



            // Unlike price and validity, this one gets no "--" fallback, so a null value stays
            // null.
            imageNames[rowCount] = cursor.getString (12);  // the picture column of the database
        }


        // Use ListView control to display information read in from the database.
        // Show package names in a ListView
        listView = (ListView) findViewById (R.id.my_list_id);

        for (int i = 0; i < names.length; i++)
        {
            PackageItem item = new PackageItem (ids[i],names[i], prices [i], durations[i], imageNames[i], onNetList[i], offNetList[i], smsCounts[i], mbsList[i]);
            items.add (item);
        }
        adapter = new PackageAdapter (this, items);

        listView.setAdapter (adapter);

        // set the height of the list view so that it fits all its items
        ListView myListView = listView;

        // Get a reference to the ListAdapter
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter != null) {

            // Remember heights and widths
            int totalHeight = 0;
            // The sum of the measured row heights plus one divider between each pair of rows
            // becomes the list's fixed height. For example, 3 rows of 100 px with 2 px dividers
            // give 304.
            int width = View.MeasureSpec.makeMeasureSpec(myListView.getWidth(), View.MeasureSpec.UNSPECIFIED);

            // The same view is reused for every row
            View mView = null;

            for (int index = 0; index < myListAdapter.getCount(); index++) {

                // Get the view
                mView = myListAdapter.getView(index, mView, myListView);
                if (index == 0) {
                    // Set the width
                    mView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // Calculate the total height
                mView.measure(width, View.MeasureSpec.UNSPECIFIED);
                totalHeight += mView.getMeasuredHeight();
            }

            // Set the ListView height
            ViewGroup.LayoutParams layoutParams = myListView.getLayoutParams();
            layoutParams.height = totalHeight + (myListView.getDividerHeight() * (myListAdapter.getCount() - 1));
            myListView.setLayoutParams(layoutParams);
        }

        cursor.close ();
        myDbHelper.helper.close ();

        // Note that the items in the listview are clickable.
        listView.setOnItemClickListener (new AdapterView.OnItemClickListener ()
        {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id)
            {
                // Loading again triggers onAdLoaded, which shows the interstitial over the details
                // screen.
                interstitialAd.loadAd ();
                // Get the package name of the List row that has been clicked
                MainActivity.selectedPackageName = adapter.items.get (position).name;
                MainActivity.selectedValidity = adapter.items.get (position).validity;
                // This is the cursor position stored while reading rows.
                MainActivity.selectedPackageId = adapter.items.get (position).id;   // need this id to update database

                Intent intent = new Intent (PkgActivity.this, LastActivity.class);

                startActivity (intent);
            }
        });

    }


    // -------------------------------------------- search function -----------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {

        // Inflate Menu from xml resource
        getMenuInflater ().inflate (R.menu.search_menu, menu);


        // Get the SearchView from menu
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener ()
        {

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // not needed to implement for search function

                return false;
            }

            // When the search content is changed this method is invoked
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query removes the filter so the full list shows again. Returning true
                // marks the change as handled.
                if (TextUtils.isEmpty(newText)) {
                    // If search text is empty, display the original list view
                    adapter.filter ("");


                } else {
                    // Else filter list view
                    adapter.filter (newText);

                }
                return true;
            }
        });

        return true;
    }
// --------------------------------end search section--------------------------------------------------------------------------------

    @Override
    public boolean onSupportNavigateUp()
    {
        // Goes back the same way the back button does and reports the event as handled.
        onBackPressed ();
        return true;
    }



    @Override
    public void onDestroy()
    {
        // Both ads are released before the activity itself is torn down.
        if (bannerAd != null)
        {
            bannerAd.destroy ();
        }

        if (interstitialAd != null)
        {
            interstitialAd.destroy ();
        }
        // IMPORTANT: call the "super" method last, not first!
        super.onDestroy ();
    }
    // ---------------------------------------------------------------------------------------------------------------------------





}
