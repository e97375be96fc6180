/*
 * Shows the last-page grid of brochures similar to the current one and opens a chosen brochure
 * with a shared-element transition. In construction, views are bound, dependencies injected and
 * the grid adapter is built. The holder then registers itself with the injected presenter.
 * loadContent hands the brochure to the presenter. showSimilarBrochures and refreshFavoritesInfo
 * are the LastPageContract.View callbacks that push results into the adapter.
 */
package com.taltatia.zenrorix.sio.last_page.frameless

import android.content.Context
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.utils.ViewUtils
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.brochures.BrochureThumbnailView
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.sio.last_page.LastPageContract
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.squareup.picasso.Picasso

import javax.inject.Inject

class SimilarBrochuresLastPageViewHolder(
        val context: Context,
        itemView: View
) : RecyclerView.ViewHolder(itemView),
        LastPageContract.View,
        SimilarBrochuresAdapter.ContainerActions {

    @BindView(R.id.similar_brochure_list)
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var presenter: LastPageContract.Presenter

    val adapter: SimilarBrochuresAdapter

    init {
        // Binding and injection must come first, because recyclerView, picasso, favoriteRepository
        // and presenter are all read later in this block.
        ButterKnife.bind(this, itemView)
        AppDependencyInjection.getComponent(context).inject(this)
        // The column count comes from resources, so it can differ between device configurations.
        val numberOfColumns = context.resources.getInteger(R.integer.grid_columns)

        val layoutManager = GridLayoutManager(context, numberOfColumns)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        // The holder passes itself as the adapter's ContainerActions, which routes taps on a
        // thumbnail to openBrochure.
        adapter = SimilarBrochuresAdapter(picasso, favoriteRepository, this)
        // setView comes before init, so the presenter already has a view for any callback it makes
        // from init.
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
        // The adapter is attached only once results arrive, so the list stays empty until the
        // first call.
        recyclerView.adapter = adapter
        adapter.brochures = similarBrochures
        adapter.notifyDataSetChanged()
    }

    override fun refreshFavoritesInfo() {
        // The cast relies on the GridLayoutManager installed in init. Positions with no holder
        // give null, which filterIsInstance drops.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        // Rebind visible items that are still showing their progress indicator
        (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                .map { recyclerView.findViewHolderForLayoutPosition(it) }
                .filterIsInstance<SimilarBrochuresAdapter.ViewHolder>()
                .filter { it.progress.visibility == View.VISIBLE }
                .forEach { adapter.notifyItemChanged( it.adapterPosition) }
    }

    override fun openBrochure(previewImageView: BrochureThumbnailView, brochure: SimilarBrochuresViewModel) {
        // If no activity can be found for the thumbnail, nothing is opened.
        val activity = ViewUtils.getActivity(previewImageView) ?: return
        // The same name is given to the animation and to the intent, so the viewer can match the
        // shared element.
        val transitionName = "last_page"
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, previewImageView, transitionName)
        // The image already shown in the thumbnail is passed as the preview for the opened viewer.
        val previewUrl = previewImageView.lastLoadedImageUrl

        val intent = BrochureViewerIntentBuilder()
                .setBrochureId(brochure.brochureId)
                .setPageCount(brochure.pageCount)
                .setPageType("LastPageDisplay")
                .setDynamicBrochure(brochure.dynamic)
                .setPreviewUrl(previewUrl)
                .setTransitionName(transitionName)
                .build(activity)

        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }
}
