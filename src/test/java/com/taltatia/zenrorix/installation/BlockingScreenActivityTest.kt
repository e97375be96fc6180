/*
 * Swaps the activity's injection through BaseGraphApp.injectScreen, so every
 * BlockingScreenActivity gets a presenter that only records its calls. A first screen runs from
 * setup to destroy and saves its state, and a second screen is then set up from that state.
 */
package com.taltatia.zenrorix.installation

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity_MembersInjector
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenContract
import com.taltatia.zenrorix.navigation.BaseGraphApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseGraphApp::class)
class BlockingScreenActivityTest {

    /**
     * Records presenter calls in order across both screens.
     */
    private val calls = mutableListOf<String>()

    private val presenter = object : BlockingScreenContract.Presenter {
        override fun onCreate(view: BlockingScreenContract.View) { calls.add("load") }
        override fun onDestroy() { calls.add("stop") }
    }

    /**
     * Set in init, before any activity is built, so both screens receive this presenter.
     */
    init {
        ApplicationProvider.getApplicationContext<BaseGraphApp>().injectScreen = {
            BlockingScreenActivity_MembersInjector.injectPresenter(it as BlockingScreenActivity, presenter)
        }
    }

    @Test
    fun theMessageLoadStopsWithTheScreenAndStartsAgainWhenNoMessageWasRestored() {
        val first = Robolectric.buildActivity(BlockingScreenActivity::class.java).setup()
        val state = Bundle()
        // Saving state before destroy fills the bundle that the second screen is restored from.
        first.saveInstanceState(state).pause().stop().destroy()
        Robolectric.buildActivity(BlockingScreenActivity::class.java).setup(state)

        // The first screen loads and stops; the restored screen loads again because the saved
        // state held no message.
        assertEquals(listOf("load", "stop", "load"), calls)
    }
}
