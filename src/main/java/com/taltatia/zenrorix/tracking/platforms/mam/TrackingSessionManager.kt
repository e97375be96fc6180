/*
 * Keeps MAM app-start bookkeeping in SettingsStorage, which it takes from the application's DI
 * component on construction. shouldStartBeTracked compares the current time with the last saved
 * timestamp to decide whether this app start falls outside a 30-minute window.
 * shouldStartBeTracked never writes anything, so the window only moves forward when saveTimeFrame
 * is called. increaseAppStartCount keeps a separate launch counter under its own key.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

import android.content.Context

import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection

internal class TrackingSessionManager constructor(
    context: Context
) {
    private val settingsStorage: SettingsStorage
    init {
        val component = AppDependencyInjection.getComponent(context)
        this.settingsStorage = component.settingsStorage()
    }

    /** Returns true if no MAM tracking happened yet or the last one was more than 30 minutes ago */
    fun shouldStartBeTracked(): Boolean {
        val current = System.currentTimeMillis()
        val previous = settingsStorage.readLongValue("mam_30_min_tracking_l")
        // A stored value of -1 is taken to mean that no timestamp was ever saved.
        return if (previous == -1L) {
            Hipster.d("Tracking AppStart in MAM, First AppStart Ever!")
            true
        } else {
            val elapsed = current - previous
            // The comparison is strict. With a previous value of 1,000,000 and a current time of
            // 2,800,000, the elapsed time of 1,800,000 equals the timeout and the method returns
            // false. One more millisecond returns true.
            if (elapsed > TIMEOUT_MILLIS) {
                Hipster.d("Tracking AppStart in MAM, TimeFrame > 30 minutes!")
                true
            } else {
                Hipster.d("Tracking AppStart in MAM, TimeFrame < 30 minutes!")
                false
            }
        }
    }

    internal fun saveTimeFrame() {
        val currentTime = System.currentTimeMillis()
        settingsStorage.saveLongValue("mam_30_min_tracking_l", currentTime)
    }

    internal fun increaseAppStartCount() {
        // A stored -1 counts as zero launches, so the first call saves 1 and a stored 4 becomes 5.
        val appStartCount = settingsStorage.readIntValue("numberAppLaunches").let {
            if (it == -1) {
                0
            } else it
        } + 1

        settingsStorage.saveIntValue("numberAppLaunches", appStartCount)
    }

    companion object {
        private const val TIMEOUT_MILLIS = 30 * 60 * 1_000L  // 30 minutes
    }
}
