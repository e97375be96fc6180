package com.taltatia.network.config

/**
 * Represents the credentials required to authenticate with the API.
 *
 * [ApiCredentials] contains both the `clientId` and `secret`, which are essential
 * for authorizing API requests.
 */
data class ApiCredentials(
    /**
     * The public [String] identifier that uniquely identifies the client application.
     */
    val clientId: String,

    /**
     * The confidential [String] secret associated with the client ID used to authenticate requests.
     */
    val secret: String,
)
