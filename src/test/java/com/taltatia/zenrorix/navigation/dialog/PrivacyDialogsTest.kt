/*
 * Tests DialogHelper's opt-out and opt-in dialogs on a plain AppCompatActivity, reading the latest
 * AlertDialog through Robolectric's shadow. A user not yet in the target state gets a message with
 * confirm and cancel buttons; one already in it gets a different message and the negative button
 * hidden. Clicks are followed by idling the main looper before the callback counters are checked.
 * The last test checks that sendIntentUserStaysOptOut sends a local broadcast with the opt-out
 * action key.
 */
package com.taltatia.zenrorix.navigation.dialog

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.BroadcastReceiver
import android.content.Context
import android.view.View
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taltatia.zenrorix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PrivacyDialogsTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The shadow keeps the most recently shown framework AlertDialog.
     */
    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog()

    private fun AlertDialog.message() = shadowOf(this).message.toString()

    @Test
    fun optingOutAsksForConfirmationAndCanBeCancelled() {
        var confirmed = 0
        // false means not yet opted out; the listener counts presses of the positive button.
        DialogHelper.showOptOutDialog(activity, false) { _, _ -> confirmed++ }
        val dialog = latestDialog()

        assertEquals(activity.getString(R.string.optout_message), dialog.message())
        assertEquals(activity.getString(R.string.optout_confirm), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's callback is allowed to be posted, so the looper is drained before counting.
        ShadowLooper.idleMainLooper()
        assertEquals(1, confirmed)
    }

    @Test
    fun anAlreadyOptedOutUserIsOnlyInformed() {
        // The informational dialog takes no listener.
        DialogHelper.showOptOutDialog(activity, true, null)
        val dialog = latestDialog()

        assertEquals(activity.getString(R.string.optout_already_message), dialog.message())
        assertEquals(activity.getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // no way to cancel what has already happened
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun optingInOffersCancelOnlyWhileNotOptedIn() {
        var cancelled = 0
        // The last listener is the one the negative button calls while the user is not opted in.
        DialogHelper.showOptInDialog(activity, false, null) { _, _ -> cancelled++ }
        val dialog = latestDialog()
        assertEquals(activity.getString(R.string.optin_message), dialog.message())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, cancelled)

        // Already opted in, so the dialog only informs and both listeners are null.
        DialogHelper.showOptInDialog(activity, true, null, null)
        val informed = latestDialog()
        assertEquals(activity.getString(R.string.optin_already_message), informed.message())
        assertEquals(View.GONE, informed.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun stayingOptedOutIsBroadcastInsideTheApp() {
        val received = mutableListOf<Intent>()
        // The receiver is registered for the action string before anything is sent.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }, IntentFilter("FavoriteIntentServiceFinished"))

        DialogHelper.sendIntentUserStaysOptOut(activity)
        // LocalBroadcastManager delivers through the main looper, so it is idled before checking.
        ShadowLooper.idleMainLooper()

        // Exactly one intent must arrive, carrying "USER_OPT_OUT" under key_action.
        assertEquals("USER_OPT_OUT", received.single().getStringExtra("key_action"))
    }
}
