/*
 * Shows a grid of brochures similar to the current one and reports them to a presenter that is
 * injected, not passed in. The presenter gets this holder as its view during construction.
 * loadContent asks it for brochures, and it pushes results back through showSimilarBrochures and
 * refreshFavoritesInfo. Tapping a thumbnail reaches openBrochure, which starts the brochure viewer
 * with a shared-element transition. Impression tracking sends the visible items back to the same
 * presenter.
 */
package com.taltatia.zenrorix.sio.last_page.framed

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.ViewUtils
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.brochures.BrochureThumbnailView
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.sio.last_page.LastPageContract
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.squareup.picasso.Picasso

import io.reactivex.Flowable

class SimilarBrochuresLastPageViewHolder(
        val context: Context,
        itemView: View
) : RecyclerView.ViewHolder(itemView), LastPageContract.View, SimilarBrochuresAdapter.ContainerActions {

    @BindView(R.id.similar_brochure_list)
    lateinit var recyclerView: RecyclerView

    lateinit var picasso: Picasso
    lateinit var favoriteRepository: FavoriteRepository

    lateinit var presenter: LastPageContract.Presenter

    val adapter: SimilarBrochuresAdapter

    /**
     * Order matters here: binding must fill recyclerView, and injection must set picasso,
     * favoriteRepository and presenter, before any of them is read below.
     */
    init {
        ButterKnife.bind(this, itemView)

        AppDependencyInjection.getComponent(context).inject(this)
        val spanCount = context.resources.getInteger(R.integer.grid_columns)
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        adapter = SimilarBrochuresAdapter(picasso, favoriteRepository, this)

        ImpressionTrackingUtils.addImpressionTracking(recyclerView, object : ImpressionTrackingListener {
            override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
                // Keeps only similar-brochure rows whose second component is at least 0.25, so 0.3
                // passes and 0.2 is dropped. Their models are collected into one list off the main
                // thread.
                Flowable.fromIterable(viewHolders)
                        .filter { (viewHolder, viewHiddenFraction) -> viewHolder is SimilarBrochuresViewHolder && viewHiddenFraction >= 0.25f }
                        .map({ (itemView, _) -> (itemView as SimilarBrochuresViewHolder).similarBrochuresViewModel })
                        .toList()
                        .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                        .subscribe({ trackings -> if (this@SimilarBrochuresLastPageViewHolder::presenter.isInitialized) presenter.onBrochuresVisible(trackings) }) { Hipster.e(it) }
            }
        })

        // The presenter gets its view before init, so anything init pushes back already has a
        // target.
        presenter.setView(this)
        presenter.init()
    }

    override fun onDestroy() {
        presenter.destroy()
    }

    fun loadContent(brochure: BrochureViewModel) {
        presenter.loadSimilarBrochures(brochure)
    }

    override fun showSimilarBrochures(similarBrochures: List<SimilarBrochuresViewModel>) {
        // The adapter is attached only when the first results arrive, so the grid stays empty
        // until then.
        recyclerView.adapter = adapter
        adapter.brochures = similarBrochures
        adapter.notifyDataSetChanged()
    }

    override fun refreshFavoritesInfo() {
        // Only the currently visible range is examined. A position with no view holder yields
        // null, which filterIsInstance discards.
        val firstVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()

        // Rebind visible items whose progress indicator is still showing
        (firstVisibleItem..lastVisibleItem)
                .map { recyclerView.findViewHolderForLayoutPosition(it) }
                .filterIsInstance<SimilarBrochuresAdapter.ViewHolder>()
                .filter { it.progress.visibility == View.VISIBLE }
                .forEach { adapter.notifyItemChanged(it.adapterPosition) }
    }

    override fun openBrochure(previewImageView: ImageView, brochure: SimilarBrochuresViewModel) {
        // If the thumbnail is not inside an activity, nothing is opened.
        val activity = ViewUtils.getActivity(previewImageView) ?: return

        val transitionName = "last_page"
        // The same name is passed to the intent below, which lets the viewer pair the thumbnail
        // with its own view for the transition.
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, previewImageView, transitionName)

        // A BrochureThumbnailView supplies the URL it last loaded, and any other view falls back
        // to the model's preview URL.
        val imageUrl = if (previewImageView is BrochureThumbnailView) {
            previewImageView.lastLoadedImageUrl
        } else {
            brochure.brochurePreviewImageUrl
        }
        val brochureViewerIntent = BrochureViewerIntentBuilder()
                .setBrochureId(brochure.brochureId)
                .setPageCount(brochure.pageCount)
                .setPageType("LastPageDisplay")
                .setDynamicBrochure(brochure.dynamic)
                .setPreviewUrl(imageUrl)
                .setTransitionName(transitionName)
                .setSourceAdFormat(brochure.format?: "")
                .setSourcePlacement(brochure.placement?: "")
                .setSourceElement("brochure")
                .setSourceFeature("brochure_viewer_last_page_display")
                .build(activity)

        ActivityCompat.startActivity(activity, brochureViewerIntent, activityOptions.toBundle())
    }

}
