package com.taltatia.network.config

/**
 * Used to provide the [ApiConfiguration] to the module.
 */
interface ApiConfigProvider {
    val apiConfiguration: ApiConfiguration

    /**
     * We provide access to the user credentials.
     */
    suspend fun getApiCredentials(): ApiCredentials
}
