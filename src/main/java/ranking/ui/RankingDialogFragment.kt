/*
 * Shows a bottom-sheet dialog about ranking with two buttons. The close button dismisses the
 * sheet, and the criteria button opens the terms-and-conditions legal page at its ranking-criteria
 * anchor. The view binding is created in onCreateView and cleared in onDestroyView. The navigator
 * is resolved from the Koin scope only when first used.
 */
package ranking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.fragment.BaseBottomSheetDialogFragment
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.defaultRouteOptions
import databinding.DialogRankingBinding
import legal.LegalPage
import org.koin.android.ext.android.getKoinScope

class RankingDialogFragment : BaseBottomSheetDialogFragment() {
    private var binding: DialogRankingBinding? = null

    /**
     * Resolved lazily, so the Koin lookup happens on the first criteria click rather than at
     * construction; synchronized init yields one instance.
     */
    private val navigatorLazy: Lazy<NavigationController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(NavigationController::class, null, null)
    }

    private fun getNavigator(): NavigationController = navigatorLazy.value

    private fun dismissDialog(view: View) {
        // Allowing state loss keeps a click after the state is saved from throwing.
        dismissAllowingStateLoss()
    }

    private fun openRankingCriteria(view: View) {
        getNavigator().navigate(
            params = LegalPage(LegalPage.Type.TermsAndConditions, anchor = "#ranking-criteria"),
            klass = LegalPage::class.java,
            routeOptions = defaultRouteOptions(),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and without
        // attaching to container.
        val binding = DialogRankingBinding.inflate(layoutInflater)
        binding.closeButton.setOnClickListener(::dismissDialog)
        binding.rankingCriteriaButton.setOnClickListener(::openRankingCriteria)

        this@RankingDialogFragment.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment keeps no view reference between onDestroyView and a later
        // onCreateView.
        binding = null
    }
}
