/*
 * Builds the drawer's item list through one shared singleton. create stores the entry names and
 * starts empty exclusion and highlight sets; filter and highlightIcon fill those sets; get maps
 * the names to view models and then clears all state. Before create or after get, filter and
 * highlightIcon do nothing and get returns an empty list.
 */
package com.taltatia.zenrorix.navigation_drawer

import java.util.EnumSet
import java.util.HashSet

object SideNavigationListGenerator {

    private var filterList: EnumSet<SideNavigationEntry>? = null

    private var highlightedIconList: HashSet<Int>? = null

    private var entries: Array<String>? = null

    /**
     * Only add = true changes the set, excluding that entry from get's result.
     */
    fun filter(sideNavigationEntry: SideNavigationEntry, add: Boolean): SideNavigationListGenerator {
        filterList?.let {
            if (add) {
                it.add(sideNavigationEntry)
            }
        }
        return this
    }

    /**
     * Highlights are keyed by iconId, so entries that share an icon are highlighted together.
     */
    fun highlightIcon(sideNavigationEntry: SideNavigationEntry, add: Boolean): SideNavigationListGenerator {
        highlightedIconList?.let {
            if (add) {
                it.add(sideNavigationEntry.iconId)
            } else {
                it.remove(sideNavigationEntry.iconId)
            }
        }
        return this
    }

    fun get(): List<SideNavigationItemViewModel> {
        // valueOf throws for any name missing from SideNavigationEntry, and an entry whose iconId
        // is 0 is marked disabled.
        val entriesList = entries?.map { sideNavigationEntry ->
                            SideNavigationItemViewModel(enabled = SideNavigationEntry.valueOf(sideNavigationEntry).iconId != 0,
                                    highLight = highlightedIconList?.contains(SideNavigationEntry.valueOf(sideNavigationEntry).iconId) ?: false,
                                    sideNavigationEntry = SideNavigationEntry.valueOf(sideNavigationEntry))
                            }?.filter {
                                filterList != null && !filterList!!.contains(it.sideNavigationEntry)
                            } ?: emptyList()

        clearVariables()
        return entriesList
    }


    @JvmStatic
    fun create(entries: Array<String>): SideNavigationListGenerator {
        this.entries = entries
        this.filterList = EnumSet.noneOf(SideNavigationEntry::class.java)
        this.highlightedIconList = HashSet()
        return this
    }

    private fun clearVariables() {
        entries = null
        filterList = null
        highlightedIconList = null
    }
}
