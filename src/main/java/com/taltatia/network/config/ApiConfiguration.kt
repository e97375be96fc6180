package com.taltatia.network.config

/**
 * Represents all API configurations required for the application.
 *
 * [ApiConfiguration] holds the base URLs needed to communicate with various
 * backend services and API endpoints.
 */
data class ApiConfiguration(
    /**
     * Base URL for the authentication API.
     */
    val authenticationApiUrl: String,

    /**
     * Base URL for the portal API.
     */
    val portalApiUrl: String,

    /**
     * Base URL for the destinations API.
     */
    val destinationsApiUrl: String,

    /**
     * Base URL for the content API.
     */
    val contentApiUrl: String,

    /**
     * Base URL for the Kraken API.
     */
    val krakenBaseUrl: String,

    /**
     * Base URL for the search suggestions API.
     */
    val searchSuggestionsApiUrl: String,

    /**
     * Base URL for the global account API.
     */
    val globalAccountApiUrl: String,

    /**
     * Base URL for the third-party tracking API.
     */
    val thirdPartyTrackingApiUrl: String,

    /**
     * Base URL for static web assets.
     */
    val staticWebBaseUrl: String,
)
