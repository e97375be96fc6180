package com.taltatia.zenrorix.gcm

import android.app.job.JobScheduler
import android.content.Context
import android.preference.PreferenceManager
import androidx.core.app.JobIntentService
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.settings.UserSettingsSharedPreferences
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The push registration job runs only while the token has not been sent; the synchronous token
 * falls back to the placeholder when pushes are switched off.
 */
@RunWith(RobolectricTestRunner::class)
class GcmManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)
    private val manager = GcmManagerImpl_Factory.newGcmManagerImpl(
        context, settings, UserSettingsSharedPreferences(context),
        GcmTokenObservableGenerator { Single.just("token-1") }, ManifestValidator(context)
    )
    private val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * JobIntentService keeps one enqueuer per service in a static map, bound to the JobScheduler of
     * the application that first enqueued (an earlier test's app start may have).
     */
    @Before
    fun forgetEarlierEnqueuers() {
        val enqueuers = JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
        enqueuers.isAccessible = true
        (enqueuers.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun registrationRunsOnlyWhileTheTokenIsNotSent() {
        settings.saveBooleanValue("token_send", true)
        manager.updateGcmRegistration()
        assertEquals(0, jobs.allPendingJobs.size)

        manager.forceGcmRegistration()
        manager.updateGcmRegistration()
        assertEquals(listOf(100), jobs.allPendingJobs.map { it.id })
    }

    @Test
    fun tokenIsThePlaceholderWhilePushesAreSwitchedOff() {
        assertEquals("token-1", manager.gcmTokenSyncrhonous)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notification_activated", false).commit()
        assertEquals("0000", manager.gcmTokenSyncrhonous)
    }
}
