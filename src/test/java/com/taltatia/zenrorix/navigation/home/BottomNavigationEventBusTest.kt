/*
 * Checks the bottom navigation event bus. A new bus starts on SHELF, and that initial VISIT
 * reaches a subscriber attached right away. Each move to a different section emits LEAVE for the
 * previous section and then VISIT for the new one. A subscriber that attaches later receives only
 * the most recent VISIT, and visiting the current section again emits nothing.
 */
package com.taltatia.zenrorix.navigation.home

import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus.Event
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BottomNavigationEventBusTest {

    /**
     * Reduces each event to a (type, section) pair so assertValues can compare it against plain
     * pairs.
     */
    private fun Event.pair() = type to section

    @Test
    fun visitingASectionLeavesTheLastOneFirst() {
        val bus = BottomNavigationEventBusImpl()
        // The subscription starts before any onVisit call, yet its first value is VISIT SHELF, so
        // the bus hands its starting section to new subscribers.
        val events = bus.bottomSectionNavigationObservable.map { it.pair() }.test()

        bus.onVisit(BottomNavigationSection.SHOPPING_PLANNER)
        bus.onVisit(BottomNavigationSection.EXTRAS)

        events.assertValues(
            Type.VISIT to BottomNavigationSection.SHELF,
            Type.LEAVE to BottomNavigationSection.SHELF,
            Type.VISIT to BottomNavigationSection.SHOPPING_PLANNER,
            Type.LEAVE to BottomNavigationSection.SHOPPING_PLANNER,
            Type.VISIT to BottomNavigationSection.EXTRAS
        )
        assertEquals(BottomNavigationSection.EXTRAS, bus.lastVisitedSection)
        // The screen name does not follow the enum name: EXTRAS reports the screen name menu.
        assertEquals("menu", bus.lastVisitedSection.screen.screenName)
    }

    @Test
    fun reselectingTheCurrentSectionEmitsNothing() {
        val bus = BottomNavigationEventBusImpl()
        bus.onVisit(BottomNavigationSection.SHELF)
        // Visiting SHELF on a fresh bus, where SHELF is already current, leaves visitedSection
        // null.
        assertNull(bus.visitedSection)

        bus.onVisit(BottomNavigationSection.FAVORITES)
        // Subscribes after the FAVORITES visit, so this subscriber sees only what the bus replays
        // and anything emitted afterwards.
        val late = bus.bottomSectionNavigationObservable.map { it.pair() }.test()
        bus.onVisit(BottomNavigationSection.FAVORITES)

        // a late subscriber gets only the last VISIT, and the repeated visit adds nothing
        late.assertValues(Type.VISIT to BottomNavigationSection.FAVORITES)
    }
}
