/*
 * Builds the global account API over a MockWebServer and inspects the requests the server records.
 * The header interceptor takes its values from a proxied CognitoRepository and from the same
 * settings the tests write to. One test reads a dataset and checks its path and token header. The
 * other writes a dataset while the user is opted out and checks the method, the missing header and
 * the JSON body.
 */
package com.taltatia.zenrorix.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonPrimitive
import com.taltatia.common.network.GlobalAccountHeadersInterceptor
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.api.account.GlobalAccountApiImpl_Factory
import com.taltatia.zenrorix.api.account.model.Record
import com.taltatia.zenrorix.api.account.request.DatasetApiRequest
import com.taltatia.zenrorix.network.GlobalAccountHeaderParamsImpl_Factory
import com.taltatia.zenrorix.repository.login.CognitoRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The installation's datasets on the global account API, sent with the signed-in user's Cognito
 * token.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalAccountDatasetsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val settings = SharedPreferencesStorage(context)

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * api() is called inside each test, after that test has saved its settings, so the header
     * parameters read the stored isOptedOut value when the request is sent.
     */
    private fun api() = GlobalAccountApiImpl_Factory.newGlobalAccountApiImpl(
        TestHttpClients.taltatiaBuilder(context), TestHttpClients.urls(server),
        GlobalAccountHeadersInterceptor(GlobalAccountHeaderParamsImpl_Factory.newGlobalAccountHeaderParamsImpl(cognito("tok-9"), settings)))

    @Test
    fun datasetIsReadUnderItsHashedNameWithTheCognitoToken() {
        server.enqueue(MockResponse().setBody("""{"taltatiaAccountId":"acc-1","name":"remarketing",
            "records":[{"name":"optIn","version":"2","value":true}],"lastUpdated":null}"""))

        // blockingGet waits for the parsed response, so the record's JSON true can be read back as
        // a boolean.
        val dataset = api().getDataset("local", "inst-1", "remarketing").blockingGet()

        assertEquals(true, dataset.records!!.single().value.asBoolean)
        val request = server.takeRequest()
        // MD5("remarketing")
        assertEquals("/v1/deliveryChannel/local/installation/inst-1/dataset/da52fcd69e23a5f3fc087762ac035df4",
            request.path)
        // The token the proxy returns travels in the access_token header.
        assertEquals("tok-9", request.getHeader("access_token"))
    }

    @Test
    fun anOptedOutUserWritesWithoutToken() {
        // With this flag stored, the request goes out without an access token even though the
        // proxy would still supply one.
        settings.saveBooleanValue("isOptedOut", true)
        // A 204 carries no body, which is enough for the Completable that blockingAwait waits on.
        server.enqueue(MockResponse().setResponseCode(204))

        api().updateDataset("local", "inst-1", "remarketing",
            DatasetApiRequest("remarketing", listOf(Record("optIn", "2", JsonPrimitive(false))))).blockingAwait()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertNull(request.getHeader("access_token"))
        // Records are serialized as name, version, value, and the JsonPrimitive false stays a JSON
        // boolean rather than a string; no other fields are sent.
        assertEquals("""{"name":"remarketing","records":[{"name":"optIn","version":"2","value":false}]}""", request.body.readUtf8())
    }

    /**
     * Only getCognitoToken is answered; any other call to the repository throws, so the test fails
     * if the headers need more from it than the token.
     */
    private fun cognito(token: String): CognitoRepository =
        Proxy.newProxyInstance(CognitoRepository::class.java.classLoader, arrayOf(CognitoRepository::class.java)) { _, method, _ ->
            if (method.name == "getCognitoToken") token else throw UnsupportedOperationException(method.name)
        } as CognitoRepository
}
