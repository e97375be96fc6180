/*
 * Hosts a shelf list inside a swipe-refresh layout and reacts to two view model flows: one toggles
 * a guided tour balloon and the other drives search, snackbar and confirm dialog navigation. Both
 * flows are collected from onViewCreated under the view lifecycle, so collection pauses below
 * STARTED and resumes on return. Once a list adapter is installed, its observer scrolls back to
 * the top after inserts into the header area, and a scroll listener reports the id at the top of
 * the list to the view model each time scrolling stops.
 */
package app.shelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import articles.ArticleOpener
import com.skydoves.balloon.Balloon
import config.ApplicationConfig
import ui.binding.SwipeRefreshListBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import messages.MessageFactory
import model.ShelfModel
import model.ShelfNavigationEvent
import navigation.ConfirmDialog
import navigation.ShelfNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.AppSettingsProvider
import snackbar.SnackbarHelper
import stories.CheckItemUseCase
import stories.ShoppingListEvent
import shelf.stories.StoryIdOrderer
import timer.TimerUtils
import tracking.EventTracker

class ShelfFragment : Fragment(), KoinComponent {

    private val viewModel: ShelfViewModel by viewModel()

    private val eventTracker: EventTracker by inject()

    private val appSettingsProvider: AppSettingsProvider by inject()

    private val checkItemUseCase: CheckItemUseCase by inject()

    private val storyIdOrderer: StoryIdOrderer by inject()

    private val applicationConfig: ApplicationConfig by inject()

    private val shoppingListEvent: ShoppingListEvent by inject()

    private val articleOpener: ArticleOpener by inject()

    private val shelfNavigator: ShelfNavigator by inject()

    /**
     * Assigned in onCreateView, so the list listeners and scroll helpers rely on the view already
     * being created.
     */
    private lateinit var binding: SwipeRefreshListBinding

    /**
     * Set in setupList; the scroll listener reads its currentList, so touching it before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ListAdapter<ShelfModel, *>

    /**
     * Every use is a safe call, so while this is null, showing or dismissing the tour does
     * nothing.
     */
    private var tourBalloon: Balloon? = null

    /**
     * Stays null until a ShowMessage event sets it to false.
     */
    var shouldPostpone: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeRefreshListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLifecycleState(viewModel.tourState)
        collectNavigationEvents(viewModel.navigationEvents)
    }

    /**
     * Uses the fragment's own lifecycleScope rather than the view's, and requireActivity throws if
     * the fragment is no longer attached.
     */
    fun openArticle() {
        lifecycleScope.launch {
            articleOpener.open(requireActivity(), null)
        }
    }

    private fun setupList(listAdapter: ListAdapter<ShelfModel, *>, headerCount: Int) {
        adapter = listAdapter

        // Scrolls back to the top when items are inserted above the visible area.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Example with headerCount 2: an insert at position 0 while the first visible
                // position is 1 passes both checks, since 1 < 3, and the list scrolls up; an
                // insert at position 5 is ignored.
                if (positionStart < headerCount) {
                    val manager = binding.list.layoutManager as? GridLayoutManager
                    if (manager != null && manager.findFirstVisibleItemPosition() < headerCount + 1) {
                        // Posting defers the scroll until after the pending layout pass has placed
                        // the inserted items.
                        binding.root.post { smoothScrollToTop() }
                    }
                }
            }
        })

        // Reports the source of the first fully visible item once scrolling stops.
        val list = binding.list
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reads the list's own scroll state, which is the same RecyclerView as
                // recyclerView, so the id is reported only once motion has fully stopped.
                if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager
                    val firstVisibleItemPosition =
                        gridLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        val shelfModel = adapter.currentList[firstVisibleItemPosition]
                        // A section whose first item has at least one article reports that
                        // article's id; every other model, including an empty section, reports its
                        // own id.
                        val name = if (shelfModel is ShelfModel.Section
                            && shelfModel.items.isNotEmpty()
                            && shelfModel.items.first().articles.isNotEmpty()
                        ) {
                            shelfModel.items.first().articles.first().articleId
                        } else {
                            adapter.currentList[firstVisibleItemPosition].id
                        }
                        setSourceName(name)
                    }
                }
            }
        })
    }

    fun smoothScrollToTop() {
        binding.list.smoothScrollToPosition(0)
    }

    private fun setSourceName(name: String) {
        viewModel.setSourceName(name)
    }

    private fun openSearch() {
        shelfNavigator.openSearch()
    }

    private fun showTourBalloon() {
        tourBalloon?.showAlignBottom(binding.list)
    }

    private fun collectLifecycleState(state: Flow<Boolean>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts collection each time the view reaches STARTED and cancels it when the view
            // drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { isVisible ->
                    when (isVisible) {
                        // A true value shows the balloon under the list after a 1000 ms delay,
                        // while a false value dismisses it at once.
                        true -> TimerUtils.runDelayed(1000L) { showTourBalloon() }
                        false -> tourBalloon?.dismiss()
                    }
                }
            }
        }
    }

    private fun collectNavigationEvents(events: Flow<ShelfNavigationEvent>) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ShelfNavigationEvent.OpenSearch -> openSearch()
                        is ShelfNavigationEvent.ShowMessage -> {
                            // Builds the message from the event text and the parent fragment
                            // manager, then hands it to the snackbar helper.
                            val messageFactory = MessageFactory.create(event.content.text, parentFragmentManager)
                            SnackbarHelper.show(messageFactory)
                            shouldPostpone = false
                        }
                        is ShelfNavigationEvent.ShowDialog -> ConfirmDialog.newInstance(
                            event.title,
                            event.message,
                            event.confirmText,
                            event.requestKey
                        ).show(parentFragmentManager, tag)
                    }
                }
            }
        }
    }
}
