/*
 * Reads the tapped package once, at creation. The cursor row at position
 * MainActivity.selectedPackageId is copied into row and the database is closed. The text views and
 * the three button handlers then work only from that copy. The title and validity come from
 * MainActivity's static fields, not from the row.
 */
package com.studio.zm.allsimnetworkpackages;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.database.DataAdapter;
import app.database.FavoritesHelper;
import app.ui.Defaults;

/**
 * Details of the package tapped in PkgActivity: its fields, buttons that dial its activate and
 * deactivate codes, and one that saves it to the favourites. The package is the row at
 * MainActivity.selectedPackageId of DataAdapter.queryPackages.
 */
public class LastActivity extends AppCompatActivity
{
    /** The package's PACKAGES row, by column position. */
    public String[] row;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate, as in PkgActivity.
        switch (Defaults.themeNumber)
        {
            // A themeNumber outside 1 to 5 leaves the manifest's theme in place.
            case 1: setTheme (R.style.ActionBar1); break;
            case 2: setTheme (R.style.ActionBar2); break;
            case 3: setTheme (R.style.ActionBar3); break;
            case 4: setTheme (R.style.ActionBar4); break;
            case 5: setTheme (R.style.ActionBar5); break;
        }

        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_last);
        getSupportActionBar ().setTitle (MainActivity.selectedPackageName);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);

        // The row is copied into plain strings and both the cursor and the helper are closed
        // before any view is filled. The click handlers below therefore never touch the database.
        DataAdapter myDbHelper = new DataAdapter (this);
        myDbHelper.createDatabase ();
        myDbHelper.open ();
        Cursor cursor = myDbHelper.queryPackages ();
        // selectedPackageId is used as a cursor position, not a database id. The favourites insert
        // below reads up to row[13], so it relies on at least 14 columns.
        cursor.moveToPosition (MainActivity.selectedPackageId);
        row = new String[cursor.getColumnCount ()];
        for (int i = 0; i < row.length; i++)
        {
            // getString gives null for a SQL NULL column, and showField then prints "--". A
            // package without on-net minutes shows "On-net: --".
            row[i] = cursor.getString (i);
        }
        cursor.close ();
        myDbHelper.helper.close ();

        showField (R.id.priceText, "Price: ", row[7]);
        // Validity comes from MainActivity.selectedValidity, already in units such as "7 Day", not
        // from a column of row.
        showField (R.id.validityText, "Validity: ", MainActivity.selectedValidity);
        showField (R.id.onNetText, "On-net: ", row[2]);
        showField (R.id.offNetText, "Off-net: ", row[3]);
        showField (R.id.smsText, "SMS: ", row[4]);
        showField (R.id.mbsText, "MBs: ", row[5]);
        showField (R.id.detailText, "", row[11]);

        findViewById (R.id.activateButton).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick(View v)
            {
                dial (row[9]);
            }
        });
        findViewById (R.id.deactivateButton).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick(View v)
            {
                dial (row[10]);
            }
        });
        findViewById (R.id.favoriteButton).setOnClickListener (new View.OnClickListener ()
        {
            @Override
            public void onClick(View v)
            {
                // The last argument is the current network id as text, which later favourites
                // queries match on. row[0] is not saved.
                boolean saved = new FavoritesHelper (LastActivity.this).insertFavorite (row[1], row[2], row[3],
                        row[4], row[5], row[6], row[7], row[8], row[9], row[10], row[11], row[12], row[13],
                        String.valueOf (MainActivity.networkId));
                // The toast reports only insertFavorite's boolean, and the screen stays open
                // either way.
                Toast.makeText (LastActivity.this, saved ? "Added to Favorites" : "Not added to Favorites",
                        Toast.LENGTH_SHORT).show ();
            }
        });
    }

    /** Shows a field with its label, or "--" for a null field. */
    public void showField(int viewId, String label, String value)
    {
        ((TextView) findViewById (viewId)).setText (label + (value != null ? value : "--"));
    }

    /** Opens the dialer with the code; Uri.encode keeps a '#' from ending the number. */
    public void dial(String code)
    {
        Intent i = new Intent (Intent.ACTION_DIAL);
        // For the code "*122#" this builds "tel:*122%23", with the star left as it is.
        i.setData (Uri.parse ("tel:" + Uri.encode (code)));
        startActivity (i);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // The up arrow acts as back, returning to whichever screen started this one. Returning
        // true marks the navigation handled.
        onBackPressed ();
        return true;
    }
}
