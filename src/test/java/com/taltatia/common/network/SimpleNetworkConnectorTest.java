/*
 * Checks how SimpleNetworkConnector fetches absolute URLs from a MockWebServer and parses the body
 * into a JSONArray or JSONObject, and that a server error, an empty body and malformed JSON each
 * surface as IOException. setUp wires a HeadersInterceptor with no authenticator and fake
 * dependencies, a real CacheManagerImpl and a fake NetworkConfiguration, which leaves the
 * connector's own request and parse path under test. Queued responses are served in request order.
 */
package com.taltatia.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SharedPreferencesStorage;
import com.taltatia.zenrorix.network.NetworkConfiguration;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleNetworkConnectorTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();
    private SimpleNetworkConnector connector;

    @Before
    public void setUp() throws Exception {
        server.start();
        // With no authenticator there are no token requests, so the queue holds only data
        // responses.
        HeadersInterceptor headersInterceptor = new HeadersInterceptor(fake(HeaderParams.class), null,
                new HostAuthorizationConfig(context), new SharedPreferencesStorage(context), fake(LocationHelper.class));
        connector = new SimpleNetworkConnector(headersInterceptor, new CacheManagerImpl(context),
                fake(NetworkConfiguration.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getsAbsoluteUrlsAndParsesTheBodyAsJson() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":7},{\"id\":8}]"));
        server.enqueue(new MockResponse().setBody("{\"name\":\"Rewe\"}"));

        // The first queued response is parsed; index 1 is its second element, with id 8.
        JSONArray array = connector.getHttpJsonArray(server.url("/stores").toString());
        assertEquals(8, array.getJSONObject(1).getInt("id"));
        assertEquals("Rewe", connector.getHttpJson(server.url("/store/1").toString()).getString("name"));
        // takeRequest returns the earliest recorded request, which is the array call.
        assertEquals("/stores", server.takeRequest().getPath());
    }

    @Test
    public void serverErrorsEmptyBodiesAndBadJsonLeaveAsIOException() throws Exception {
        // A 500 that carries a valid JSON array must still fail, so the status is checked, not
        // only the parse.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("[1]"));
        server.enqueue(new MockResponse().setBody(""));
        server.enqueue(new MockResponse().setBody("[not json"));
        // One iteration per queued response, in order: server error, empty body, then malformed
        // JSON.
        for (int i = 0; i < 3; i++) {
            try {
                connector.getHttpJsonArray(server.url("/stores").toString());
                // fail throws AssertionError, which the IOException catch does not swallow.
                fail("request " + i + " should have failed");
            } catch (IOException expected) {
                // the connector reports every failure as IOException
            }
        }
    }

    /**
     * Dynamic proxy: boolean methods answer false, and every other method returns null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }
}
