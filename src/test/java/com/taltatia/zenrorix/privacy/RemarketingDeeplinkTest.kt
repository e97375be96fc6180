/*
 * Runs PrivacyViewModel over a real PrivacySettingsImpl and global account API whose requests go
 * to a MockWebServer. Schedulers are trampolines and the installation id is fixed. Each test
 * enqueues responses in the order the code asks for them: first a GET of the marketing dataset,
 * then one write per change of choice. The server's request log and count show which writes were
 * actually made.
 */
package com.taltatia.zenrorix.privacy

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.install.InstallationOrSessionId
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.network.GlobalAccountHeadersInterceptor
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.account.GlobalAccountApiImpl_Factory
import com.taltatia.zenrorix.network.GlobalAccountHeaderParamsImpl_Factory
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/**
 * The remarketing opt-in/opt-out deep links (handled by PrivacyService through PrivacyViewModel):
 * the choice is written to the installation's marketing dataset on the global account API, a
 * local server here, only when it changes.
 */
@RunWith(RobolectricTestRunner::class)
class RemarketingDeeplinkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val settings = SharedPreferencesStorage(context)
    /**
     * Only io and ui are replaced with trampolines; any other scheduler keeps the provider's
     * default.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }
    /**
     * Every id getter answers "inst-1", so all requests name the same installation.
     */
    private val installation = object : InstallationManager {
        override fun getInstallationOrSessionId() = "inst-1"
        override fun getAppInstallationOrSessionId() = InstallationOrSessionId.InstallationId("inst-1")
        override fun getInstallationId() = "inst-1"
        override fun getDeviceType() = "phone"
        override fun setNewInstallation() {}
        override fun setTaltatiaInstallId() {}
    }

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): PrivacyViewModel {
        // A proxy answering null for every CognitoRepository method, used only to build the
        // account header parameters.
        val cognito = Proxy.newProxyInstance(CognitoRepository::class.java.classLoader, arrayOf(CognitoRepository::class.java)) { _, _, _ -> null } as CognitoRepository
        val api = GlobalAccountApiImpl_Factory.newGlobalAccountApiImpl(TestHttpClients.taltatiaBuilder(context), TestHttpClients.urls(server),
            GlobalAccountHeadersInterceptor(GlobalAccountHeaderParamsImpl_Factory.newGlobalAccountHeaderParamsImpl(cognito, settings)))
        // The factory-built settings write through the API above, so every remarketing change
        // becomes an HTTP request.
        val privacy = PrivacySettingsImpl_Factory.newPrivacySettingsImpl(context, settings, api, installation)
        val notifier = TrackingEventNotifierImpl(schedulers)
        return PrivacyViewModel_Factory.newPrivacyViewModel(
            OptInToRemarketingUseCase(privacy, notifier, schedulers), OptOutOfRemarketingUseCase(privacy, notifier, installation, schedulers))
    }

    @Test
    fun optingInWritesTheChoiceOnceAndOptingOutWritesItBack() {
        // The first response is the dataset read, with no records, so the user starts as not opted
        // in; the two 204 responses answer the writes.
        server.enqueue(MockResponse().setBody("""{"name":"marketingPreferences","records":[]}"""))
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))
        val viewModel = viewModel()

        viewModel.onOptInToRemarketingDeeplinkOpened()
        ShadowLooper.idleMainLooper()
        // Read now, because the opt-out below overwrites the LiveData value.
        val toast = viewModel.privacyToasts.value
        // A second opt-in while already opted in; the request count below shows that it sends
        // nothing.
        viewModel.onOptInToRemarketingDeeplinkOpened()
        viewModel.onOptOutOfRemarketingDeeplinkOpened()
        ShadowLooper.idleMainLooper()

        assertEquals(R.string.opted_in_to_remarketing_toast, toast)
        assertEquals(R.string.opted_out_of_remarketing_toast, viewModel.privacyToasts.value)
        // takeRequest returns requests in arrival order: the read, then the opt-in write, then the
        // opt-out write.
        assertEquals("GET", server.takeRequest().method)
        assertTrue(server.takeRequest().body.readUtf8().contains("\"name\":\"allowRemarketing\",\"version\":\"1.0\",\"value\":true"))
        assertTrue(server.takeRequest().body.readUtf8().contains("\"value\":false"))
        assertEquals("a repeated opt-in writes nothing", 3, server.requestCount)
    }

    @Test
    fun aUserOptedOutOfTrackingIsNotOptedInToRemarketing() {
        // Marks the user as opted out of tracking in the preferences that the privacy settings
        // read.
        settings.saveBooleanValue("isOptedOut", true)
        // Only one response is scripted, and the stored record has version "0.9" rather than
        // "1.0".
        server.enqueue(MockResponse().setBody("""{"name":"marketingPreferences","records":[{"name":"allowRemarketing","version":"0.9","value":true}]}"""))

        viewModel().onOptInToRemarketingDeeplinkOpened()

        // A count of one means only the read reached the server and no write followed.
        assertEquals("an old record version counts as opted out, and out it stays", 1, server.requestCount)
    }
}
