/*
 * Runs GlobalAccountRepositoryImpl over the real API, SharedPreferences-backed AppSettings and a
 * MockWebServer. The first test shows that the account id is fetched once, stored in the settings
 * together with the installation id it belongs to, reused by a new repository, and fetched again
 * when the installation id changes. The second shows that a dataset is cached in the repository,
 * that a failed update keeps the cached copy, and that a successful update drops it. Each
 * repository() call builds a fresh repository over the same settings and server, which stands for
 * an app restart.
 */
package com.taltatia.api.global_account

import com.taltatia.api.localApiConfig
import androidx.test.core.app.ApplicationProvider
import com.taltatia.api.global_account.data.GlobalAccountApi
import com.taltatia.api.global_account.domain.repository.GlobalAccountRepositoryImpl
import com.taltatia.common.app.ApplicationFeatures
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.app.Brand
import com.taltatia.common.app.BuildType
import com.taltatia.common.app.DeliveryChannel
import com.taltatia.common.app.Flavor
import com.taltatia.common.app.Market
import com.taltatia.common.install.InstallationIdProvider
import com.taltatia.common.install.InstallationOrSessionId
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient
import com.taltatia.settings.AppSettings
import com.taltatia.settings.storage.SharedPreferencesStorageBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

// The repository's Store caches run on the real Store library against MockWebServer
@RunWith(RobolectricTestRunner::class)
class GlobalAccountRepositoryTest {

    private val server = MockWebServer()
    private lateinit var api: GlobalAccountApi
    private lateinit var settings: AppSettings
    /**
     * This is a var that the provider reads on every access, so a test can switch installations
     * between repository calls.
     */
    private var installationId: InstallationOrSessionId = InstallationOrSessionId.InstallationId("install-1")

    @Before
    fun setUp() {
        server.start()
        val config = localApiConfig(server)
        api = GlobalAccountApi(AuthenticatedCachedOkHttpClient(OkHttpClient()), config, JsonSerializer())
        val backend = SharedPreferencesStorageBackend(ApplicationProvider.getApplicationContext(), AppSettings.SHARED_PREFERENCES_NAME)
        // One SharedPreferences backend serves all nine storage slots, so every settings section
        // lands in the same preferences file.
        settings = AppSettings(true, backend, backend, backend, backend, backend, backend, backend, backend, backend)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Nothing is shared between the repositories made here except the settings, the server and the
     * API object.
     */
    private fun repository() = GlobalAccountRepositoryImpl(
        api,
        ApplicationInfo(
            "de.zenrorix.android", "Zenrorix", false, Brand.box_impl("zenrorix"), Flavor.ZENRORIX, "10.1", 101,
            "android", BuildType.RELEASE, DeliveryChannel("play"), Market.box_impl("de"), Locale.GERMANY, "phone",
            "14", 34, ApplicationFeatures(false, false, false, false, false), "Zenrorix/10.1 (Android)"
        ),
        object : InstallationIdProvider {
            // A getter rather than a stored value, so a reassignment of installationId is seen by
            // later calls.
            override val appInstallationOrSessionId get() = installationId
        },
        settings,
        JsonSerializer(),
        Dispatchers.IO
    )

    @Test
    fun accountIdIsFetchedOnceAndKeptInTheSettingsForItsInstallation() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"taltatiaAccountId":"acc-1"}"""))
        val repository = repository()

        assertEquals("acc-1", repository.getTaltatiaAccountId().value)
        // The second call is served without a request; the count check after the restart confirms
        // this.
        assertEquals("acc-1", repository.getTaltatiaAccountId().value)
        // The path uses the "play" delivery channel from ApplicationInfo, not "android".
        assertEquals("/v1/deliveryChannel/play/installation/install-1/account", server.takeRequest().path)
        assertEquals("acc-1", settings.user.taltatiaAccountId)
        // The installation id is stored next to the account id so that a later read can tell
        // whether the stored id still applies.
        assertEquals("install-1", settings.user.installationIdForTaltatiaAccountId)

        // after a restart the stored id is read from the settings, with no request
        assertEquals("acc-1", repository().getTaltatiaAccountId().value)
        // A fresh repository reads "acc-1" from the settings, so only the first request was ever
        // sent.
        assertEquals(1, server.requestCount)

        // an id stored for another installation is not used
        installationId = InstallationOrSessionId.SessionId("session-2")
        server.enqueue(MockResponse().setBody("""{"taltatiaAccountId":"acc-2"}"""))
        assertEquals("acc-2", repository().getTaltatiaAccountId().value)
        assertEquals("/v1/deliveryChannel/play/installation/session-2/account", server.takeRequest().path)
        // The refetch overwrote the stored installation id, so the pairing now points at the
        // session.
        assertEquals("session-2", settings.user.installationIdForTaltatiaAccountId)
    }

    @Test
    fun datasetIsCachedUntilItIsUpdated() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"name":"favorites","records":[{"name":"color","version":"1","value":"red"}]}"""))
        val repository = repository()

        val dataset = repository.getDataset("favorites")
        assertEquals(dataset, repository.getDataset("favorites"))
        // The second getDataset was served from the cache.
        assertEquals(1, server.requestCount)

        // a failed update leaves the cached copy
        server.enqueue(MockResponse().setResponseCode(500))
        // fail throws an AssertionError, which is not an Exception, so the catch below cannot
        // swallow a missing failure.
        try {
            repository.updateDataset(dataset.copy(records = emptyList()))
            fail("the update should fail")
        } catch (expected: Exception) {
        }
        // The cached copy is still returned, and the count of 2 shows that the only new request
        // was the failed POST.
        assertEquals(dataset, repository.getDataset("favorites"))
        assertEquals(2, server.requestCount)

        // a successful update drops it, so the next read fetches again
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"name":"favorites","records":[]}"""))
        repository.updateDataset(dataset.copy(records = emptyList()))
        // Empty records prove the dataset was fetched again rather than taken from the dropped
        // cache.
        assertEquals(emptyList<Any>(), repository.getDataset("favorites").records)
        // This consumes the first GET; the next two takes are the failed and the successful POST,
        // and the last is the new GET.
        server.takeRequest()
        assertEquals("POST", server.takeRequest().method)
        assertEquals("POST", server.takeRequest().method)
        assertEquals("/v1/deliveryChannel/play/installation/install-1/dataset/favorites", server.takeRequest().path)
    }
}
