/*
 * Runs real OkHttp clients from TaltatiaHttpClientBuilder and TaltatiaCachedHttpClientBuilder
 * against a MockWebServer and checks the headers added by HeadersInterceptor, token fetching and
 * retry through TaltatiaAuthenticator, and caching. The helpers wire the interceptor from a
 * HeaderParams proxy with fixed values, an authenticator whose token endpoint is the same server,
 * and a real CacheManagerImpl. The server answers queued responses in request order, so tests
 * enqueue the token response ahead of the data it guards. The networkAvailable field is read by
 * the DeviceUtils proxy on every call, so a test can take the cached client offline midway.
 */
package com.taltatia.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;
import com.taltatia.api.content.authenticator.OkHttpAuthService;
import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.settings.SharedPreferencesStorage;
import com.taltatia.common.utils.DeviceUtils;

import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientBuildersTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * One server per test instance; it is started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private SharedPreferencesStorage settings;
    /**
     * Read by the deviceUtils() proxy each time isNetworkAvailable is called, so changing it
     * affects only later requests.
     */
    private boolean networkAvailable = true;

    @Before
    public void setUp() throws Exception {
        server.start();
        settings = new SharedPreferencesStorage(context);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void clientSendsTheAppHeadersAndABearerTokenForTheAppsOwnHosts() throws Exception {
        // The first queued response answers the token request that comes before the data call.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"tok-1\"}"));
        server.enqueue(new MockResponse().setBody("{\"brochures\":[{\"id\":7}]}"));

        OkHttpClient client = builder(authenticator()).build();
        String body = get(client, "/brochures").body().string();

        assertEquals(7, new JSONObject(body).getJSONArray("brochures").getJSONObject(0).getInt("id"));
        RecordedRequest tokenRequest = server.takeRequest();
        // The token call asks for the client-credentials grant and authenticates with a Basic
        // header built from the client id and secret.
        assertEquals("/oauth/token?grant_type=client_credentials", tokenRequest.getPath());
        assertTrue(tokenRequest.getHeader("Authorization").startsWith("Basic "));
        RecordedRequest request = server.takeRequest();
        assertEquals("Bearer tok-1", request.getHeader("Authorization"));
        // These header values echo the HeaderParams proxy; its latitude of 52.5 is sent as the
        // string "52.5".
        assertEquals("19.15.0", request.getHeader("appVersion"));
        assertEquals("android", request.getHeader("user_platform_os"));
        assertEquals("phone.native", request.getHeader("user_platform_category"));
        assertEquals("inst-42", request.getHeader("X-Installation-ID"));
        assertEquals("acc-1", request.getHeader("taltatia_account_id"));
        assertEquals("52.5", request.getHeader("user_location_lat"));
    }

    @Test
    public void otherHostsGetTheAppHeadersButNoToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        OkHttpClient client = builder(authenticator()).build();

        // The same server under an address that is none of the app's API hosts.
        client.newCall(new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/pixel").build()).execute().close();

        RecordedRequest request = server.takeRequest();
        assertEquals("/pixel", request.getPath());
        // No Authorization header is sent to this host, even though an authenticator is
        // configured.
        assertNull(request.getHeader("Authorization"));
        // The id is read here under the name installationId, while the first test reads it under
        // X-Installation-ID.
        assertEquals("inst-42", request.getHeader("installationId"));
        // A single request shows that no token call was made for this host.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void optedOutUserSendsNoAccountAdvertisingOrLocationHeaders() throws Exception {
        // Saved before the client is built, into the storage the interceptor receives.
        settings.saveBooleanValue("isOptedOut", true);
        server.enqueue(new MockResponse().setBody("{}"));

        get(builder(null).build(), "/x").close();

        RecordedRequest request = server.takeRequest();
        assertEquals("inst-42", request.getHeader("installationId"));
        assertNull(request.getHeader("taltatia_account_id"));
        assertNull(request.getHeader("user_advertising_id"));
        // Longitude is absent even though the HeaderParams proxy supplies a location.
        assertNull(request.getHeader("user_location_lng"));
    }

    @Test
    public void unauthorizedResponseFetchesANewTokenAndRetriesOnce() throws Exception {
        // Queue order: first token, a 401 for the data call, a fresh token, then the successful
        // retry.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"old\"}"));
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"new\"}"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));

        Response response = get(builder(authenticator()).build(), "/x");

        // The caller sees the retried 200, not the 401.
        assertEquals(200, response.code());
        // Requests are taken in order: the first token call, the data call with the old token, the
        // refetch, then the retry with the new token.
        server.takeRequest();
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"));
        server.takeRequest();
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void cachedClientKeepsUncacheableResponsesForAnHourAndServesThemOffline() throws Exception {
        // Both responses say no-cache, yet only the first is ever served, because this client
        // keeps them anyway.
        server.enqueue(new MockResponse().setHeader("Cache-Control", "no-cache").setBody("{\"v\":1}"));
        server.enqueue(new MockResponse().setHeader("Cache-Control", "no-cache").setBody("{\"v\":2}"));
        // This client gets no authenticator and uses the deviceUtils() proxy to decide whether it
        // is offline.
        OkHttpClient cached = new TaltatiaCachedHttpClientBuilder(headersInterceptor(null), null, cacheManager(), deviceUtils()).build();

        assertEquals("{\"v\":1}", get(cached, "/shelf").body().string());
        // The second call within the hour is served from the cache.
        assertEquals("{\"v\":1}", get(cached, "/shelf").body().string());
        networkAvailable = false;
        // Offline, the cached body is still returned.
        assertEquals("{\"v\":1}", get(cached, "/shelf").body().string());
        // A path never fetched gives 504 offline, without reaching the server, as the final count
        // of one shows.
        assertEquals(504, get(cached, "/never-fetched").code());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void plainClientFollowsTheServersCacheControl() throws Exception {
        server.enqueue(new MockResponse().setHeader("Cache-Control", "no-cache").setBody("a"));
        server.enqueue(new MockResponse().setHeader("Cache-Control", "max-age=600").setBody("b"));
        server.enqueue(new MockResponse().setBody("c"));
        // The plain client has no authenticator, so no token response is queued.
        OkHttpClient plain = builder(null).build();

        assertEquals("a", get(plain, "/p").body().string());
        assertEquals("b", get(plain, "/p").body().string());
        // The max-age=600 response is reused, so "c" is never fetched and only two requests reach
        // the server.
        assertEquals("b", get(plain, "/p").body().string());
        assertEquals(2, server.getRequestCount());
    }

    /**
     * The response is not closed here; callers either read the body with string(), which closes
     * it, or close it themselves.
     */
    private Response get(OkHttpClient client, String path) throws Exception {
        return client.newCall(new Request.Builder().url(server.url(path)).build()).execute();
    }

    private CacheManager cacheManager() {
        return new CacheManagerImpl(context);
    }

    private TaltatiaAuthenticator authenticator() {
        // The authentication URL is the mock server's root, so token requests take their answers
        // from the same queue as data requests.
        return new TaltatiaAuthenticator(new OkHttpAuthService(new AuthenticationSettingsProvider() {
            @Override
            public String getAuthenticationUrl() {
                return server.url("/").toString();
            }

            @Override
            public String getClientId() {
                return "client";
            }

            @Override
            public String getClientSecret() {
                return "test-secret";
            }
        }));
    }

    /**
     * The location helper is a fake whose boolean methods return false and whose other methods
     * return null.
     */
    private HeadersInterceptor headersInterceptor(TaltatiaAuthenticator authenticator) {
        // The app's own hosts come from the base URL resources: all on localhost, like the server.
        return new HeadersInterceptor(headerParams(), authenticator, new HostAuthorizationConfig(context), settings,
                fake(LocationHelper.class));
    }

    private TaltatiaHttpClientBuilder builder(TaltatiaAuthenticator authenticator) {
        return new TaltatiaHttpClientBuilder(headersInterceptor(authenticator), authenticator, cacheManager());
    }

    /**
     * Only isNetworkAvailable is answered, with the current field value; every other method
     * returns null.
     */
    private DeviceUtils deviceUtils() {
        return (DeviceUtils) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DeviceUtils.class},
                (proxy, method, args) -> method.getName().equals("isNetworkAvailable") ? networkAvailable : null);
    }

    /**
     * Fixed header values; any method not listed, such as an advertising id getter, returns null.
     */
    private HeaderParams headerParams() {
        return (HeaderParams) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HeaderParams.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAppVersion": return "19.15.0";
                        case "getPlatform": return "android";
                        case "getUserPlatformCategory": return "phone.native";
                        case "getInstallationId": return "inst-42";
                        case "getTaltatiaAccountId": return "acc-1";
                        case "getUserLocation": return new UserLocation(52.5, 13.4, null);
                        default: return null;
                    }
                });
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
