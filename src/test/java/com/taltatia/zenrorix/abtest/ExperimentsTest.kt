package com.taltatia.zenrorix.abtest

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExperimentsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = SharedPreferencesStorage(context)
    private val provider = ZenrorixApptimizeProvider(settings)

    @Test
    fun experimentVariablesAreReadWithStoredOverridesFirst() {
        // Nothing stored: the Apptimize defaults decide.
        assertFalse(provider.isSeasonalShelfEnabled)
        assertEquals(R.menu.shelf_bottom_menu, provider.homeScreenMenu)
        assertEquals(30, provider.krakenV3BatchIntervalSeconds)

        // A value stored under the variable's name wins over Apptimize.
        settings.saveIntValue(ApptimizeContract.Variable.SEASONAL_SHELF.getName(), 1)
        settings.saveIntValue(ApptimizeContract.Variable.KRAKEN_BATCH_INTERVAL_SECONDS.getName(), 5)
        assertTrue(provider.isSeasonalShelfEnabled)
        assertEquals(R.menu.shelf_bottom_seasonal_menu, provider.homeScreenMenu)
        assertEquals(5, provider.krakenV3BatchIntervalSeconds)
    }

    @Test
    fun onlyVariantOneSelectsTheVariantLayoutAndSeasonalShelf() {
        assertEquals(R.layout.grid_brochure_item, provider.brochureItemLayoutResourceId)
        settings.saveIntValue(ApptimizeContract.Variable.USER_FEED_LAYOUT_ITEM.getName(), 1)
        assertEquals(R.layout.grid_brochure_item_a, provider.brochureItemLayoutResourceId)
        settings.saveIntValue(ApptimizeContract.Variable.USER_FEED_LAYOUT_ITEM.getName(), 2)
        assertEquals(R.layout.grid_brochure_item, provider.brochureItemLayoutResourceId)

        settings.saveIntValue(ApptimizeContract.Variable.SEASONAL_SHELF.getName(), 2)
        assertFalse(provider.isSeasonalShelfEnabled)
    }

    @Test
    fun searchNoResultsOtherBrochuresIsDisabledUnlessSetToNonZero() {
        assertTrue(provider.isSearchNoResultsOtherBrochuresDisabled)
        settings.saveIntValue(ApptimizeContract.Variable.SEARCH_EMPTY_VIEW_WITH_WATCHER.getName(), 0)
        assertTrue(provider.isSearchNoResultsOtherBrochuresDisabled)
        settings.saveIntValue(ApptimizeContract.Variable.SEARCH_EMPTY_VIEW_WITH_WATCHER.getName(), 1)
        assertFalse(provider.isSearchNoResultsOtherBrochuresDisabled)
    }

    @Test
    fun publisherIdsToHideComeFromTheStoredSetOrAreEmpty() {
        assertEquals(emptyList<String>(), provider.publisherIdsToHide)
        settings.saveStringSetValue(ApptimizeContract.Variable.PUBLISHER_HIDE_IDS.getName(), setOf("17"))
        assertEquals(listOf("17"), provider.publisherIdsToHide)
    }

    @Test
    fun experimentHistoryIsStoredAndReadPerProvider() {
        val repository = ExperimentsHistoryRepositoryImpl(context)
        repository.insert(ExperimentEntity(1L, "onboarding", 10L, "A", true, "apptimize"))
        repository.insert(ExperimentEntity(2L, "other", 20L, "B", false, "firebase"))
        repository.update(ExperimentEntity(1L, "onboarding", 11L, "B", false, "apptimize"))

        assertEquals(
            listOf(ExperimentEntity(1L, "onboarding", 11L, "B", false, "apptimize")),
            repository.getExperiments("apptimize").blockingGet()
        )
    }
}
