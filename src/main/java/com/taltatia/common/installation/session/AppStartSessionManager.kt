package com.taltatia.common.installation.session

/**
 * Counts the app's starts.
 */
interface AppStartSessionManager {

    fun getAppStartCount(): Int

    fun increaseAppStartCount()
}
