/*
 * Lists the offers of the network chosen on the home screen, using MainActivity.networkId and
 * Defaults.themeNumber to pick the theme, header images and the OFFERS rows. onCreate sets the
 * theme before inflating, adds a favorites button to the toolbar and loads a banner and an
 * interstitial ad. It then reads the rows into two parallel arrays that become the list's items.
 * Tapping a row writes the chosen offer into MainActivity's static fields and opens PkgActivity.
 * Each drawer item reopens the database and reads a fixed row of queryBasicCodes, then dials that
 * code, opens an SMS composer or shows an input dialog. FavoritesHelper.favoritesShown is set to
 * true when HeartActivity opens and cleared in onResume.
 */
package com.studio.zm.allsimnetworkpackages;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.dialog.CardDialShowListener;
import app.network.offers.core.CardLengthWatcher;
import app.ui.dialog.DialOfferClickListener;
import app.ui.dialog.NoOpClickListener;
import app.network.offers.core.NumberLengthWatcher;
import app.ui.dialog.TransferDialShowListener;
import app.database.DataAdapter;
import app.database.FavoritesHelper;
import app.ui.Defaults;
import app.ui.OfferAdapter;
import app.ui.PackageItem;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class OfferActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * The two arrays are parallel: index k holds one row's title and image name, in query order.
	 */
	public String[] offerTitles, offerImageNames;
	/**
	 * The row click handler reads its items list to build the offer title.
	 */
	public OfferAdapter offerAdapter;
	/**
	 * Created in onCreate, and every drawer handler calls open() on it, so those handlers depend
	 * on onCreate having run.
	 */
	public DataAdapter dbAdapter;
	/**
	 * Cursor over the offer rows, used only inside onCreate and closed there once both arrays are
	 * filled.
	 */
	public Cursor cursor = null;
	/**
	 * recipientLength is the length the balance-share dialog asks of the recipient, the N in its "0/N" counter.
	 */
	public int offerCount = 0, rowCount = 0, recipientLength = 0;
	/**
	 * Holds the queryBasicCodes result for the drawer item being handled. Each branch moves it to
	 * a fixed position (0 balance, 1 SMS, 2 minutes, 3 internet, 4 card, 5 advance, 7 balance
	 * share), and the dial branches read column 1 as the code.
	 */
	public Cursor selectedRow = null;
	/**
	 * Filled once in onCreate from the two arrays, in the same order.
	 */
	public ArrayList<PackageItem> offerItems = new ArrayList<>();
	public ListView offerList;
	public AdView bannerAd;
	public InterstitialAd interstitialAd;

	 /**
	  * Same handling as the home screen: an open drawer is closed before back can leave.
	  */
	 @Override
	 
	    public void onBackPressed() {
	        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
	        if (drawer.isDrawerOpen(Gravity.START)) {
	            drawer.closeDrawer(Gravity.START);
	        } else {
	            super.onBackPressed();
	        }
	    }

	    @Override
	    public boolean onNavigationItemSelected(MenuItem item) {
	        // Handle navigation view item clicks here.
	        int id = item.getItemId();

	        // Uri.encode escapes characters such as * and #, so the code reaches the dialer intact
	        // instead of being read as URI syntax; for example, # becomes %23 rather than starting
	        // a fragment.
	        if (id == R.id.nav_balance) {
	        	dbAdapter.open();
	    		selectedRow = dbAdapter.queryBasicCodes();
	    		selectedRow.moveToPosition(0);

	    			Intent i = new Intent(Intent.ACTION_DIAL);
	    			i.setData(Uri
	    					.parse("tel:" + Uri.encode(selectedRow.getString(1))
	    							+ ""));
	    			startActivity(i);
	    		
	    		// Cursor and helper are closed after each dial, and the next menu item reopens
	    		// them.
	    		selectedRow.close();
	    		dbAdapter.helper.close();
	               	
	        } 
	        else if (id == R.id.nav_sms) {
	        	dbAdapter.open();
	    		selectedRow = dbAdapter.queryBasicCodes();
	    	    selectedRow.moveToPosition(1);
	    	    // Only for the networkName stored with networkId 2 is the code at position 1
	    	    // treated as an SMS number. The composer opens with a single space as its body,
	    	    // and a toast tells the user to send it empty. Every other network dials the code
	    	    // instead.
	    	    if (MainActivity.networkName.equals("UFONE")) {
	    	    	
	    	    	Intent sendIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + selectedRow.getString(1) + ""));
	    			sendIntent1.putExtra("sms_body", " ");
	    			startActivity(sendIntent1);
	    			Toast.makeText(OfferActivity.this,"Send Empty Message to: "+selectedRow.getString(1), Toast.LENGTH_SHORT).show();
	    	    }
	    	    else{
	    	    	Intent i = new Intent(Intent.ACTION_DIAL);
	    	    	i.setData(Uri
	    	    			.parse("tel:" + Uri.encode(selectedRow.getString(1)) + ""));
	    	    	startActivity(i);
	    	    }
	    	    selectedRow.close();
	    		dbAdapter.helper.close();
	           
	        } 
	        else if (id == R.id.nav_minute) {
	        	dbAdapter.open();
	        	selectedRow = dbAdapter.queryBasicCodes();
	    		selectedRow.moveToPosition(2);

	    			Intent i = new Intent(Intent.ACTION_DIAL);
	    			i.setData(Uri
	    					.parse("tel:" + Uri.encode(selectedRow.getString(1))
	    							+ ""));
	    			startActivity(i);
	    		
	    		selectedRow.close();
	    		dbAdapter.helper.close();
	            
	        } 
	        else if (id == R.id.nav_internet) {
	        	dbAdapter.open();
	    		selectedRow = dbAdapter.queryBasicCodes();
	    		selectedRow.moveToPosition(3);

	    			Intent i = new Intent(Intent.ACTION_DIAL);
	    			i.setData(Uri
	    					.parse("tel:" + Uri.encode(selectedRow.getString(1))
	    							+ ""));
	    			startActivity(i);
	    		
	    		selectedRow.close();
	    		dbAdapter.helper.close();
	           
	        } 
	        else if (id == R.id.nav_card) {
	        	// selectedRow is left on position 4 when the dialog opens, and the dialog's
	        	// listeners receive this activity, through which they can reach it.
	        	dbAdapter.open();
	    	    selectedRow = dbAdapter.queryBasicCodes();
	    	    selectedRow.moveToPosition(4);
	    	    
	    	    LinearLayout lin = new LinearLayout(OfferActivity.this);
	    		lin.setOrientation(LinearLayout.VERTICAL);
	    		lin.setPadding(50, 50, 50, 50);

	    		final TextView textTitle = new TextView(OfferActivity.this);
	    		textTitle.setText("Enter Card Number (14 Digits):");
	    		lin.addView(textTitle);

	    		EditText et = new EditText(OfferActivity.this);
	    		et.setInputType(InputType.TYPE_CLASS_NUMBER);
	    		// The filter caps input at 14 characters, matching the 0/14 counter label that is
	    		// handed to CardLengthWatcher.
	    		et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(14) });
	    		et.setHint("xxxxxxxxxxxxxx");
	    		lin.addView(et);

	    		TextView textNo = new TextView(OfferActivity.this);
	    		textNo.setGravity(Gravity.END);
	    		textNo.setText("0/14");
	    		lin.addView(textNo);

	    		et.addTextChangedListener(new CardLengthWatcher(
	    				OfferActivity.this, textNo));

	    		// Both buttons get null listeners here. The show listener receives the dialog and
	    		// the field, so it can work with the buttons, which exist only after show().
	    		AlertDialog dialog = new AlertDialog.Builder(OfferActivity.this)
	    				.setView(lin).setTitle(MainActivity.networkTitle+" Card Recharge")
	    				.setPositiveButton("Proceed", null).setNegativeButton("Cancel", null)
	    				.create();

	    		dialog.setOnShowListener(new CardDialShowListener(
	    				OfferActivity.this, dialog, et));

	    		dialog.show();
	            
	        } 
	        else if (id == R.id.nav_advance) {
	        	dbAdapter.open();
	    		selectedRow = dbAdapter.queryBasicCodes();
	    		selectedRow.moveToPosition(5);

	    			Intent i = new Intent(Intent.ACTION_DIAL);
	    			i.setData(Uri
	    					.parse("tel:" + Uri.encode(selectedRow.getString(1))
	    							+ ""));
	    			startActivity(i);
	    			Toast.makeText(OfferActivity.this, "Tax + Service Charges may apply", Toast.LENGTH_SHORT).show();
	    		
	    		selectedRow.close();
	    		dbAdapter.helper.close();
	           
	        } 
	       
	        else if (id == R.id.nav_balance_share) {
	        	dbAdapter.open();
	    		selectedRow = dbAdapter.queryBasicCodes();
	    		selectedRow.moveToPosition(7);
	    		// The networkName stored with networkId 4 gets a fixed instruction dialog whose Ok
	    		// button hands control to DialOfferClickListener. Every other network gets input
	    		// fields.
	    		if (MainActivity.networkName.equals("ZONG")) {

	    			AlertDialog.Builder alert = new AlertDialog.Builder(
	    					OfferActivity.this);

	    			alert.setTitle(MainActivity.networkTitle+" Balance Share");

	    			LinearLayout lin = new LinearLayout(OfferActivity.this);
	    			lin.setOrientation(LinearLayout.VERTICAL);
	    			lin.setPadding(50, 50, 50, 50);
	    			TextView header = new TextView(OfferActivity.this);
	    			String msg = "Procedure!\n\n"+"1)   Dial *828#\n"+"2)   Enter Recipient Mobile No.\n"+"3)   Enter Amount to be shared\n"+"4)   Reply with 1 to confirm";
	    			header.setText(msg);
	    			lin.addView(header);

	    			alert.setView(lin);

	    			DialOfferClickListener dialListen = new DialOfferClickListener(
	    					OfferActivity.this);
	    			alert.setPositiveButton("Ok", dialListen);

	    			NoOpClickListener theListener = new NoOpClickListener(
	    					OfferActivity.this);

	    			alert.setNegativeButton("Cancel", theListener);

	    			alert.show();
	    		}

	    		else {
	    			// recipientLength sets the counter label below: 11 for the networkId 2 name,
	    			// shown as 0/11, and 12 for all others, shown as 0/12.
	    			if (MainActivity.networkName.equals("UFONE")) {
	    				recipientLength = 11;
	    			}

	    			else {
	    				recipientLength = 12;
	    			}
	    			LinearLayout lin = new LinearLayout(OfferActivity.this);
	    			lin.setOrientation(LinearLayout.VERTICAL);
	    			lin.setPadding(50, 50, 50, 50);

	    			// number label
	    			TextView number = new TextView(OfferActivity.this);
	    			number.setText("Enter Recipient Mobile No:");
	    			lin.addView(number);

	    			// number
	    			EditText et = new EditText(OfferActivity.this);
	    			et.setInputType(InputType.TYPE_CLASS_NUMBER);
	    			// Each of the three names checked here gets a length filter equal to its
	    			// recipientLength and a sample hint. A name matching none of them gets
	    			// neither, while recipientLength stays 12.
	    			if (MainActivity.networkName.equals("JAZZ")) {
	    				et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
	    						12) });
	    				et.setHint("92300xxxxxxx");
	    			}

	    			else if (MainActivity.networkName.equals("UFONE")) {
	    				et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
	    						11) });
	    				et.setHint("0333xxxxxxx");
	    			}

	    			else if (MainActivity.networkName.equals("TELENOR")) {
	    				et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
	    						12) });
	    				et.setHint("92345xxxxxxx");
	    			}
	    			lin.addView(et);

	    			TextView textNo = new TextView(OfferActivity.this);
	    			textNo.setGravity(Gravity.END);
	    			textNo.setText("0/" + recipientLength);
	    			lin.addView(textNo);

	    			// NumberLengthWatcher receives this activity, which holds recipientLength,
	    			// along with the counter label.
	    			et.addTextChangedListener(new NumberLengthWatcher(
	    					OfferActivity.this, textNo));

	    			// Amount label
	    			TextView amount = new TextView(OfferActivity.this);
	    			amount.setText("Enter Amount:");
	    			lin.addView(amount);

	    			// amount
	    			EditText et2 = new EditText(OfferActivity.this);
	    			et2.setInputType(InputType.TYPE_CLASS_NUMBER);
	    			// Three digits at most, so nothing above 999 can be typed; the hints only
	    			// display each network's range.
	    			et2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
	    					3) });
	    			if (MainActivity.networkName.equals("JAZZ")) {
	    				et2.setHint("Amount Rs. (15 - 500)");
	    			}

	    			else if (MainActivity.networkName.equals("UFONE")) {
	    				et2.setHint("Amount Rs. (10 - 200)");
	    			}

	    			else if (MainActivity.networkName.equals("TELENOR")) {
	    				et2.setHint("Amount Rs. (15 - 200)");
	    			}
	    			lin.addView(et2);

	    			AlertDialog dialog = new AlertDialog.Builder(
	    					OfferActivity.this).setView(lin)
	    					.setTitle(MainActivity.networkTitle+" Balance Share")
	    					.setPositiveButton("Proceed", null)
	    					.setNegativeButton("Cancel", null).create();

	    			// Same null-listener pattern as the card dialog, with TransferDialShowListener
	    			// receiving both fields.
	    			dialog.setOnShowListener(new TransferDialShowListener(
	    					OfferActivity.this, dialog, et, et2));

	    			dialog.show();
	    		}
	        } 

	        // Runs after every item, including those that only opened a dialog, so the drawer is
	        // always closed.
	        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
	        drawer.closeDrawer(Gravity.START);
	        return true;
	    }
 
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	
	    	// The theme must be applied before super.onCreate and setContentView so the inflated
	    	// views use it. A themeNumber outside 1 to 5 keeps the theme from the manifest.
	    	if (Defaults.themeNumber == 1) {
	    		setTheme(R.style.NoActionBar1);}
			
			else if (Defaults.themeNumber == 2) {
				setTheme(R.style.NoActionBar2);
			}
			
			else if (Defaults.themeNumber == 3) {
				setTheme(R.style.NoActionBar3);
			}
			
			else if (Defaults.themeNumber == 4) {
				setTheme(R.style.NoActionBar4);
			}
			
			else if (Defaults.themeNumber == 5) {
				setTheme(R.style.NoActionBar5);
			}
	    	
	    	super.onCreate(savedInstanceState);
	    	setContentView(R.layout.activity_offer);
	    	Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
	    	toolbar.setTitle(MainActivity.networkTitle+" Offers");
	    	setSupportActionBar(toolbar);
	    	
	    	
	    	
	    	
	    	// Initializes the ad SDK before the banner and interstitial are created further down.
	    	AudienceNetworkAds.initialize(this);
	    	
	    	// The favorites button is built in code and added as a toolbar child, and END gravity
	    	// in Toolbar.LayoutParams puts it at the toolbar's far end.
	    	ImageButton favBtn = new ImageButton(this);
	        // set width and height of button
	        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
	                Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
	        params.gravity = Gravity.END; // set gravity of button on right
	        favBtn.setLayoutParams(params);
	        favBtn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_favorite)); // set icon from drawable
	        favBtn.setBackgroundColor(Color.TRANSPARENT);
	        favBtn.setPadding(20, 0, 30, 0);
	        toolbar.addView(favBtn);
	        
	        favBtn.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	            	
	            	Intent favIntent = new Intent(OfferActivity.this, HeartActivity.class);
	            	// Set before HeartActivity starts; onResume clears it when this screen comes
	            	// back.
	            	FavoritesHelper.favoritesShown = true;
	            	startActivity(favIntent);
	            }
	        });
	        
	        ImageView imgleft = findViewById(R.id.imageView);
	        
	 		// Header image chosen by networkId; an id outside 1 to 5 keeps the layout's own image.
	 		if (MainActivity.networkId == 1) {
	 			imgleft.setImageResource(R.drawable.header_1);
	 		}

	 		else if (MainActivity.networkId == 2) {
	 			imgleft.setImageResource(R.drawable.header_2);
	 		}

	 		else if (MainActivity.networkId == 3) {
	 			imgleft.setImageResource(R.drawable.header_3);
	 		}

	 		else if (MainActivity.networkId == 4) {
	 			imgleft.setImageResource(R.drawable.header_4);
	 		}
	 		
	 		else if (MainActivity.networkId == 5) {
	 			imgleft.setImageResource(R.drawable.header_5);
	 		}
	        
			LinearLayout lL = findViewById(R.id.lin_lay);
			
			// Hides the layout in landscape orientation
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

				// Only landscape hides lin_lay; portrait keeps the layout's default visibility.
				lL.setVisibility(View.GONE);
			}
	    	 	 
	 		
	 		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
	        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
	                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
	        drawer.addDrawerListener(toggle);
	        toggle.syncState();
	        
	        // networkId 5 gets no usable drawer: the navigation icon is removed and LOCKED_CLOSED
	        // blocks swipe opening, so the user cannot reach the drawer menu.
	        if (MainActivity.networkId == 5)
	        {
	        	toolbar.setNavigationIcon(null);
	        	drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	        }
	        
	        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
	        navigationView.setNavigationItemSelectedListener(this);
	        
	        // Header view 0 is the drawer header, and its banner repeats the networkId choice,
	        // with ids 4 and 5 sharing one image.
	        View hView =  navigationView.getHeaderView(0);
			ImageView nav_banner = hView.findViewById(R.id.imageView1);
			
			if (MainActivity.networkId == 1) {
				nav_banner.setImageResource(R.drawable.banner_jazz);
			}

			else if (MainActivity.networkId == 2) {
				nav_banner.setImageResource(R.drawable.banner_ufone);
			}

			else if (MainActivity.networkId == 3) {
				nav_banner.setImageResource(R.drawable.banner_telenor);
			}

			else if (MainActivity.networkId == 4 || MainActivity.networkId == 5) {
				nav_banner.setImageResource(R.drawable.banner_zong);
			}
		
			// The banner is 50 dp tall and is placed in banner_container before loadAd starts the
			// request.
			this.bannerAd = new AdView(this, getString(R.string.banner1_id), AdSize.BANNER_HEIGHT_50);
			LinearLayout adContainer = findViewById(R.id.banner_container);

			// Добавляем баннер в контейнер
			adContainer.addView(bannerAd);

			this.bannerAd.loadAd();
			
			// Создание интерстициального рекламного объекта.
			interstitialAd = new InterstitialAd(this, getString(R.string.interstitial1_id));
			// Загрузка межстраничной рекламы
			interstitialAd.loadAd();
			// Only onAdLoaded acts: it shows the interstitial as soon as a load completes, so the
			// ad covers the list without any user action. On an error the callback does nothing
			// and the list still works.
			InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
				// Реклама не загрузилась.
			}

			@Override
			public void onAdLoaded(Ad ad) {
			// Самое время отобразить интерстициальное рекламное объявление.
				interstitialAd.show();
			}

			@Override
			public void onAdClicked(Ad ad) {
			// Объявление было нажато.
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			// Показ объявления было зарегистрировано.
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
			// Interstitial ad was displayed.
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
			// Interstitial ad was dismissed.
			}
    	};

    	// изменить настройки по умолчанию для запроса рекламы
    	InterstitialAd.InterstitialLoadAdConfig adConfig = interstitialAd.buildLoadAdConfig()

    	// Назначим слушатель объявления
    	.withAdListener(interstitialAdListener)

    	// установить кэширование для всех ресурсов объявления
    	.withCacheFlags(CacheFlag.ALL).build();
    	   
    	// Загрузка объявления
    	interstitialAd.loadAd(adConfig);
    	dbAdapter = new DataAdapter(this);
		dbAdapter.createDatabase();
		dbAdapter.open();

		// Get the rows of the selected network from the database and create the item list
		try {
			// networkId is an int set by a MainActivity goto method, so the WHERE clause selects
			// only that network's SIM rows. A query failure is logged and rethrown, which aborts
			// onCreate.
			String sql = "SELECT * FROM OFFERS WHERE SIM=" + MainActivity.networkId;
			cursor = dbAdapter.database.rawQuery(sql, null);
		} catch (SQLException e) {
			Log.e("DataAdapter", "networkQuery >>" + e.toString());
			throw e;
		}
	    
	    // The first pass only counts rows. It leaves the cursor past the last row and rowCount
	    // equal to the total, which sizes both arrays.
	    while (cursor.moveToNext()) {
		rowCount++;
	    }
	    
	    this.offerTitles = new String[rowCount];
	    this.offerImageNames = new String[rowCount];
	    
	    // The second pass walks back from the end and decrements rowCount before each write, so
	    // every row lands at its own query index. With 3 rows, positions 2, 1 and 0 fill indexes
	    // 2, 1 and 0, and the loop stops when moveToPrevious moves before the first row;
	    // offerCount ends at 3 and rowCount at 0.
	    while (cursor.moveToPrevious()) {
			offerCount++;
			rowCount--;
			// In SELECT * column order, column 1 is the offer title and column 2 its image name.
			offerTitles[rowCount] = cursor.getString(1);
			offerImageNames[rowCount] = cursor.getString(2);
			
		}

		offerList = findViewById(R.id.my_list_id);

		// Items are built in array order, which is also query order.
		for (int i = 0; i < offerTitles.length; ++i) {
			PackageItem item = new PackageItem(offerTitles[i], offerImageNames[i]);
			offerItems.add(item);
		}

		offerAdapter = new OfferAdapter(this, offerItems);
		offerList.setAdapter(offerAdapter);
		    
	    // The list keeps working after this close because every title and image name has already
	    // been copied into PackageItems.
	    cursor.close();
		dbAdapter.helper.close();
		    
		// React to user clicks on item
		offerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int positionId, long id) {
			    
				// The title is a space, the network title, a space and the row name.
				// selectedOfferIndex is 1-based, so tapping the top row stores 1. Both values
				// travel through MainActivity statics rather than intent extras.
				MainActivity.offerTitle=" "+MainActivity.networkTitle+" "+offerAdapter.items.get(positionId).name;
				MainActivity.selectedOfferIndex = positionId+1;
				startActivity(new Intent(OfferActivity.this, PkgActivity.class));
				   
			    }
		});
	    }

	/**
	 * Both ads are destroyed before super.onDestroy, and the null checks cover an onCreate that
	 * stopped before creating them.
	 */
	@Override
		public void onDestroy() {

				// уничтожение баннерной рекламы
				if (bannerAd != null) {
					bannerAd.destroy();
			  }

			  // уничтожение межстраничной рекламы
			 if (interstitialAd != null) {
			 interstitialAd.destroy();
			}
				super.onDestroy();
		}
	    
	    @Override
		public void onResume() {
	    	super.onResume();
	    	// Runs each time this screen returns to the front, so coming back from HeartActivity
	    	// clears the flag set by the favorites button.
	    	FavoritesHelper.favoritesShown = false;
	    }
	    
		

	   
}
