package com.taltatia.zenrorix.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity
import com.taltatia.zenrorix.interests.InterestsSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.taltatia.zenrorix.MainApplication
import org.robolectric.Shadows.shadowOf

/**
 * zenrorix:// links as the dispatcher gets them: each is mapped to the screen it names, which the
 * splash then opens; a link that names nothing just closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DeeplinkDispatcherTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun dispatch(link: String): Pair<DeeplinkDispatcherActivity, Intent?> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java, intent).create().get()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theInterestPickerLinkOpensTheOnboardingOrWithAPathTheSettingsThroughTheSplash() {
        val (_, onboarding) = dispatch("zenrorix://interestPicker")
        val (_, settings) = dispatch("zenrorix://interestPicker/settings")

        assertEquals(SplashActivity::class.java.name, onboarding!!.component!!.className)
        assertEquals(InterestsOnboardingActivity::class.java, onboarding.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
        assertEquals(InterestsSettingsActivity::class.java, settings!!.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
        assertTrue(onboarding.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aNoopLinkClosesWithoutOpeningAnything() {
        val (activity, next) = dispatch("zenrorix://noop")

        assertTrue(activity.isFinishing)
        assertNull(next)
    }
}
