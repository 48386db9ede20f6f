/*
 * Copies a prebuilt SQLite file named mydatabase from the app assets onto the app's database path,
 * then serves it through SQLiteOpenHelper. prepareDatabase must run before the file is opened, and
 * it overwrites the on-disk copy on every call. onCreate and onUpgrade do nothing, so the schema
 * comes entirely from the asset.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper {

	public final String path;
	public final Context context;
	
	/**
	 * Connection that DataAdapter.open opens directly on path; close() closes it along with the
	 * helper's own connection.
	 */
	public SQLiteDatabase database;
	
	
	
	public void prepareDatabase() throws IOException {
		
		
        boolean dbExist = context.getDatabasePath("mydatabase").exists();
        if(dbExist){
            try {
                copyDatabase();
                Log.e("DBHandler", "createDatabase database created");
            }catch (IOException mIOException) {
                throw new Error("ErrorCopyingDataBase");
            }
        }else{
            // Opening and then closing once creates an empty database file and its directory, so
            // copyDatabase's FileOutputStream has somewhere to write.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabase();
                Log.e("DBHandler", "createDatabase database created");
            }catch (IOException mIOException) {
                throw new Error("ErrorCopyingDataBase");
            }
        }
		
		
		
	}
	
	public AssetDatabaseHelper(Context context) {
		super(context, "mydatabase", null, 3);
		
		path = context.getDatabasePath("mydatabase").getAbsolutePath();
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	public final void copyDatabase() throws IOException {
		
		InputStream inputStream = context.getAssets().open("mydatabase");
		OutputStream outputStream = new FileOutputStream(path);
		byte[] buffer = new byte[1024];
	    int length;
	    // read returns -1 at the end of the asset, which ends the loop; each pass writes only the
	    // bytes just read.
	    while ((length = inputStream.read(buffer))>0){
	    	outputStream.write(buffer, 0, length);
	     }
	    outputStream.flush();
	    outputStream.close();
	    inputStream.close();
	}
	
	@Override
	public synchronized void close() {
	    if(database != null)
	        database.close();

	    super.close();

	}

}
