/*
 * Tests reading the seasonality and loyalty-program configuration files through AppConfigApiImpl,
 * with its client redirected to a MockWebServer. It also covers loyalty-card storage against a
 * CognitoRepository kept in a map. The server starts before and shuts down after each test, and
 * responses are enqueued in request order. A FabricWrapper object captures custom events, so
 * failure logging can be checked.
 */
package com.taltatia.zenrorix.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.cognito.Dataset
import com.taltatia.zenrorix.api.AppConfigApiImpl_Factory
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.repository.login.AccountTokens
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.repository.login.CognitoRepositoryImpl_Factory
import com.taltatia.zenrorix.repository.login.FederatedTokenRefresher
import com.taltatia.zenrorix.repository.login.IConflictStrategy
import com.taltatia.zenrorix.repository.login.IDatasetDeletedStrategy
import com.taltatia.zenrorix.repository.login.IDatasetMergedStrategy
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepositoryImpl_Factory
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepositoryImpl_Factory
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The configuration files next to the app's web content (seasonality, loyalty programs) and the
 * loyalty cards synced with Cognito.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigRepositoriesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * Each logged custom event as a name paired with its attributes, in logging order.
     */
    private val fabricEvents = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val fabric = object : FabricWrapper {
        override fun start() = Unit
        override fun optIn() = Unit
        override fun logCustomEvent(name: String, attributes: Map<String, Any?>) {
            fabricEvents += name to attributes
        }
    }

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The redirected client sends every request to the mock server, keeping the original path,
     * which the tests assert.
     */
    private fun appConfigApi() = AppConfigApiImpl_Factory.newAppConfigApiImpl(context,
        TestHttpClients.redirectedTo(server, TestHttpClients.taltatiaBuilder(context)))

    @Test
    fun seasonalityIsReadFromTheConfigurationFile() {
        server.enqueue(json("""{"campaignId":"xmas","startDate":"2026-12-01 00:00:00","endDate":"2026-12-26 23:59:59"}"""))

        // blockingGet runs the request and parsing synchronously on the test thread.
        val seasonality = SeasonalityRepositoryImpl_Factory.newSeasonalityRepositoryImpl(appConfigApi(), fabric)
            .getSeasonality().blockingGet()

        assertEquals("xmas", seasonality.campaignId)
        assertEquals("2026-12-26 23:59:59", seasonality.endDate)
        assertEquals("/mobile-configuration-files/seasonality.json", server.takeRequest().path)
    }

    @Test
    fun loyaltyProgramsAreReadFromTheConfigurationFile() {
        server.enqueue(json("""{"loyaltyPrograms":[{"id":"payback","name":"Payback","image":"http://img/p.png",
            "image-bg-color":"#003eb0","authentication":"barcode","retailers":[{"id":"r1","name":"Supermarket"}]}]}"""))
        // A real CognitoRepositoryImpl; only the program file from the server is read in this
        // test.
        val repository = LoyaltyCardsRepositoryImpl_Factory.newLoyaltyCardsRepositoryImpl(
            CognitoRepositoryImpl_Factory.newCognitoRepositoryImpl(context), appConfigApi(), context)

        val program = repository.allAvailableLoyaltyCards.blockingGet().single()

        assertEquals("Payback", program.name)
        assertEquals("#003eb0", program.imageBgColor)
        assertEquals("barcode", program.authenticationMethod)
        // retailers is nullable, so the !! turns a missing list into a test failure.
        assertEquals("Supermarket", program.retailers!!.single().name)
        assertEquals("/mobile-loyalty-programs/loyaltyPrograms.json", server.takeRequest().path)
    }

    @Test
    fun seasonalityIsServedFromMemoryUntilItExpiresButFailuresAreNotKept() {
        // The first request gets a 500 and the second a valid file, so the repository is seen to
        // fetch again after a failure.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(json("""{"campaignId":"xmas","startDate":"2026-12-01 00:00:00","endDate":"2026-12-26 23:59:59"}"""))
        val repository = SeasonalityRepositoryImpl_Factory.newSeasonalityRepositoryImpl(appConfigApi(), fabric)

        // Maps any error to its class name, so the 500 is checked without failing the chain.
        assertEquals("HttpException", repository.getSeasonality().map { "ok" }.onErrorReturn { it.javaClass.simpleName }.blockingGet())
        val first = repository.getSeasonality().blockingGet()
        val second = repository.getSeasonality().blockingGet()

        // Exactly one custom event is logged, from the failed fetch.
        assertEquals("Seasonality json fail", fabricEvents.single().first)
        assertEquals(first, second)
        // The requests are the failed one and one successful fetch, so the second successful call
        // made no request.
        assertEquals("a failure and one fetch; the third call is served from memory", 2, server.requestCount)
    }

    @Test
    fun loyaltyCardsLiveAsJsonRecordsOfOneDatasetPerApp() {
        val cognito = InMemoryCognito()
        // Records are JSON keyed by record id; "custom" is 0 for the first program and 1 for the
        // second.
        cognito.records["r1"] = """{"id":"r1","number":"111","program":{"id":"payback","name":"Payback","custom":0}}"""
        cognito.records["r2"] = """{"id":"r2","number":"222","program":{"id":"own","name":"Gym","custom":1}}"""
        // A key with a null value, which produces no card in the result below.
        cognito.records["removed"] = null
        val repository = LoyaltyCardsRepositoryImpl_Factory.newLoyaltyCardsRepositoryImpl(cognito, appConfigApi(), context)

        val cards = repository.myLocalCards.blockingGet()
        // Looks up a card by number and program id; the result is null when no card matches.
        val payback = repository.getMyNonCustomCard("111", "payback").blockingGet()
        val ownProgram = repository.getMyNonCustomCard("222", "own").blockingGet()
        // Deletes by record id, which removes key r1 from the map.
        repository.deleteMyCard("r1", 0, false).blockingAwait()

        assertEquals(setOf("111", "222"), cards.map { it.cardNumber }.toSet())
        assertEquals("r1", payback!!.recordId)
        assertNull("custom programs are not looked up", ownProgram)
        assertEquals(setOf("r2", "removed"), cognito.records.keys)
        // Every dataset name used by reads and deletes was the same one, built from the app's
        // package name.
        assertEquals("Loyalty-Cards-${context.packageName}", cognito.datasets.toSet().single())
    }

    /**
     * The JSON content type is set on these responses; some tests enqueue plain bodies instead.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /** Cognito's synced key-value records, kept in memory. */
    private class InMemoryCognito : CognitoRepository {
        // linkedMapOf keeps insertion order, so keys come out in the order the test added them.
        val records = linkedMapOf<String, String?>()
        val datasets = mutableListOf<String>()

        override fun getValues(datasetName: String): Single<Map<String, String>> {
            datasets += datasetName
            // The cast lets null values through despite the declared type, and HashMap copies the
            // map, so later removals leave an already returned map unchanged.
            @Suppress("UNCHECKED_CAST")
            return Single.just(HashMap(records) as Map<String, String>)
        }

        // The removal happens on subscription, so nothing is deleted until the Completable is
        // awaited.
        override fun removeValue(datasetName: String, key: String): Completable = Completable.fromAction {
            datasets += datasetName
            records.remove(key)
        }

        // Methods the tests do not expect throw, so any unexpected use fails the test.
        override fun getCognitoId(idToken: String): Single<AccountTokens> = throw UnsupportedOperationException()
        override fun getCachedCognitoId(): String? = null
        override fun getCognitoToken(): String? = null
        override fun googleLogOut(): Completable = throw UnsupportedOperationException()
        override fun getValue(datasetName: String, key: String): Single<String> = throw UnsupportedOperationException()
        override fun getValuesAfterSync(datasetName: String, datasetDeletedStrategy: IDatasetDeletedStrategy?,
                                        datasetMergedStrategy: IDatasetMergedStrategy?): Single<Map<String, String>> =
            throw UnsupportedOperationException()
        override fun setValue(datasetName: String, key: String, value: String, conflictStrategy: IConflictStrategy?): Completable =
            throw UnsupportedOperationException()
        override fun openOrCreateDataset(datasetName: String): Dataset = throw UnsupportedOperationException()
        override fun setFederatedTokenRefresher(federatedTokenRefresher: FederatedTokenRefresher) = Unit
    }
}
