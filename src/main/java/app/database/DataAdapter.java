/*
 * Wraps AssetDatabaseHelper to read the bundled database's BASICCODES and PACKAGES tables,
 * filtered by MainActivity's static fields. Callers run createDatabase to copy the asset into
 * place, then open, then the query methods. database stays null until open succeeds. Failures are
 * logged and rethrown, and an IOException during preparation is rethrown as an Error.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.studio.zm.allsimnetworkpackages.MainActivity;

import java.io.IOException;

public class DataAdapter {
	public final Context context;
	public SQLiteDatabase database;

	public AssetDatabaseHelper helper;
	
	public DataAdapter(Context context) {
		this.context = context;
		helper = new AssetDatabaseHelper(context);
		
	}
	
	public DataAdapter open() {
	    try {
	        // Opens the copied file directly and keeps the connection on the helper.
	        // helper.close() then closes it and any helper-managed connection, and
	        // getReadableDatabase reopens the file through SQLiteOpenHelper for the queries.
	        helper.database = SQLiteDatabase.openDatabase(helper.path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
	        helper.close();
	        database = helper.getReadableDatabase();
	        
	    } catch (SQLException sqle) {
	        Log.e("DataAdapter", "open >>" + sqle.toString());
	        throw sqle;
	   }
	    return this;
    }
	
	public Cursor queryBasicCodes (){
			        try {
			            // MainActivity.networkId is inserted as literal SQL text, so it must already
			            // be a valid SQL value. The caller closes the returned cursor.
			            String sql ="SELECT * FROM BASICCODES" +" " +"WHERE NETWORK="+MainActivity.networkId;
			            Cursor mCur = database.rawQuery(sql ,null);
			            
			            return mCur;
			        } catch (SQLException mSQLException) {
			            Log.e("DataAdapter", "basicCodeQuery >>"+ mSQLException.toString());
			            throw mSQLException;
			        }
			    }
	public DataAdapter createDatabase() {
    try {
        helper.prepareDatabase();
    } catch (IOException mIOException) {
        Log.e("DataAdapter", mIOException.toString() + "  UnableToCreateDatabase");
        throw new Error("UnableToCreateDatabase");
    }
    return this;
}
	
	public Cursor queryPackages (){
        try {
            // Same rules as queryBasicCodes, with MainActivity.selectedOfferIndex also inserted as SQL text.
            String sql ="SELECT * FROM PACKAGES" +" " +"WHERE OFFER="+MainActivity.selectedOfferIndex+" AND NETWORK="+MainActivity.networkId;
            // With selectedOfferIndex 2 and networkId 1, the statement reads SELECT * FROM
            // PACKAGES WHERE OFFER=2 AND NETWORK=1.
            Cursor mCur = database.rawQuery(sql ,null);
            
            return mCur;
        } catch (SQLException mSQLException) {
            Log.e("DataAdapter", "pkgQuery >>"+ mSQLException.toString());
            throw mSQLException;
        }
    }
	


}
