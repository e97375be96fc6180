/*
 * Defines a fragment that lazily pulls its collaborators from a Koin scope and builds suspend
 * blocks, with a q0_2 receiver, for collecting events and opening an article. Each dependency is
 * resolved through koinScope(). That call uses the component's own scope when it implements b_2
 * and otherwise the root scope. The returned blocks do nothing until a caller invokes them.
 */
package app.shelf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import b50.q0_2
import com.taltatia.model.formatting.PriceFormatter
import com.taltatia.navigation.NavigationHandler
import e50.g_2
import fq.UserPreferences
import g7.AbTestManager
import app.feedback.FeedbackHost
import p60.a_2
import p60.b_2
import uk.SessionRepository
import ug.ArticleOpener
import yu.ArticleRepository
import shelf.BlogWatcherDismissTracker
import shelf.HasNotificationPermissionUseCase
import shelf.NotificationDeniedFeedback
import shelf.NotificationPermissionRequester

internal class ShelfFragment : Fragment(), a_2 {

    /**
     * Each lazy delegate resolves on first read and then keeps that instance. The e call passes
     * null for its second and third arguments.
     */
    private val sessionRepository: SessionRepository by lazy { koinScope().e(SessionRepository::class, null, null) }
    private val navigationHandler: NavigationHandler by lazy { koinScope().e(NavigationHandler::class, null, null) }
    private val abTestManager: AbTestManager by lazy { koinScope().e(AbTestManager::class, null, null) }
    private val priceFormatter: PriceFormatter by lazy { koinScope().e(PriceFormatter::class, null, null) }
    private val feedbackHost: FeedbackHost by lazy { koinScope().e(FeedbackHost::class, null, null) }
    private val blogWatcherDismissTracker: BlogWatcherDismissTracker by lazy {
        koinScope().e(BlogWatcherDismissTracker::class, null, null)
    }
    private val hasNotificationPermissionUseCase: HasNotificationPermissionUseCase by lazy {
        koinScope().e(HasNotificationPermissionUseCase::class, null, null)
    }
    private val notificationPermissionRequester: NotificationPermissionRequester by lazy {
        koinScope().e(NotificationPermissionRequester::class, null, null)
    }
    private val notificationDeniedFeedback: NotificationDeniedFeedback by lazy {
        koinScope().e(NotificationDeniedFeedback::class, null, null)
    }
    private val userPreferences: UserPreferences by lazy { koinScope().e(UserPreferences::class, null, null) }
    private val articleRepository: ArticleRepository by lazy { koinScope().e(ArticleRepository::class, null, null) }
    private val articleOpener: ArticleOpener by lazy { koinScope().e(ArticleOpener::class, null, null) }

    // Collects the events only while the fragment's view is at least started.
    private fun collectWhenStarted(fragment: Fragment, events: g_2): suspend q0_2.() -> Unit = {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // viewLifecycleOwner ties collection to the view rather than to the fragment, so it
            // stops when the view is destroyed. Reading viewLifecycleOwner while no view exists
            // throws.
            collectEvents(events)
        }
    }

    private suspend fun collectEvents(events: g_2) {}

    /**
     * requireContext() is evaluated when the block runs, not when it is built, so it throws if the
     * fragment is detached at that moment. null is passed as the second argument to openArticle.
     */
    private fun runContextAction(): suspend q0_2.() -> Unit = {
        articleOpener.openArticle(requireContext(), null)
    }
}

// Resolves from the component's own scope when it has one, else from the root scope.
private fun a_2.koinScope() = if (this is b_2) h() else getKoin().m().e()
