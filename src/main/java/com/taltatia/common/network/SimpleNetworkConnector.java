/*
 * Fetches JSON over HTTP for a given absolute URL and returns it as an org.json JSONObject or
 * JSONArray, turning failures into an IOException. The constructor builds one Retrofit service on
 * a TaltatiaHttpClientBuilder client with 20-second connect and read timeouts. Each fetch runs
 * getResponseBody, which executes a synchronous GET, then getResponseAsString, which reads the
 * whole body. The log helpers report errors, and each first records the connected or disconnected
 * state from NetworkConfiguration.
 */
package com.taltatia.common.network;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.network.NetworkConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

@Singleton
@Deprecated
class SimpleNetworkConnector implements NetworkConnector {

    private static final String JSON_PARSING_ERROR = "There was a JSON parsing error";
    private static final String JSON_ERROR = "Empty JSON file";

    private final NetworkConfiguration networkConfiguration;
    private final SimpleNetworkService simpleNetworkService;

    interface SimpleNetworkService {
        @GET
        Call<ResponseBody> get(@Url String url);

        @POST
        Call<ResponseBody> post(@Url String url, @Body String body);

        @PUT
        Call<ResponseBody> put(@Url String url, @Body String body);

        @DELETE
        Call<ResponseBody> delete(@Url String url);
    }

    @Inject
    SimpleNetworkConnector(HeadersInterceptor headersInterceptor, CacheManager cacheManager, NetworkConfiguration networkConfiguration) {
        this.networkConfiguration = networkConfiguration;

        // The OkHttp builder is tuned before build(), so the 20-second timeouts are part of the
        // client that Retrofit uses.
        TaltatiaHttpClientBuilder taltatiaHttpClientBuilder = new TaltatiaHttpClientBuilder(headersInterceptor, null, cacheManager);
        taltatiaHttpClientBuilder.getOkhttpClientBuilder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://will.be.ignored/") // Base URL is not taken into account when explicit urls are passed to retrofit methods, but still required for retrofit initialization
                .addConverterFactory(GsonConverterFactory.create())
                .callFactory(taltatiaHttpClientBuilder.build())
                .build();

        simpleNetworkService = retrofit.create(SimpleNetworkService.class);
    }

    @Override
    public JSONObject getHttpJson(String url) throws IOException {
        try {
            return new JSONObject(getResponseAsString(getResponseBody(url), url));
        } catch (JSONException e) {
            log(e, url);
            throw new IOException(JSON_ERROR, e);
        }
    }

    @Override
    public JSONArray getHttpJsonArray(String url) throws IOException {
        return getJsonArray(getResponseAsString(getResponseBody(url), url), url);
    }

    /**
     * Non-empty text is parsed and returned. Null or empty text is logged and ends in an
     * IOException with JSON_ERROR. Malformed text ends in an IOException with JSON_PARSING_ERROR
     * and keeps the JSONException as its cause.
     */
    private JSONArray getJsonArray(String json, String url) throws IOException {
        try {
            if (json != null && !json.isEmpty()) {
                return new JSONArray(json);
            } else {
                log(url);
            }
        } catch (JSONException e) {
            log(e, url);
            throw new IOException(JSON_PARSING_ERROR, e);
        }

        logConnectionState();

        throw new IOException(JSON_ERROR);
    }

    /**
     * The GET runs synchronously on the calling thread. The status code is not inspected here, so
     * error responses are returned just like successful ones.
     */
    private Response<ResponseBody> getResponseBody(String url) throws IOException {
        Response<ResponseBody> response;
        try {
            response = simpleNetworkService.get(url).execute();
        } catch (Exception e) { // In case of an exception during the connection we do not have a response object
            log(e, url);
            throw new IOException(e);
        }

        if (response == null) {
            log(url);

            throw new IOException("Could not get response for " + url);
        } else {
            return response;
        }
    }

    /**
     * Reads the entire body into a String. Retrofit's body() is null for non-2xx responses, so the
     * resulting NullPointerException is caught, logged and falls through to the same IOException
     * as an empty body.
     */
    private String getResponseAsString(Response<ResponseBody> response, String url) throws IOException {

        String data;
        try {
            data = response.body().string();

            if (data != null && !data.isEmpty()) {
                return data;
            }
        } catch (Exception e) {
            log(e, url);
        }
        log(url);
        throw new IOException("Could not get response body for " + url);

    }

    /**
     * Both error helpers call this first, so every error line is preceded by the connection state.
     */
    private void logConnectionState() {
        Hipster.d("Connection state: %s", networkConfiguration.isConnected() ? "connected" : "disconnected");
    }

    private void log(String url) {
        logConnectionState();

        Hipster.e("null response for: %s", url)
                .send();
    }

    private void log(Exception e, String url) {
        logConnectionState();

        Hipster.e(e, "URL: %s", url)
                .send();
    }
}
