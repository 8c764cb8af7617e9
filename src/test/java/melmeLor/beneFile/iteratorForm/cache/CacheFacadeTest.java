/*
 * Plain JUnit test of CacheFacade's static cache, covering entries with and without a lifetime in
 * seconds, a null value, expiry, defaults and removal.
 */
package melmeLor.beneFile.iteratorForm.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CacheFacadeTest {

    @Test
    public void putGetRemoveAndExpire() throws InterruptedException {
        CacheFacade.clear();
        CacheFacade.put("kept", "value");
        CacheFacade.put("short", "gone soon", 0);
        CacheFacade.put("long", 42, TimeConstants.SECONDS_PER_HOUR);
        CacheFacade.put("null", null);
        // There are four puts but the size is 3, because the null value is not stored.
        assertEquals(3, CacheFacade.size());

        // The 0-second entry has expired after these 5 ms, so it yields the default and no longer
        // counts in size.
        Thread.sleep(5);
        assertEquals("value", CacheFacade.get("kept"));
        assertEquals(Integer.valueOf(42), CacheFacade.get("long"));
        assertEquals("default", CacheFacade.get("short", "default"));
        assertEquals(2, CacheFacade.size());

        assertEquals("value", CacheFacade.remove("kept"));
        assertNull(CacheFacade.get("kept"));
        assertNull(CacheFacade.get("null"));
    }
}
