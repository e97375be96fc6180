package com.taltatia.zenrorix.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Steps of the sign-in from the app's start: the home screen's More menu, and the device's side of a
 * Google sign-in (a Google account on the device with its ID token for the app, and the user picking
 * it in the account chooser that the sign-in opens).
 */
object SignInFlow {

    val account = Account("jo@example.org", "com.google")

    fun addGoogleAccount(context: Context, idToken: String = "google-id-token") {
        val accountManager = AccountManager.get(context)
        shadowOf(accountManager).addAccount(account)
        accountManager.setAuthToken(account, "audience:server:client_id:" + context.getString(R.string.google_client_id), idToken)
    }

    /**
     * Robolectric runs no activity for a result by itself: this opens the app's sign-in host that
     * the sign-in started, and answers its account chooser with the device's account.
     */
    fun pickAccountInTheChooser() {
        val host = waitFor("the sign-in host") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == HeadlessLoginGoogleActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(HeadlessLoginGoogleActivity::class.java, host).create().get()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent()
            .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name).putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type))
    }

    /** The home screen as the splash opens it after the tour, on its More section. */
    fun openMoreMenu(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = waitFor("home screen") { shadowOf(splash).nextStartedActivity }
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.action_extras
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Opens the activity of that class once the app has started it. */
    fun <A : Activity> started(activityClass: Class<A>): A {
        val intent = waitFor(activityClass.simpleName) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == activityClass.name }
        }
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Confirms the dialog on screen. */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The More menu's entry with that text, once the menu shows it. */
    fun menuEntry(activity: Activity, text: String): View = waitFor("menu entry $text") {
        listItem(activity, R.id.home_extra_menu_list, text)
    }

    /** The item of that list that shows the text, once the list shows it. */
    fun listItem(activity: Activity, listId: Int, text: String): View? {
        val list = activity.findViewById<RecyclerView>(listId) ?: return null
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [FromStart.waitFor] with 10 s. */
    fun <T> waitFor(what: String, probe: () -> T?): T = FromStart.waitFor(what, 10, probe)
}
