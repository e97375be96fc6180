/*
 * Exercises SideNavigationListGenerator, a single shared object used as a builder. create parses
 * entry names from a string array, filter and highlightIcon change that pending list, and get
 * returns the built items and resets the builder. The tests check which entries are dropped, how
 * highlight and enabled are set, and that an unknown name throws.
 */
package com.taltatia.zenrorix.navigation_drawer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SideNavigationListGeneratorTest {

    /**
     * Same form as the resource array: each name must match a SideNavigationEntry constant, and
     * the array order becomes the list order.
     */
    private val entries = arrayOf("LOG_IN", "LOG_OUT", "DIVIDER", "INTERESTS", "SETTINGS", "HELP")

    @Test
    fun filteredEntriesAreDroppedAndTheRestKeepTheResourceOrder() {
        // filter with true removes the entry, while false keeps it, as SETTINGS shows in the
        // result; highlightIcon with true sets highLight on that entry.
        val items = SideNavigationListGenerator.create(entries)
            .filter(SideNavigationEntry.LOG_IN, true)
            .filter(SideNavigationEntry.SETTINGS, false)
            .highlightIcon(SideNavigationEntry.INTERESTS, true)
            .get()

        assertEquals(
            listOf(SideNavigationEntry.LOG_OUT, SideNavigationEntry.DIVIDER, SideNavigationEntry.INTERESTS,
                SideNavigationEntry.SETTINGS, SideNavigationEntry.HELP),
            items.map { it.sideNavigationEntry })
        assertTrue(items.single { it.sideNavigationEntry == SideNavigationEntry.INTERESTS }.highLight)
        assertFalse(items.single { it.sideNavigationEntry == SideNavigationEntry.HELP }.highLight)
        // the divider has no icon, so it cannot be clicked
        assertFalse(items.single { it.sideNavigationEntry == SideNavigationEntry.DIVIDER }.enabled)
        assertTrue(items.single { it.sideNavigationEntry == SideNavigationEntry.HELP }.enabled)
    }

    @Test
    fun eachListNeedsAFreshCreate() {
        SideNavigationListGenerator.create(entries).get()
        // The generator keeps state between calls, so a second get without a new create returns an
        // empty list.
        assertEquals(emptyList<SideNavigationItemViewModel>(), SideNavigationListGenerator.get())
        // filter and highlight before create do nothing
        SideNavigationListGenerator.filter(SideNavigationEntry.HELP, true)
        // All six entries come back, so the HELP filter applied while no list was pending did not
        // carry over into the next create.
        assertEquals(6, SideNavigationListGenerator.create(entries).get().size)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownEntryNameInTheResourceFails() {
        // Building the list from a name with no matching SideNavigationEntry raises
        // IllegalArgumentException.
        SideNavigationListGenerator.create(arrayOf("HELP", "NO_SUCH_ENTRY")).get()
    }
}
