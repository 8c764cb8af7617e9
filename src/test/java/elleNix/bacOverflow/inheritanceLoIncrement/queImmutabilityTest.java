/*
 * Robolectric tests for the store in queImmutability. The first test opens store.db with table
 * items through informationInte and runs each store operation. It counts the errors logged under
 * the class tag, then reads the table directly with SQLite to check that nothing was written. The
 * second test clears directiveConc's static context and checks that opening the store then reports
 * false.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class queImmutabilityTest {

    @Test
    public void storeOpensItsTableButHiddenStatementsStopEachOperation() {
        EngineTestActivity activity = Robolectric.buildActivity(EngineTestActivity.class).setup().get();
        assertTrue(queImmutability.informationInte("store.db", "items"));

        // Every statement's text is hidden ("" + table + ""), so each one fails and is logged.
        queImmutability.implementTemplate("level", "3");
        queImmutability.implementTemplate("coins", "10");
        assertEquals("", queImmutability.laserLockMi("level"));
        assertEquals(0, queImmutability.frNested());
        assertNull(queImmutability.dialogSmByt(0));
        queImmutability.retDotRobustness("level");
        queImmutability.equiSta();
        // The seven calls above each log one entry: two writes, a read by key, a count, a read by
        // index, a removal and equiSta.
        assertEquals(7, ShadowLog.getLogsForTag(queImmutability.className).size());
        queImmutability.pollQualifierPlatform();

        File file = activity.getDatabasePath("store.db");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // This query only works if informationInte created the items table; a count of 0 shows
        // that neither write reached it.
        try (Cursor rows = db.rawQuery("SELECT key, value FROM items", null)) {
            assertEquals(0, rows.getCount());
        } finally {
            db.close();
        }
    }

    @Test
    public void withoutAGameActivityTheStoreDoesNotOpen() {
        ReflectionHelpers.setStaticField(directiveConc.class, "context", null);
        assertFalse(queImmutability.informationInte("store.db", "items"));
    }
}
