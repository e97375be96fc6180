/*
 * Builds GlobalAccountApiHeadersInjector from a real ZenrorixApiConfigProvider, app settings and a
 * CognitoRepository created by a dynamic proxy, then asks it for the headers of chosen URLs. Koin
 * holds only the application Context during each test and is stopped afterwards so the next test
 * can start it again. The image provider returns no pixel data.
 */
package com.taltatia.zenrorix.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.AmazonClientException
import com.taltatia.settings.SettingsModule
import com.taltatia.zenrorix.network.config.EncodedImageProvider
import com.taltatia.zenrorix.network.config.ZenrorixApiConfigProvider
import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector
import com.taltatia.zenrorix.repository.login.CognitoRepository
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Which requests of the library clients carry the signed-in user's Cognito token.
 */
@RunWith(RobolectricTestRunner::class)
class HeadersInjectorsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Empty pixel data: the config provider gets no image bytes to work with.
     */
    private val image = object : EncodedImageProvider {
        override suspend fun getPixelData() = ByteArray(0)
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
    fun onlyGlobalAccountRequestsOfUsersWhoTrackCarryTheToken() {
        // The settings object whose tracking opt-out flag the first test later flips.
        val settings = SettingsModule(false).appSettings
        val config = ZenrorixApiConfigProvider(context, image, settings)
        val injector = GlobalAccountApiHeadersInjector(config, cognito { "tok-9" }, settings)
        // A path under global-account, where the token header is expected, in contrast to the
        // portal path below.
        val accountUrl = HttpUrl.get("http://localhost:8080/global-account/v1/deliveryChannel/local/installation/i/account")

        val forAccount = injector.getHeaders(accountUrl)
        val forPortal = injector.getHeaders(HttpUrl.get("http://localhost:8080/portal/api/v1/basicConfig"))
        // Opting out of tracking removes the token for the same URL, so the flag is checked on
        // every getHeaders call rather than once at construction.
        settings.tracking.isTrackingOptOut = true
        val optedOut = injector.getHeaders(accountUrl)

        // The token is sent under access_token exactly as Cognito returns it.
        assertEquals(mapOf("access_token" to "tok-9"), forAccount)
        assertEquals(emptyMap<String, String>(), forPortal)
        assertEquals(emptyMap<String, String>(), optedOut)
    }

    @Test
    fun anUnreachableCognitoLeavesTheRequestWithoutToken() {
        val settings = SettingsModule(false).appSettings
        val injector = GlobalAccountApiHeadersInjector(ZenrorixApiConfigProvider(context, image, settings),
            cognito { throw AmazonClientException("no network") }, settings)

        val headers = injector.getHeaders(HttpUrl.get("http://localhost:8080/global-account/v1/x"))

        assertEquals(emptyMap<String, String>(), headers)
    }

    /**
     * The proxy answers only getCognitoToken, by calling the lambda; any other method throws
     * UnsupportedOperationException, so the test fails if the injector uses more of the
     * repository.
     */
    private fun cognito(token: () -> String): CognitoRepository =
        Proxy.newProxyInstance(CognitoRepository::class.java.classLoader, arrayOf(CognitoRepository::class.java)) { _, method, _ ->
            if (method.name == "getCognitoToken") token() else throw UnsupportedOperationException(method.name)
        } as CognitoRepository
}
