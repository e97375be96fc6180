package com.taltatia.api

import com.taltatia.network.config.ApiConfigProvider
import com.taltatia.network.config.ApiConfiguration
import com.taltatia.network.config.ApiCredentials
import okhttp3.mockwebserver.MockWebServer

/** Every API host pointed at the test's own server, with fixed client credentials. */
fun localApiConfig(server: MockWebServer): ApiConfigProvider {
    val url = server.url("/").toString()
    return object : ApiConfigProvider {
        override val apiConfiguration = ApiConfiguration(url, url, url, url, url, url, url, url, url)
        override suspend fun getApiCredentials() = ApiCredentials("client", "secret")
    }
}
