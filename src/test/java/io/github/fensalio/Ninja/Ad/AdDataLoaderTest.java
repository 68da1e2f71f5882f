package io.github.fensalio.Ninja.Ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the home tiles shipped in assets. */
@RunWith(RobolectricTestRunner.class)
public class AdDataLoaderTest {

    @Test
    public void loadsShippedTiles() {
        AdDataSet set = new AdDataLoader(RuntimeEnvironment.getApplication()).load();
        assertFalse(set.items.isEmpty());
        for (AdData tile : set.items) {
            assertFalse(tile.title.isEmpty());
            assertTrue(tile.url.startsWith("https://"));
        }
    }
}
