/*
 * Checks the app's response cache settings: a key stored through CacheAndForwardFunction lives for
 * exactly two minutes of Robolectric's shadow clock, the sixteenth entry evicts the least recently
 * used one, and CacheKeyBuilder joins its parts with '#'. Each test uses the cache field of its
 * own test instance.
 */
package com.taltatia.common.caching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ResponseCacheTest {

    // The app's response caches: 15 entries, kept for 2 minutes.
    private final ExpiringLruCache<String, String> cache = new ExpiringLruCache<>(15, TimeUnit.MINUTES.toMillis(2));

    @Test
    public void aForwardedResponseIsServedUntilItExpires() throws Exception {
        // The function passes "shelf" through unchanged while storing it under the key.
        assertEquals("shelf", new CacheAndForwardFunction<>(cache, "shelf#52.5#").apply("shelf"));
        assertTrue(CacheUtils.containsItem(cache, "shelf#52.5#"));

        // At 119 s the entry is still there, and one more second makes it expire, so it lasts 120
        // s.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(119));
        assertTrue(CacheUtils.containsItem(cache, "shelf#52.5#"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(CacheUtils.containsItem(cache, "shelf#52.5#"));
    }

    @Test
    public void theLeastRecentlyUsedEntryMakesRoomForTheSixteenth() {
        // These puts fill the cache to its capacity of 15 with k0 to k14.
        for (int i = 0; i < 15; i++) {
            cache.put("k" + i, "v" + i);
        }
        // Reading k0 makes it the most recently used, so k1 becomes the eldest entry.
        cache.get("k0");
        // The sixteenth put evicts k1, not k0.
        cache.put("k15", "v15");

        assertTrue(CacheUtils.containsItem(cache, "k0"));
        assertFalse(CacheUtils.containsItem(cache, "k1"));
        assertEquals("v15", cache.get("k15"));
    }

    @Test
    public void keysSkipEmptyPartsAndFormatNumbers() {
        // The null part adds nothing, "%.2f" turns 52.5211 into "52.52", and each part is followed
        // by '#'.
        assertEquals("popular#52.52#", new CacheKeyBuilder().append("popular").append(null).append("%.2f", 52.5211).build());
    }
}
