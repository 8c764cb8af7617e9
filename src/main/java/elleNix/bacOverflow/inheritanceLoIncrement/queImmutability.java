/*
 * Wraps one writable SQLite database whose statements are assembled at run time. Each method joins
 * decoded string pieces around columnSuffix and runs the result through rawQuery or execSQL.
 * informationInte must succeed first, because it stores the names and opens the database that
 * every other method uses; pollQualifierPlatform closes it. Every method that queries or executes
 * catches any exception and logs its message rather than throwing. The methods that return a value
 * fall back to a default (null, 0 or an empty string), so callers cannot tell a failure from a
 * missing value.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class queImmutability {

    static final String className = queImmutability.class.getName();

    /**
     * Set by informationInte and spliced directly into each statement's text, not bound as an
     * argument.
     */
    static String columnSuffix = "";
    /**
     * Kept only for getTableName; no statement built here reads it.
     */
    private static String tableName = "";

    private static DatabaseHelper dbHelper;
    private static SQLiteDatabase database;
    private final static int databaseVersion = 1;

    /**
     * Steps through the result set row by row and returns the named column of the row at
     * zero-based index i; for example, i = 2 skips two rows and reads the third. An i below 0, or
     * not below the row count, returns null without reading any row.
     */
    public static String dialogSmByt(int i) {
        String result = null;
        try {
            String sb = StringDecoder.decodeWithSeedFirst((byte) -100,
                    new byte[]{},
                    new byte[]{}) +
                    columnSuffix +
                    StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{},
                    (byte) -100);

            Cursor cursor = database.rawQuery(sb, null);
            if (i >= 0 && i < cursor.getCount()) {
                int j = 0;
                while (cursor.moveToNext()) {
                    if (j == i) {
                        result = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithSeedFirst((byte) -100,
                                new byte[]{}, new byte[]{})));
                        break;
                    }
                    j++;
                }

                cursor.close();
            }

            return result;

        } catch (Exception e) {
            AppLog.logDebug(className, e.getMessage());
        }

        return result;
    }

    /**
     * Executes the built statement with no bound arguments; any failure is only logged.
     */
    public static void equiSta() {
        try {
            final StringBuilder sb = new StringBuilder()
                    .append(StringDecoder.decodeWithSeedFirst((byte) -100,
                            new byte[]{},
                            new byte[]{}))
                    .append(columnSuffix);
            database.execSQL(sb.toString());

        } catch (Exception e) {
            AppLog.logDebug(className, e.getMessage());
        }
    }

    /**
     * Reads an integer column from the first row only; an empty result or any error leaves the
     * count at 0.
     */
    public static int frNested() {
        int count = 0;
        try {

            String sb = StringDecoder.decodeWithSeedFirst((byte) -100,
                    new byte[]{}, new byte[]{}) +
                    columnSuffix;

            Cursor cursor = database.rawQuery(sb, null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeWithSeedLast(new byte[]{},
                        new byte[]{}, (byte) -100)));
            }
            cursor.close();
        } catch (Exception e) {
            AppLog.logDebug(className, e.getMessage());
        }
        return count;
    }

    static String getTableName() {
        return tableName;
    }

    /**
     * key and value are passed as bound arguments, in that order, so they never become part of the
     * statement text.
     */
    public static void implementTemplate(String key, String value) {
        try {
            StringBuilder clearClassMembers = new StringBuilder()
                    .append(StringDecoder.decodeWithSeedFirst((byte) -100,
                            new byte[]{},
                            new byte[]{}))
                    .append(columnSuffix)
                    .append(StringDecoder.decodeWithSeedLast(new byte[]{},
                            new byte[]{}, (byte) -100));
            database.execSQL(clearClassMembers.toString(), new Object[]{key, value});
        } catch (Exception e) {
            AppLog.logDebug(className, e.getMessage());
        }
    }

    /**
     * Returns false and changes nothing when directiveConc has no context yet. Otherwise it
     * replaces the stored names and opens a new helper and writable database, taking the place of
     * any earlier one.
     */
    public static boolean informationInte(String tableName, String columnSuffix) {
        if (directiveConc.getContext() != null) {
            queImmutability.tableName = tableName;
            queImmutability.columnSuffix = columnSuffix;
            dbHelper = new DatabaseHelper(directiveConc.getContext());
            database = dbHelper.getWritableDatabase();
            return true;
        }
        return false;
    }

    /**
     * Binds key as the only query argument and returns the named column of the first matching row.
     * It returns an empty string when no row matches or the query fails.
     */
    public static String laserLockMi(String key) {
        String result = null;
        try {

            String sb = StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -100, new byte[]{}) +
                    columnSuffix +
                    StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -100, new byte[]{});

            Cursor cursor = database.rawQuery(sb, new String[]{key});
            while (cursor.moveToNext()) {
                // Only the first matching row is used; a second one is reported and ends the scan
                if (result != null) {
                    AppLog.logDebug(className,
                            StringDecoder.decodeWithSeedFirst((byte) -100,
                                    new byte[]{},
                                    new byte[]{}));
                    break;
                }
                result = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -100)));
            }
            cursor.close();
        } catch (Exception e) {
            AppLog.logDebug(className, e.getMessage());
        }

        // A null result becomes an empty string, so this method never returns null.
        return result == null ? "" : result;
    }


    /**
     * Closes only when informationInte has opened a database; the field still refers to the closed
     * handle afterwards.
     */
    public static void pollQualifierPlatform() {
        if (database != null) {
            database.close();
        }
    }


    /**
     * Executes the built statement with key as its only bound argument; any failure is only
     * logged.
     */
    public static void retDotRobustness(String key) {
        try {
            StringBuilder clearClassMembers = new StringBuilder()
                    .append(StringDecoder.decodeWithSeedFirst((byte) -100,
                            new byte[]{},
                            new byte[]{}))
                    .append(columnSuffix)
                    .append(StringDecoder.decodeWithSeedMiddle(new byte[]{},
                            (byte) -100, new byte[]{}));
            database.execSQL(clearClassMembers.toString(), new Object[]{key});
        } catch (Exception e) {
            AppLog.logDebug(className, e.getMessage());
        }
    }
}
