package com.taltatia.common.install

/**
 * Tells the id the app runs under: the installation id, or a session id while no installation id
 * may be used.
 */
interface InstallationIdProvider {
    val appInstallationOrSessionId: InstallationOrSessionId
}
