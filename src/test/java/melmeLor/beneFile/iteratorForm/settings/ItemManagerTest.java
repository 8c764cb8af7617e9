/*
 * Checks that ItemManager.getInstance() hands back the very list it was given, not a copy, so each
 * call sees the same list.
 */
package melmeLor.beneFile.iteratorForm.settings;

import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;

public class ItemManagerTest {

    @Test
    public void keepsOneListStateForTheApp() {
        ArrayList<ItemState> items = new ArrayList<>();
        items.add(new ItemState());
        ItemManager.getInstance().setItems(items);
        assertSame(items, ItemManager.getInstance().getItems());
    }
}
