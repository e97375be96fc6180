package com.taltatia.common.install

/**
 * An identifier of either an App installation or a session.
 */
sealed class InstallationOrSessionId(
    open val value: String,
) {
    /**
     * Both subtypes are data classes, so equal objects need the same subtype and value.
     */
    data class InstallationId(override val value: String) : InstallationOrSessionId(value)
    data class SessionId(override val value: String) : InstallationOrSessionId(value)
}
