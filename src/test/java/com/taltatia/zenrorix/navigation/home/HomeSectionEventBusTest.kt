/*
 * Drives the home section event bus through page selections, focus changes and new intents under
 * Robolectric, because HomeSectionsProvider needs an Android context. The bus is built through its
 * generated factory, whose provider lambda returns the one sections instance. Events are recorded
 * from field initialization, so every test also sees the bus's first VISIT. A page index selects a
 * section by its position in the provider's order, which is SHELF, FAVORITES, CATEGORIES.
 */
package com.taltatia.zenrorix.navigation.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus.Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSectionEventBusTest {

    private val sections = HomeSectionsProvider(ApplicationProvider.getApplicationContext<Context>())
    /**
     * HomeSectionEventBusImpl_Factory.create takes a provider; the lambda returns the same
     * sections object on every call.
     */
    private val bus: HomeSectionEventBus = HomeSectionEventBusImpl_Factory.create { sections }.get()
    /**
     * Subscribing while the test object is constructed means each test records from the very first
     * emission.
     */
    private val events = bus.homeSectionNavigationObservable.map { it.type to it.section }.test()

    @Test
    fun swipingToAPageLeavesTheLastSectionThenVisitsTheNewOne() {
        // Index 2 is CATEGORIES in the provider's section order.
        bus.onPageSelected(2)
        // Selecting the same page a second time adds no events: only one LEAVE/VISIT pair appears.
        bus.onPageSelected(2)
        // A focus change is reported against the current section without leaving it.
        bus.onChangeFocus()
        bus.onPageSelected(1)

        events.assertValues(
            Type.VISIT to HomeSection.SHELF,
            Type.LEAVE to HomeSection.SHELF,
            Type.VISIT to HomeSection.CATEGORIES,
            Type.FOCUS_CHANGE to HomeSection.CATEGORIES,
            Type.LEAVE to HomeSection.CATEGORIES,
            Type.VISIT to HomeSection.FAVORITES
        )
        assertEquals(HomeSection.FAVORITES, bus.lastSectionVisited)
    }

    @Test
    fun theSectionsFollowTheEnumOrderAndOnlyIntentsWithTabExtrasReachTheSections() {
        // valuesOf drops unknown names and duplicates and returns sections in enum declaration
        // order, not input order: CATEGORIES, UNKNOWN, SHELF, FAVORITES, SHELF becomes SHELF,
        // FAVORITES, CATEGORIES.
        assertEquals(listOf(HomeSection.SHELF, HomeSection.FAVORITES, HomeSection.CATEGORIES),
            HomeSection.valuesOf(arrayOf("CATEGORIES", "UNKNOWN", "SHELF", "FAVORITES", "SHELF")))
        assertEquals(listOf(HomeSection.SHELF, HomeSection.FAVORITES, HomeSection.CATEGORIES), sections.sections)

        // A bundle without an offer key is recorded as "-", so an emission without that key is
        // still visible.
        val extras = bus.homeExtrasUpdatedObservable.map { it.getString("offer") ?: "-" }.test()
        bus.onNewIntent(Intent().putExtra("offer", "outside"))
        // Only the bundle stored under EXTRA_TABBED_FRAGMENTS_EXTRAS carries offer 42 into the
        // emitted extras; the offer put directly on the earlier intent never appears.
        bus.onNewIntent(Intent().putExtra(HomeSectionEventBus.EXTRA_TABBED_FRAGMENTS_EXTRAS,
            Bundle().apply { putString("offer", "42") }))

        extras.assertValues("-", "42")
    }
}
