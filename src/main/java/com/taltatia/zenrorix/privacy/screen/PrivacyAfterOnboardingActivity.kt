/*
 * Hosts the privacy options screen that is opened after onboarding. It looks up a PrivacyNode,
 * maps its source to a ScreenOrigin and hands that origin to the SortFilterType view model through
 * Koin. String events from the view model then drive what happens next: adding an options
 * fragment, showing a web page dialog, or finishing the activity.
 */
package com.taltatia.zenrorix.privacy.screen

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltatia.feature.common.activity.ToolbarNavigation
import com.taltatia.zenrorix.R
import com.taltatia.navigation.NavigationActivity
import kotlinx.coroutines.launch
import navnode.PrivacyNode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import origin.ScreenOrigin
import privacy.CheckItemUseCase
import privacy.GermanOptionsFragment
import privacy.ScreenOriginMapper
import privacy.SortFilterType
import webpage.WebPageDialogFragment

class PrivacyAfterOnboardingActivity : NavigationActivity() {

    /**
     * This can be null when the controller holds no PrivacyNode. Because it is lazy, the lookup
     * runs on first access.
     */
    private val navigationNode by lazy { lookupNavigationNode(this) }
    /**
     * A null node or a null source() gives ScreenOrigin.MoreMenu as the fallback.
     */
    private val selectedMenu by lazy { resolveSelectedMenu(navigationNode) }
    /**
     * Koin passes selectedMenu to the view model as a parameter. The lazy chain therefore resolves
     * when viewModel is first read, after super.onCreate.
     */
    private val viewModel: SortFilterType by viewModel { parametersFor(selectedMenu) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_fragment_toolbar)

        // The flow is taken once. Collection stops below STARTED and restarts each time STARTED is
        // reached again.
        val flow = viewModel.events()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Navigation events emitted by the view model
                flow.collect() { state ->
                    when (state) {
                        "OptionsFrench" -> {
                            // add() with no back stack entry places the fragment on top of
                            // whatever is already in fragment_container.
                            supportFragmentManager
                                .beginTransaction()
                                .add(R.id.fragment_container, CheckItemUseCase())
                                .commit()
                        }
                        "OptionsGerman" -> {
                            supportFragmentManager
                                .beginTransaction()
                                .add(R.id.fragment_container, GermanOptionsFragment())
                                .commit()
                        }
                        "done"->{
                            finish()
                        }
                        "Aboutus_page"->{
                            // The class name is used as the dialog tag.
                            WebPageDialogFragment.newInstance(getString(R.string.about_url)).show(supportFragmentManager,
                                WebPageDialogFragment::class.java.name
                            )
                        }
                        "Privacy_page"->{
                            WebPageDialogFragment.newInstance(getString(R.string.privacy_url)).show(supportFragmentManager,
                                WebPageDialogFragment::class.java.name
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
        }
        // Tapping the toolbar navigation icon finishes this activity.
        ToolbarNavigation.setNavigationAction(
            initToolBar()
        ) { finishActivity(this) }
        supportActionBar?.u(R.string.more_cookies)
    }

    companion object {
        private fun lookupNavigationNode(activity: PrivacyAfterOnboardingActivity): PrivacyNode? {
            return activity.navigationNodeController.findNode(PrivacyNode::class.java)
        }

        /**
         * The node's source is mapped through ScreenOriginMapper.map, and any null along the chain
         * gives MoreMenu.
         */
        private fun resolveSelectedMenu(node: PrivacyNode?): ScreenOrigin {
            return node
                ?.source()
                ?.let(ScreenOriginMapper::map)
                ?: ScreenOrigin.MoreMenu
        }

        private fun finishActivity(activity: PrivacyAfterOnboardingActivity) {
            activity.finish()
        }

        private fun parametersFor(selectedMenu: ScreenOrigin): ParametersHolder {
            return parametersOf(selectedMenu)
        }
    }
}
