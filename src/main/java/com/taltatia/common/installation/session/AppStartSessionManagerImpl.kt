/*
 * Counts app launches in settings storage: creating the manager counts one launch, and each later
 * call to increaseAppStartCount adds one more.
 */
package com.taltatia.common.installation.session

import com.taltatia.common.settings.SettingsStorage

class AppStartSessionManagerImpl(
    private val settingsStorage: SettingsStorage
) : AppStartSessionManager {

    init {
        increaseAppStartCount()
    }

    /**
     * Passes the stored value through, so a count that was never saved comes back as -1 rather
     * than 0.
     */
    override fun getAppStartCount() = settingsStorage.readIntValue("numberAppLaunchesNoSession")

    override fun increaseAppStartCount() {
        val currentCount = settingsStorage.readIntValue("numberAppLaunchesNoSession")
        // -1 means the value has not been stored yet
        val newCount = (if (currentCount == -1) 0 else currentCount) + 1
        settingsStorage.saveIntValue("numberAppLaunchesNoSession", newCount)
    }
}
