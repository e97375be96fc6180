/*
 * Tests the two adapters from Single to LiveData, toLiveDataResource and toLiveDataEither, under
 * Robolectric so that posts to the main looper are drained by hand. toLiveDataResource is expected
 * to emit LoadingResource, then LoadedResource or an ErrorResource built by the given mapper, and
 * not to subscribe again when an observer comes back after an error. toLiveDataEither instead
 * carries the raw Throwable in a Left and subscribes again on each reactivation. Subscriptions are
 * counted with doOnSubscribe.
 */
package com.taltatia.zenrorix.mvvm

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataResourceTest {

    /**
     * Registers an always-active observer that collects every value, then idles the main looper so
     * values posted by the adapter arrive before the list is returned.
     */
    private fun <T> LiveData<T>.record(): MutableList<T> {
        val values = mutableListOf<T>()
        observeForever(Observer { values.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        return values
    }

    @Test
    fun singleBecomesLoadingThenLoaded() {
        val source = SingleSubject.create<String>()
        // The mapper turns a Throwable into a (title, message) pair; it goes unused here because
        // the subject succeeds.
        val values = source.toLiveDataResource { "title" to it.message }.record()
        // Before the subject emits, exactly one value (loading) must be present; single() fails on
        // zero or on several.
        assertTrue(values.single() is Resource.LoadingResource)

        source.onSuccess("brochures")
        // Idling lets any value posted to the main thread arrive before the last recorded value is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.LoadedResource("brochures"), values.last())
    }

    @Test
    fun errorIsMappedAndNotRetriedOnReactivation() {
        var subscriptions = 0
        // doOnSubscribe counts every subscription the adapter makes to the failing source.
        val failing = Single.error<String>(IllegalStateException()).doOnSubscribe { subscriptions++ }
        // IllegalStateException() has a null message, so the mapper's second item is null.
        val liveData = failing.toLiveDataResource { "Could not load" to it.message }
        val observer = Observer<Resource<String>> {}
        liveData.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        // A missing message becomes "Unknown error".
        assertEquals(Resource.ErrorResource<String>("Could not load", "Unknown error"), liveData.value)

        // Removing and re-adding the only observer makes the LiveData inactive, then active again;
        // a count that stays at 1 shows the failed result is kept rather than fetched again.
        liveData.removeObserver(observer)
        liveData.observeForever(observer)
        assertEquals(1, subscriptions)
    }

    @Test
    fun eitherCarriesTheErrorAndRetriesOnReactivation() {
        var subscriptions = 0
        val error = IllegalStateException("offline")
        val liveData = Single.error<String>(error).doOnSubscribe { subscriptions++ }.toLiveDataEither()
        val observer = Observer<arrow.core.Either<Throwable, String>> {}
        liveData.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        // Left holds the very exception instance that was thrown, not a mapped message.
        assertEquals(arrow.core.Either.Left(error), liveData.value)

        liveData.removeObserver(observer)
        liveData.observeForever(observer)
        // A count of 2 shows the Either path subscribes again on reactivation, unlike the resource
        // path above.
        assertEquals(2, subscriptions)
    }
}
