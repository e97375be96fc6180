/*
 * Holds the values that a single MAM tracking call sends to the server.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

data class MamTrackingParameters(
    val appName: String,
    val appVersion: String,
    val installationId: String,
    val action: Int,
    val timestamp: Long,
    val additionalParameters: Map<String, String>
)
