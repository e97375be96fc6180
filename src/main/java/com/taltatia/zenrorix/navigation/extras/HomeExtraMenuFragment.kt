/*
 * Shows a list of extra menu entries and acts as the view half of a presenter pair: row clicks go
 * to the presenter, which calls back into this fragment to fill the list, open other screens,
 * confirm logout, or show progress and errors. The adapter and the progress dialog are created in
 * onCreateView, so the presenter may only call displayMenu, showProgressDialog or
 * showLoginOrLogoutError after the view exists. Navigation goes through two launchIntent helpers:
 * one starts a screen directly, the other starts it for a result through the host activity.
 */
package com.taltatia.zenrorix.navigation.extras

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMVPFragment
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.interests.InterestsSettingsActivity
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity
import com.taltatia.zenrorix.navigation.WebActivity
import com.taltatia.zenrorix.navigation_drawer.SideNavigationEntry
import com.taltatia.zenrorix.navigation_drawer.SideNavigationItemViewModel
import com.taltatia.zenrorix.navigation_drawer.SideNavigationRecyclerAdapter
import com.taltatia.zenrorix.settings_screen.SettingsActivity
import com.taltatia.zenrorix.storefinder.StoreFinderActivity
import com.taltatia.zenrorix.user_location.LocationActivity
import com.taltatia.zenrorix.user_support.HelpActivity

class HomeExtraMenuFragment : BaseMVPFragment<HomeExtraMenuContract.Presenter>(), HomeExtraMenuContract.View {

    @BindView(R.id.home_extra_menu_list)
    lateinit var menuList: RecyclerView

    private lateinit var adapter: SideNavigationRecyclerAdapter

    private lateinit var unbinder: Unbinder

    /**
     * Built in onCreateView and reused for every load, then dismissed by displayMenu and
     * showLoginOrLogoutError.
     */
    private lateinit var progressDialog: ProgressDialog

    companion object {
        /**
         * Passed to the host activity's startActivityForResult, so the location result is
         * delivered to that activity's onActivityResult, not to this fragment.
         */
        const val REQUEST_SET_LOCATION = 6782
    }

    override fun inject() {
        AppDependencyInjection.getComponent(activity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.home_extra_menu, container, false)

        // Binding has to run before menuList is used below; the returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, view)

        menuList.layoutManager = LinearLayoutManager(context)
        adapter = SideNavigationRecyclerAdapter()
        // Every click is passed to the presenter unchanged, which decides which open method to
        // call.
        adapter.setItemClickListener(object : SideNavigationRecyclerAdapter.ItemClickListener {
            override fun onSideNavigationEntryClicked(entry: SideNavigationEntry) {
                presenter.onEntryClicked(entry)
            }
        })
        menuList.adapter = adapter

        progressDialog = ProgressDialog(context)
        progressDialog.isIndeterminate = true

        return view
    }

    override fun displayMenu(entryList: List<SideNavigationItemViewModel>) {
        // A loaded menu ends any running progress, so the dialog is dismissed before the rows
        // change.
        hideProgressDialog()
        adapter.setItems(entryList)
        // The whole list is replaced, so every row is redrawn rather than only the changed ones.
        adapter.notifyDataSetChanged()
    }

    override fun openStorefinder() {
        launchIntent(StoreFinderActivity::class.java)
    }

    override fun openSetLocation() {
        launchIntent(LocationActivity::class.java, REQUEST_SET_LOCATION)
    }

    override fun openSettings() {
        launchIntent(SettingsActivity::class.java)
    }

    override fun openImprint() {
        // Imprint, privacy and terms map to indices 0, 1 and 2, which openWebActivity sends under
        // the "extraType" extra.
        openWebActivity(0)
    }

    override fun openTerms() {
        openWebActivity(2)
    }

    override fun openPrivacy() {
        openWebActivity(1)
    }

    override fun openNotifications() {
        // From Android 8.0 (API 26), this opens the system notification settings for this app's
        // package; older versions use the in-app NotificationSettingsActivity.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    activity?.packageName
                )
        } else {
            Intent(activity, NotificationSettingsActivity::class.java)
        } ?: return
        startActivity(intent)
    }

    override fun showLogoutConfirmation() {
        // The `!!` throws if the fragment is not attached; only the positive button triggers
        // presenter.logout, after closing the dialog.
        AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)
            .setMessage(R.string.alert_message_logout)
            .setTitle(R.string.title_logout)
            .setPositiveButton(R.string.title_logout) { di, _ -> di.dismiss(); presenter.logout() }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .create()
            .show()
    }

    override fun openHelpCenter() {
        launchIntent(HelpActivity::class.java)
    }

    override fun openInterestsSettings() {
        launchIntent(InterestsSettingsActivity::class.java)
    }

    override fun openLoyaltyCards(requiresLogin: Boolean) {
        // When requiresLogin is true, the login screen opens first; otherwise the cards screen
        // opens directly.
        launchIntent(
            if (requiresLogin) LoyaltyCardsLoginActivity::class.java
            else LoyaltyCardsActivity::class.java
        )
    }

    override fun showLoginOrLogoutError(error: String) {
        // The progress dialog is closed before the toast, so the error text is not left behind an
        // open dialog.
        hideProgressDialog()
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressDialog(message: String) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun onDestroy() {
        // Releases the view bindings made in onCreateView before the base class teardown.
        unbinder.unbind()
        super.onDestroy()
    }

    /**
     * The index is sent unchanged under the key "extraType"; for example, openTerms sends 2.
     */
    private fun openWebActivity(extraTypeIndex: Int) {
        startActivity(
            Intent(activity, WebActivity::class.java)
                .putExtra("extraType", extraTypeIndex)
        )
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun launchIntent(intentClass: Class<*>) {
        startActivity(Intent(activity, intentClass))
    }

    /**
     * The request goes through requireActivity(), which throws if the fragment is detached,
     * instead of the fragment's own startActivityForResult.
     */
    private fun launchIntent(intentClass: Class<*>, requestCode: Int) {
        requireActivity().startActivityForResult(Intent(activity, intentClass), requestCode)
    }
}
