/*
 * Opens the engine's key-value store: the database named by queImmutability's table name, with one
 * table (named by its column suffix) of text keys and values.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;

    DatabaseHelper(Context context) {
        super(context, queImmutability.getTableName(), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + queImmutability.columnSuffix + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
