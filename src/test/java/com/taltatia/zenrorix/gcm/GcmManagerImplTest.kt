/*
 * Builds GcmManagerImpl directly with a token source that always emits "token-1". The tests
 * inspect the platform JobScheduler for the jobs the manager queues, and switch pushes off through
 * the default preferences. One test instead opens the home screen through FromStart with the
 * SystemJobScheduler shadow, runs the registration job by its id, and checks both the server
 * request and the stored token_send flag. setUp clears SystemJobScheduler's earlier enqueuers
 * before each test; tearDown stops any server and Koin.
 */
package com.taltatia.zenrorix.gcm

import android.app.job.JobScheduler
import android.content.Context
import android.preference.PreferenceManager
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.settings.UserSettingsSharedPreferences
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.SystemJobScheduler
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import io.reactivex.Single
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The push registration job runs only while the token has not been sent, and from the start reaches
 * the server; the synchronous token falls back to the placeholder when pushes are switched off.
 */
@RunWith(RobolectricTestRunner::class)
class GcmManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)
    /**
     * The settings object is shared with the tests, which write and read token_send through it.
     */
    private val manager = GcmManagerImpl_Factory.newGcmManagerImpl(
        context, settings, UserSettingsSharedPreferences(context),
        GcmTokenObservableGenerator { Single.just("token-1") }, ManifestValidator(context)
    )
    private val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * Only the start-to-finish test creates a server, so tearDown shuts it down only when one is
     * set.
     */
    private var server: MockWebServer? = null

    @Before
    fun setUp() {
        SystemJobScheduler.forgetEarlierEnqueuers()
    }

    @After
    fun tearDown() {
        server?.shutdown()
        stopKoin()
    }

    /**
     * From the start: the home screen asks for the registration, and its job (run as the system
     * runs it) fetches the push token and registers the device at the server.
     */
    @Test
    @Config(application = MainApplication::class, shadows = [SystemJobScheduler::class])
    fun fromTheStartTheRegistrationJobSendsTheDeviceToTheServer() {
        server = FromStart.server("/portal/iphone/api/v1/alert/mobile/" to """{"watchers":[]}""")
        FromStart.home()

        // Runs the job registered under REGISTRATION_JOB_ID directly instead of waiting for a
        // scheduler.
        SystemJobScheduler.runJob(context, RegistrationIntentService.REGISTRATION_JOB_ID)

        // The expected registration path ends with this id, so it is read from the app's own
        // dependency component.
        val installationId = AppDependencyInjection.getComponent(context).installationManager().installationOrSessionId
        assertTrue(server!!.request("/portal/iphone/api/v1/alert/mobile/$installationId/").path.contains("notification_provider=ANDROID_GCM"))
        // takeIf turns false into null, so only a stored true counts as done.
        assertTrue(FromStart.waitFor("token_send") { settings.readBooleanValue("token_send", false).takeIf { it } })
    }

    @Test
    fun registrationRunsOnlyWhileTheTokenIsNotSent() {
        // With token_send already true, updateGcmRegistration queues no job.
        settings.saveBooleanValue("token_send", true)
        manager.updateGcmRegistration()
        assertEquals(0, jobs.allPendingJobs.size)

        // After forceGcmRegistration, the same update call queues exactly one job, with id 100.
        manager.forceGcmRegistration()
        manager.updateGcmRegistration()
        assertEquals(listOf(100), jobs.allPendingJobs.map { it.id })
    }

    @Test
    fun tokenIsThePlaceholderWhilePushesAreSwitchedOff() {
        // With default preferences, the synchronous token is the one the generator emits.
        assertEquals("token-1", manager.gcmTokenSyncrhonous)
        // Switching notification_activated off in the default preferences makes the same getter
        // return "0000".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notification_activated", false).commit()
        assertEquals("0000", manager.gcmTokenSyncrhonous)
    }
}
