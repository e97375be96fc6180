/*
 * ScreenTrackingManagerImpl is fed two event buses built as reflective proxies. The bottom
 * navigation bus answers every call with bottomEvents; the home section bus answers
 * getLastSectionVisited with lastHomeSection and everything else with homeEvents. Tests either
 * emit visits on the subjects or push and pop TrackableScreenData directly, then compare the
 * current and previous screen names.
 */
package com.taltatia.zenrorix.tracking.screen

import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The screen tracking stack follows the bottom navigation and the home sections: the shelf tab
 * stands for the home section visited last; current and previous screen names follow the visits.
 */
class ScreenTrackingManagerImplTest {

    private val bottomEvents = PublishSubject.create<BottomNavigationEventBus.Event>()
    private val homeEvents = PublishSubject.create<HomeSectionEventBus.Event>()
    /**
     * Read on each getLastSectionVisited call, so it decides which home section a shelf visit
     * names.
     */
    private var lastHomeSection = HomeSection.CATEGORIES
    private val manager = ScreenTrackingManagerImpl(
            fake { _ -> bottomEvents },
            fake { name -> if (name == "getLastSectionVisited") lastHomeSection else homeEvents })

    @Test
    fun navigationVisitsBecomeTheCurrentScreen() {
        bottomEvents.onNext(BottomNavigationEventBus.Event(BottomNavigationEventBus.Type.VISIT, BottomNavigationSection.FAVORITES))
        assertEquals(listOf("favorites", ""), names())

        bottomEvents.onNext(BottomNavigationEventBus.Event(BottomNavigationEventBus.Type.VISIT, BottomNavigationSection.SHELF))
        // With CATEGORIES as the last home section, the shelf tab becomes shelf_categories and
        // favorites moves to previous.
        assertEquals(listOf("shelf_categories", "favorites"), names())

        homeEvents.onNext(HomeSectionEventBus.Event(HomeSectionEventBus.Type.LEAVE, HomeSection.CATEGORIES))
        // Leaving categories and then visiting shelf makes shelf current, with shelf_categories as
        // previous.
        homeEvents.onNext(HomeSectionEventBus.Event(HomeSectionEventBus.Type.VISIT, HomeSection.SHELF))
        assertEquals(listOf("shelf", "shelf_categories"), names())
    }

    @Test
    fun revisitingTheCurrentScreenAddsNothingAndPoppingGoesBack() {
        val offers = TrackableScreenData("offers")
        manager.pushScreen(TrackableScreenData("shelf"))
        manager.pushScreen(offers)
        // Pushing the same data again is ignored, so one pop returns offers and leaves shelf with
        // no previous screen.
        manager.pushScreen(offers)

        assertEquals(offers, manager.popScreen())
        assertEquals(listOf("shelf", ""), names())
        // Two calls for the same name must give the same id.
        assertEquals(manager.currentScreenId("offers"), manager.currentScreenId("offers"))
    }

    @Test
    fun poppingAScreenVisitedAgainGoesBackToTheScreenBeforeIt() {
        val shelf = TrackableScreenData("shelf")
        val offers = TrackableScreenData("offers")
        // Only consecutive repeats are collapsed, so all four entries stay; popping the last
        // offers leaves shelf current and the earlier offers as previous.
        listOf(shelf, offers, shelf, offers).forEach { manager.pushScreen(it) }

        manager.popScreen()
        assertEquals(listOf("shelf", "offers"), names())
    }

    private fun names() = listOf(manager.currentScreenName, manager.previousScreenName)

    /**
     * crossinline lets answer be called inside the proxy's handler lambda. hashCode and equals use
     * identity, and every other method returns whatever answer gives for its name.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    else -> answer(method.name)
                }
            } as T
}
