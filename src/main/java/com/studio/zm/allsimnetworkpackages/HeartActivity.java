package com.studio.zm.allsimnetworkpackages;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.database.FavoritesHelper;
import app.ui.Defaults;
import app.ui.PackageAdapter;
import app.ui.PackageItem;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class HeartActivity extends AppCompatActivity {

    public String mbs;
    public String sms;
    public String onNet;
    public String offNet;
    public String validity;
    public String price;
    public String offerName;

    //Helper for the favorites database
    public FavoritesHelper dbHelper;

    public Cursor cursor = null;

    //Create arrays to hold values that will be grabbed from the database
    public String[] offerNames;
    public String[] validities;
    public String[] prices;
    public String[] imageNames;
    public String[] onNetList;
    public String[] offNetList;
    public String[] smsList;
    public String[] mbsList;

    //An array that will hold the offer ids to be used as keys and also fill the list
    public int[] offerIds;

    //UI variables
    public ListView offerListView;
    public PackageAdapter offerAdapter;

    //Create an ArrayList to hold PackageItem objects for the adapter
    public ArrayList<PackageItem> offers = new ArrayList<>();

    public int rowCount = 0;
    public int readCount = 0;

    public InterstitialAd interstitialAd;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView, or the views will not
        // use it. Values outside 1 to 5 keep the default theme.
        if(Defaults.themeNumber == 1)
            setTheme(R.style.NoActionBar1);
        else if (Defaults.themeNumber == 2)
            setTheme(R.style.NoActionBar2);
        else if (Defaults.themeNumber == 3)
            setTheme(R.style.NoActionBar3);
        else if (Defaults.themeNumber == 4)
            setTheme(R.style.NoActionBar4);
        else if (Defaults.themeNumber == 5)
            setTheme(R.style.NoActionBar5);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(MainActivity.networkTitle + " Favorite Offers");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        ImageButton delete = new ImageButton(this);
        ActionBar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        delete.setLayoutParams(lp);
        delete.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_delete));
        // Fully transparent, so only the delete icon shows on the toolbar.
        delete.setBackgroundColor(Color.TRANSPARENT);
        delete.setPadding(20, 0, 30, 0);
        toolbar.addView(delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The delete button in the toolbar runs deleteAllFav.
                deleteAllFav();
            }
        });

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial2_id));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .withCacheFlags(CacheFlag.ALL)
                        .build());

        bannerAd = new AdView(this, getString(R.string.rectangle1_id), AdSize.RECTANGLE_HEIGHT_250);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        //Open instance of database
        dbHelper = new FavoritesHelper(this);

        //Query the contents of the favorites table through this cursor object
        cursor = dbHelper.queryFavorites();

        //Read all rows of database and keep track of how many you read
        while(cursor.moveToNext()){
            // Only counts rows so the arrays can be sized. The cursor ends past the last row,
            // which is where the fill loop below starts.
            rowCount++;
        }

        //Size the arrays to the number of rows read
        offerIds    = new int[rowCount];
        offerNames= new String[rowCount];
        validities   = new String[rowCount];
        prices  = new String[rowCount];
        imageNames    = new String[rowCount];
        onNetList   = new String[rowCount];
        offNetList = new String[rowCount];
        smsList   = new String[rowCount];
        mbsList   = new String[rowCount];

        //Walk back through the rows and fill the arrays from the last index down
        while(cursor.moveToPrevious()){
            offerName  = cursor.getString(1);
            onNet         = cursor.getString(2);
            offNet        = cursor.getString(3);
            sms           = cursor.getString(4);
            mbs           = cursor.getString(5);
            validity      = cursor.getString(6);
            price         = cursor.getString(7);

            //fetch and pass over unused columns to reach the picture column
            cursor.getString(8);
            cursor.getString(9);
            cursor.getString(10);

            // Ends equal to the number of rows in the favorites table.
            readCount++;

            // The id stored is the row's position in the arrays, not a value read from the table.
            offerIds[rowCount-1] = rowCount-1;

            int i = rowCount-1;
            offerNames[i] = offerName;

            // A null column shows as "--" so every array slot holds text.
            if(price != null)
                prices[i]=price;
            else
                prices[i]="--";

            if(validity != null) {
                try{
                    // Values under 1 become hours by multiplying by 100: "0.5" gives
                    // PkgActivity.formatNumber(50.0) + " Hour".
                    if (Float.valueOf(validity)<1.0F)
                        validities[i]=PkgActivity.formatNumber(Float.valueOf(validity) * 100) + " Hour";

                    else if (Float.valueOf(validity) / 30 >= 1)
                        validities[i]=PkgActivity.formatNumber(Float.valueOf(validity) / 30) + " Month";

                    else
                        validities[i]=validity + " Day";
                } catch (Exception e){
                    // A value that is not a number ends up here, and its raw text is shown with "
                    // Day".
                    validities[i]=validity + " Day";
                }
            }
            else
                validities[i]="--";

            if(onNet != null)
                onNetList[i]=onNet;
            else
                onNetList[i]="--";

            if(offNet != null)
                offNetList[i]=offNet;
            else
                offNetList[i]="--";

            if(sms != null)
                smsList[i]=sms;
            else
                smsList[i]="--";

            if(mbs != null)
                mbsList[i]=mbs;
            else
                mbsList[i]="--";

            // The picture name is read from column 12. Column 11 is never read.
            imageNames[i] = cursor.getString(12);

            // Moves the write index down one slot. After the loop rowCount is 0, so use readCount
            // for the number of rows.
            rowCount--;

        }//end while loop
        cursor.close();
        dbHelper.close();

        //Connect ListView object to ListView in layout
        offerListView = (ListView) findViewById(R.id.my_list_id_placeholder);

        // One item per row, from the same column positions PkgActivity reads.
        for (int i = 0; i < readCount; i++) {
            offers.add(new PackageItem(offerIds[i], offerNames[i], prices[i], validities[i], imageNames[i],
                    onNetList[i], offNetList[i], smsList[i], mbsList[i]));
        }
        offerAdapter = new PackageAdapter(this, offers);
        offerListView.setAdapter(offerAdapter);
    }

    /**
     * Deletes the favourites of the current network and empties the list.
     */
    public void deleteAllFav() {
        dbHelper.getWritableDatabase().delete("FAVORITE", "NETWORK=?",
                new String[] { String.valueOf(MainActivity.networkId) });
        offers.clear();
        offerAdapter.notifyDataSetChanged();
    }
}
