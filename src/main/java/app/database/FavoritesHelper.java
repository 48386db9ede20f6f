/*
 * Keeps a separate SQLite database, favorites.db, that holds a FAVORITE table and a PACKAGES table
 * with the same columns. insertFavorite writes one row into FAVORITE, and queryFavorites reads
 * back the rows for the current MainActivity.networkId. Neither method touches PACKAGES. Any
 * version change drops both tables and recreates them empty.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.studio.zm.allsimnetworkpackages.MainActivity;

public class FavoritesHelper extends SQLiteOpenHelper {
	/**
	 * Raising this number makes onUpgrade run on existing installs, which wipes both tables.
	 */
	private static final int DATABASE_VERSION = 3;
	private static final String DATABASE_NAME = "favorites.db";
	private static final String FAVORITE_TABLE_NAME = "FAVORITE";
	private static final String PKG_TABLE_NAME = "PACKAGES";
	private static final String FAVORITE_TABLE_CREATE = "CREATE TABLE " + FAVORITE_TABLE_NAME + "(ID INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ "NAME" + " TEXT,"+"ONNET" + " TEXT,"+"OFFNET" + " TEXT,"+"SMS" + " TEXT,"+"MBS" + " TEXT,"+"VALIDITY"+ " TEXT,"+"PRICE" + " TEXT,"+"SEND" + " TEXT,"+"ACTIVATE" + " TEXT,"+"DEACTIVATE" + " TEXT,"+"DETAIL" + " TEXT,"+"PIC"+ " TEXT,"+"OFFER" + " TEXT,"
			+ "NETWORK" + " TEXT)";
	/**
	 * Matches the FAVORITE layout except for VALIDITY, which is declared INTEGER here and TEXT
	 * there.
	 */
	private static final String PKG_TABLE_CREATE = "CREATE TABLE " + PKG_TABLE_NAME + "(ID INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ "NAME" + " TEXT,"+"ONNET" + " TEXT,"+"OFFNET" + " TEXT,"+"SMS" + " TEXT,"+"MBS" + " TEXT,"+"VALIDITY"+ " INTEGER,"+"PRICE" + " TEXT,"+"SEND" + " TEXT,"+"ACTIVATE" + " TEXT,"+"DEACTIVATE" + " TEXT,"+"DETAIL" + " TEXT,"+"PIC"+ " TEXT,"+"OFFER" + " TEXT,"
			+ "NETWORK" + " TEXT)";
	/**
	 * Static, so every instance shares one flag, and it starts false each time the process starts.
	 */
	public static boolean favoritesShown = false;

	public FavoritesHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(FAVORITE_TABLE_CREATE);
		db.execSQL(PKG_TABLE_CREATE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Stored favorites are discarded, not migrated; IF EXISTS keeps the drop from failing when
		// a table is absent.
		db.execSQL("DROP TABLE IF EXISTS " + FAVORITE_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + PKG_TABLE_NAME);
		onCreate(db);
	}
	
	@SuppressWarnings("deprecation")
	public boolean insertFavorite(String name,String onNet,String offNet,String sms,String mbs,String validity,String price,String send,String activate,String deactivate,String detail,String pic,String offer,String network) {
		// Every column is stored as text, so callers format values before passing them in; null
		// arguments become NULL columns.
		SQLiteDatabase sqLiteDatabase = getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put("NAME", name);
		contentValues.put("ONNET", onNet);
		contentValues.put("OFFNET", offNet);
		contentValues.put("SMS", sms);
		contentValues.put("MBS", mbs);
		contentValues.put("VALIDITY", validity);
		contentValues.put("PRICE", price);
		contentValues.put("SEND", send);
		contentValues.put("ACTIVATE", activate);
		contentValues.put("DEACTIVATE", deactivate);
		contentValues.put("DETAIL", detail);
		contentValues.put("PIC", pic);
		contentValues.put("OFFER", offer);
		contentValues.put("NETWORK", network);
		
		long result = sqLiteDatabase.insert(FAVORITE_TABLE_NAME, null,
				contentValues);
		// SQLiteDatabase.insert returns -1 on failure instead of throwing, so -1 maps to false;
		// any other value is the new row ID.
		if (result == -1) {
			return false;
		} else {
			return true;
		}

	}
	public Cursor queryFavorites () {
		SQLiteDatabase sqLiteDatabase = getWritableDatabase();

		// Rows are filtered by MainActivity.networkId as literal SQL text; the caller closes the
		// cursor.
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM FAVORITE WHERE NETWORK="+MainActivity.networkId, null);
		return cursor;
	}

}
