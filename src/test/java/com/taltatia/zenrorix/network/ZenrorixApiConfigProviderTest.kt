/*
 * Reads the API configuration and credentials from ZenrorixApiConfigProvider, built with app
 * settings and an image provider that returns a non-empty byte array. Koin holds the application
 * Context for the duration of each test. The test sets a single stager override and checks that
 * only that host changes while the credentials come from elsewhere.
 */
package com.taltatia.zenrorix.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.settings.SettingsModule
import com.taltatia.zenrorix.network.config.EncodedImageProvider
import com.taltatia.zenrorix.network.config.ZenrorixApiConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The API hosts and credentials the library clients use: stager overrides win, and no secret is
 * read from the bundled image.
 */
@RunWith(RobolectricTestRunner::class)
class ZenrorixApiConfigProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val image = object : EncodedImageProvider {
        // Non-empty pixel data, so the expected credentials cannot be put down to missing image
        // bytes.
        override suspend fun getPixelData() = ByteArray(2400) { it.toByte() }
    }

    @Before
    fun startApp() {
        startKoin { modules(module { single<Context> { context } }) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun stagerHostsOverrideTheBundledOnesAndNoSecretIsDecoded() {
        val settings = SettingsModule(false).appSettings
        // Only the portal host is overridden; the destinations and static web hosts keep their
        // bundled values.
        settings.stager.portalApi = "http://localhost:9000/portal/"
        val provider = ZenrorixApiConfigProvider(context, image, settings)

        val configuration = provider.apiConfiguration
        // getApiCredentials is a suspend function, so runBlocking waits for it on the test thread.
        val credentials = runBlocking { provider.getApiCredentials() }

        assertEquals("http://localhost:9000/portal/", configuration.portalApiUrl)
        assertEquals("http://localhost:8080/destinations/", configuration.destinationsApiUrl)
        assertEquals("http://localhost:8080/static/", configuration.staticWebBaseUrl)
        assertEquals("local-client", credentials.clientId)
        assertEquals("", credentials.secret)
    }
}
