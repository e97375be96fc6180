/*
 * Checks GlobalAccountApi's three calls against a MockWebServer: reading a dataset, posting a
 * changed dataset, and looking up the account id for an installation. Each test queues one reply,
 * calls the API, then checks the recorded path, method or body. Dataset record values are raw JSON
 * of any shape, which DatasetKt.getValue turns into a requested class only when both the record
 * name and the version match.
 */
package com.taltatia.api.global_account

import com.taltatia.api.localApiConfig
import com.taltatia.api.global_account.data.GlobalAccountApi
import com.taltatia.api.global_account.data.model.DatasetNetworkModelKt
import com.taltatia.api.global_account.data.model.toData
import com.taltatia.api.global_account.domain.model.DatasetKt
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset

// Robolectric, so OkHttp picks its platform inside the Android sandbox like the Robolectric tests do
@RunWith(RobolectricTestRunner::class)
class GlobalAccountApiTest {

    private val server = MockWebServer()
    private lateinit var api: GlobalAccountApi

    @Before
    fun setUp() {
        server.start()
        val config = localApiConfig(server)
        // This API takes the authenticated cached client; the test wraps a plain OkHttpClient in
        // it.
        api = GlobalAccountApi(AuthenticatedCachedOkHttpClient(OkHttpClient()), config, JsonSerializer())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun datasetIsReadIntoTheAppModel() = runBlocking {
        // One record value is a JSON string and the other a JSON object, so values of any shape
        // must be kept until they are read.
        server.enqueue(MockResponse().setBody(
            """{"name":"favorites","lastUpdated":"2026-12-01T10:15:30+01:00",
               "records":[{"name":"color","version":"1","value":"red"},
                          {"name":"size","version":"2","value":{"w":3}}]}"""))

        val dataset = DatasetNetworkModelKt.toDomain(api.getDataset("android", "install-1", "favorites"))

        // The path is built from the delivery channel, the installation id and the dataset name,
        // in that order.
        assertEquals("/v1/deliveryChannel/android/installation/install-1/dataset/favorites", server.takeRequest().path)
        assertEquals("favorites", dataset.name)
        // The "+01:00" offset of the timestamp survives parsing instead of being converted to
        // another zone.
        assertEquals(ZoneOffset.ofHours(1), dataset.lastUpdated!!.offset)
        assertEquals("red", DatasetKt.getValue(dataset, "color", "1", String::class.java))
        // The stored object {"w":3} is deserialized into Size only when it is asked for, with the
        // class passed in.
        assertEquals(Size(3), DatasetKt.getValue(dataset, "size", "2", Size::class.java))
        // name and version must both match
        assertNull(DatasetKt.getValue(dataset, "color", "2", String::class.java))
    }

    @Test
    fun datasetUpdateSendsTheRecordsAsJson() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        // A domain dataset is made from an empty network model, and its records are then replaced
        // with one record whose value is Size(5).
        val dataset = DatasetNetworkModelKt.toDomain(
            com.taltatia.api.global_account.data.model.DatasetNetworkModel("favorites", emptyList())
        ).copy(records = listOf(DatasetKt.createDatasetRecord("size", "2", Size(5))))

        // toData serializes each record value with the given serializer, so Size(5) becomes
        // {"w":5}.
        api.updateDataset("android", "install-1", "favorites", dataset.toData(JsonSerializer()))

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        // The body holds only the records; the dataset name reaches the server through the path
        // alone.
        assertEquals("""{"records":[{"name":"size","version":"2","value":{"w":5}}]}""", request.body.readUtf8())
    }

    @Test
    fun accountIdIsRequestedForTheInstallation() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"taltatiaAccountId":"acc-42"}"""))

        val model = api.getTaltatiaAccountId("android", "install-9")

        assertEquals("acc-42", model.taltatiaAccountId)
        assertEquals("/v1/deliveryChannel/android/installation/install-9/account", server.takeRequest().path)
    }

    /**
     * The property is named w so that it matches the JSON key in both directions.
     */
    data class Size(val w: Int)
}
