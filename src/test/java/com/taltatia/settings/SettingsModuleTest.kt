/*
 * Checks that AppSettings from SettingsModule keeps its values in SharedPreferences on the
 * Robolectric application context. Values survive a restart, and defaults apply until something is
 * written. Installation values move from legacy stores into the tracking store, and
 * LocationHistory copies its entries from a legacy backend. restart stops and restarts Koin and
 * builds a new SettingsModule, so the reads that follow show what was written, not what is held in
 * memory.
 */
package com.taltatia.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.settings.storage.SharedPreferencesStorageBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsModuleTest {

    /**
     * The preferences behind this context keep their contents across a restart within one test,
     * which is what restart relies on.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startApp() {
        // A Context is the only binding these tests register.
        startKoin { modules(module { single<Context> { context } }) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** A fresh Koin graph and module stand for an app restart; the values come back from disk. */
    private fun restart(): AppSettings {
        stopKoin()
        startApp()
        return SettingsModule(false).appSettings
    }

    @Test
    fun settingsSurviveRestart() {
        val settings = SettingsModule(false).appSettings
        // One value goes into each group (user, preferences, tracking and A/B overrides), so the
        // restart check covers every store.
        settings.user.taltatiaAccountId = "account-7"
        settings.preferences.shelfSorting = 2
        settings.tracking.thirdParty.isFirebaseOptOut = true
        settings.abTestsOverride.ints.set("experiment", 3)

        val restarted = restart()

        assertEquals("account-7", restarted.user.taltatiaAccountId)
        assertEquals(2, restarted.preferences.shelfSorting)
        assertTrue(restarted.tracking.thirdParty.isFirebaseOptOut)
        assertEquals(3, restarted.abTestsOverride.ints.get("experiment"))
        // stored under the keys the rest of the app reads
        assertEquals("account-7", context.getSharedPreferences("main_prefs", Context.MODE_PRIVATE)
            .getString("PREFS_TALTATIA_ACCOUNT_ID", null))
    }

    @Test
    fun defaultsApplyUntilSomethingIsStored() {
        val settings = SettingsModule(false).appSettings
        // Before any write, shelfSorting reads -1 and unset overrides read null, not zero or
        // false.
        assertEquals(-1, settings.preferences.shelfSorting)
        assertTrue(settings.preferences.shouldShowTour)
        assertFalse(settings.tracking.isTrackingOptOut)
        assertTrue(settings.tracking.hasLocationTrackingPermission)
        assertFalse(settings.tracking.hasAnyGdprActionTaken)
        assertNull(settings.abTestsOverride.ints.get("experiment"))
        assertNull(settings.abTestsOverride.booleans.get("flag"))

        // Assigning null removes the key, as the contains check shows, rather than storing an
        // empty value.
        settings.user.taltatiaAccountId = null
        assertFalse(context.getSharedPreferences("main_prefs", Context.MODE_PRIVATE).contains("PREFS_TALTATIA_ACCOUNT_ID"))
    }

    @Test
    fun installationValuesMoveFromTheLegacyStores() {
        // commit writes at once, so the legacy values are in place before SettingsModule first
        // reads them.
        context.getSharedPreferences("PREF_INSTALL_PARAMS_NEW", Context.MODE_PRIVATE).edit()
            .putString("KEY_INSTALLATION_ID", "legacy-id").commit()
        context.getSharedPreferences("de.zenrorix.android.analytics", Context.MODE_PRIVATE).edit()
            .putBoolean("tracked", true).commit()

        val install = SettingsModule(false).appSettings.tracking.install

        assertEquals("legacy-id", install.installationId)
        assertEquals(true, install.isTracked)
        // the value read from the legacy store is now kept under the new key
        assertEquals("legacy-id", context.getSharedPreferences("tracking_preferences", Context.MODE_PRIVATE)
            .getString("install_id", null))
        // No legacy store here holds a referrer, so it reads as an empty string.
        assertEquals("", install.referrer)
    }

    @Test
    fun locationHistoryMigratesLegacyEntriesAndCountsThem() {
        // The first backend is the new store; the second is the legacy one, seeded under keys 0
        // and 1.
        val history = LocationHistory(
            SharedPreferencesStorageBackend(context, "location_history"),
            SharedPreferencesStorageBackend(context, "legacy").also { it.saveString("0", "Berlin"); it.saveString("1", "Hamburg") }
        )
        // With a count of 2, both legacy entries are copied and keep their indices.
        history.migrateUserLocationHistory(2)
        assertEquals(2, history.size)
        assertEquals("Berlin", history.get(0))
        assertEquals("Hamburg", history.get(1))
    }
}
