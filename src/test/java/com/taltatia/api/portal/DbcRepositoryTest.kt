/*
 * Checks DbcRepository over PortalApiImpl: a campaign lookup is sent as a traffic-control query
 * and cached under slot and coordinates, and a reply whose brochure id is 0 is turned into
 * ResourceNotFoundException. Each test starts a MockWebServer, points all hosts at it and queues
 * the replies it expects, in order.
 */
package com.taltatia.api.portal

import com.taltatia.api.localApiConfig
import com.taltatia.api.portal.data.PortalApiImpl
import com.taltatia.api.portal.domain.repository.DbcRepository
import com.taltatia.common.error.ResourceNotFoundException
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient
import com.taltatia.network.client.UnauthenticatedOkHttpClient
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

@RunWith(RobolectricTestRunner::class)
class DbcRepositoryTest {

    private val server = MockWebServer()
    private lateinit var repository: DbcRepository

    @Before
    fun setUp() {
        server.start()
        val config = localApiConfig(server)
        // The portal API is given both an unauthenticated and an authenticated cached client, each
        // wrapping a plain OkHttpClient.
        repository = DbcRepository(PortalApiImpl(UnauthenticatedOkHttpClient(OkHttpClient()),
            AuthenticatedCachedOkHttpClient(OkHttpClient()), config, JsonSerializer()))
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun campaignIsCachedPerSlotAndPlace() = runBlocking {
        // The first reply has no "page" field; the second, with page 3, is only reached by a
        // lookup under a new key.
        server.enqueue(MockResponse().setBody("""{"slotId":5,"brochureId":77,"campaignChannel":"dbc"}"""))
        server.enqueue(MockResponse().setBody("""{"slotId":5,"brochureId":78,"page":3,"campaignChannel":"dbc"}"""))

        val campaign = repository.getBrochureForCampaign(5, 52.5, 13.4)
        assertEquals(77L, campaign.brochureId)
        // A reply without "page" gives page 1.
        assertEquals(1, campaign.page)
        assertEquals(campaign, repository.getBrochureForCampaign(5, 52.5, 13.4))
        // The query carries device, slotId, lat and lng in that order, with the coordinates
        // printed as given.
        assertEquals("/api/trafficControl/v1.0?device=android&slotId=5&lat=52.5&lng=13.4", server.takeRequest().path)
        // The identical call with slot 5 at 52.5/13.4 was served from the cache.
        assertEquals(1, server.requestCount)

        // other coordinates make another key
        assertEquals(3, repository.getBrochureForCampaign(5, 52.6, 13.4).page)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun campaignWithoutBrochureIsNotFound() = runBlocking {
        // A brochureId of 0 stands for no brochure in this reply.
        server.enqueue(MockResponse().setBody("""{"slotId":5,"brochureId":0,"campaignChannel":"dbc"}"""))
        // Only ResourceNotFoundException is caught, so the AssertionError from fail still ends the
        // test.
        try {
            repository.getBrochureForCampaign(5, 52.5, 13.4)
            fail("no brochure id")
        } catch (expected: ResourceNotFoundException) {
        }
    }
}
