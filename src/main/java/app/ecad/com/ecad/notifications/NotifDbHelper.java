/*
 * Stores notification titles and timestamps in one SQLite table, notiftable, inside the file
 * Notif.db. Reads, counting and clearing go through the SQLiteOpenHelper path, which runs onCreate
 * when the file is first opened that way. createTable and insertion open the same file directly
 * with Context.openOrCreateDatabase. Both paths create the table with IF NOT EXISTS, so whichever
 * opens the file first, the other does not fail on an existing table.
 */
package app.ecad.com.ecad.notifications;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotifDbHelper extends SQLiteOpenHelper {

    /**
     * Both openOrCreateDatabase calls repeat this name as a literal, so renaming it here alone
     * would split the data across two files.
     */
    public static final String DATABASE_NAME = "Notif.db";
    public static final String NOTIF_TABLE_NAME = "notiftable";
    /**
     * Declared INTEGER PRIMARY KEY, this column aliases the SQLite rowid, so inserts that omit it
     * get the next id automatically.
     */
    public static final String NOTIF_COLUMN_ID = "_id";
    public static final String NOTIF_COLUMN_TITLE = "title";
    public static final String NOTIF_COLUMN_TIMESTAMP = "timestamp";
    /**
     * Raising this makes the helper call onUpgrade, which deletes every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    Context mContext ;
    SQLiteDatabase dbref;

    public NotifDbHelper(Context context ) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context ;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dbref= db ;
        // IF NOT EXISTS lets this run on a file whose table was already made through the direct
        // openOrCreateDatabase path.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + NOTIF_TABLE_NAME + "("+NOTIF_COLUMN_ID+" INTEGER PRIMARY KEY, "+NOTIF_COLUMN_TITLE+" TEXT, "+NOTIF_COLUMN_TIMESTAMP+" TEXT)  " );
        System.out.println("notif table created");

    }

    public void createTable(){

        SQLiteDatabase d = mContext.openOrCreateDatabase("Notif.db", Context.MODE_PRIVATE, null);
        d.execSQL("CREATE TABLE IF NOT EXISTS " + NOTIF_TABLE_NAME + "("+NOTIF_COLUMN_ID+" INTEGER PRIMARY KEY, "+NOTIF_COLUMN_TITLE+" TEXT, "+NOTIF_COLUMN_TIMESTAMP+" TEXT)  " );
        System.out.println("notif table created createtable meth");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // the old table is dropped and created again
        db.execSQL("DROP TABLE IF EXISTS "+NOTIF_TABLE_NAME);
        // Reusing onCreate keeps the rebuilt table identical to a fresh install.
        onCreate(db);
    }

    public boolean insertintoNotifTable ( String title, String timestamp){

        System.out.println("insertion into db "+title+timestamp);
        // insertion of notifications into db notif table
         SQLiteDatabase db = mContext.openOrCreateDatabase("Notif.db", Context.MODE_PRIVATE, null);
        // Values are bound through the ? placeholders, so quotes in a title need no escaping; each
        // value gets one space on both sides, e.g. title "Exam" is stored as " Exam ".
        db.execSQL(" INSERT INTO  \'"+NOTIF_TABLE_NAME+"\'  ("+NOTIF_COLUMN_TITLE+" , "+NOTIF_COLUMN_TIMESTAMP+")"+
                " values ( ?, ? )",
                new Object[]{" " + title + " ", " " + timestamp + " "});
        db.close();

        // Returns true whenever execSQL did not throw; a failure surfaces as an exception, not as
        // false.
        return true;
    }

    public Cursor getAllData () {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller must close the returned cursor; with no ORDER BY, rows come back in whatever
        // order SQLite returns.
        return db.rawQuery ( "SELECT * FROM " + NOTIF_TABLE_NAME, null);
    }

    public boolean emptyNotifTable () {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table and its schema.
        db.execSQL("DELETE FROM  \'"+NOTIF_TABLE_NAME+"\' ");
        return true ;
    }

    public int numberOfRows () {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries counts the rows; the cast to int is exact for any count below 2^31.
        return (int) DatabaseUtils.queryNumEntries(db, NOTIF_TABLE_NAME);
    }
}
