/*
 * Checks how two caches split values between memory and saved storage. For the CacheUtil
 * singleton, clearCache drops memory, so only values put with saving turned on come back
 * afterwards. For LruCacheUtil, a second instance starts with empty memory and shows what was
 * saved. TestHost.setUp runs before the test.
 */
package com.telvovan.common.util;

import com.telvovan.patient.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Values put with saving outlive the memory cache; values put without it live only there. */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void savedValuesSurviveAClearedMemoryCacheUnsavedDoNot() {
        CacheUtil cache = CacheUtil.getInstance();
        cache.putString("l3.saved", "kept", true);
        cache.putInt("l3.savedInt", 7, true);
        cache.putString("l3.memory", "lost", false);
        // Before clearing, the memory-only value is still readable.
        assertEquals("lost", cache.getString("l3.memory", "none"));
        cache.clearCache();
        // After clearCache only the values put with true return; the memory-only key falls back to
        // "none".
        assertEquals("kept", cache.getString("l3.saved", "none"));
        assertEquals(7, cache.getInt("l3.savedInt", 0));
        assertEquals("none", cache.getString("l3.memory", "none"));

        LruCacheUtil lru = new LruCacheUtil();
        lru.putBoolean("l3.lruSaved", true, true);
        lru.putLong("l3.lruMemory", 5L, false);
        // In the same instance the memory-only long is still present.
        assertEquals(Long.valueOf(5), lru.getLong("l3.lruMemory", 0L));
        // Another instance starts with an empty memory cache.
        LruCacheUtil fresh = new LruCacheUtil();
        // The fresh instance finds the saved boolean but not the unsaved long, which comes back as
        // the default 0.
        assertEquals(true, fresh.getBoolean("l3.lruSaved", false));
        assertEquals(Long.valueOf(0), fresh.getLong("l3.lruMemory", 0L));
    }
}
