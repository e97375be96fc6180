/*
 * Tests the app's one-shot delivery helpers and a LiveData map. SingleLiveEvent must hand a value
 * only to the observer that first sees it, Event must return its content once and then null, and
 * map must emit the transformed source value on each change.
 */
package com.taltatia.zenrorix.mvvm

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneOffEventsTest {

    @Test
    fun navigationEventReachesTheScreenOnlyOnce() {
        // A real activity set up to resumed gives a LifecycleOwner that is active, so observe()
        // delivers.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val events = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()

        events.observe(controller.get(), Observer { seen.add(it) })
        events.value = "open_details"
        // A screen that subscribes again (as after rotation) does not get the old event.
        events.observe(controller.get(), Observer { seen.add("again:$it") })
        // Idling flushes pending main-thread work, so a late delivery to the second observer would
        // show up in seen.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("open_details"), seen)
    }

    @Test
    fun eventContentIsHandedOutOnce() {
        val event = Event("exit")
        assertEquals("exit", event.getContentIfNotHandled())
        // The first call marks the content handled, so every later call returns null.
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun mappedLiveDataFollowsItsSource() {
        val source = MutableLiveData(2)
        val mapped = source.map { it * 10 }
        val values = mutableListOf<Int>()
        mapped.observeForever { values.add(it) }
        source.value = 3
        // The initial 2 arrives as 20 on observeForever and 3 arrives as 30, both in the list
        // right after setValue with no looper idling.
        assertEquals(listOf(20, 30), values)
    }
}
