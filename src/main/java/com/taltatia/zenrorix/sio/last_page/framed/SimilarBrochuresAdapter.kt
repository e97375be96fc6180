/*
 * Binds similar-brochure view models to last-page list rows. Each row shows the title, validity
 * and cover image, opens the brochure through ContainerActions when the image is tapped, and
 * carries a star button for favorites. Star state is remembered per favoriteValue, so recycled
 * rows restore it. syncFavorite and privacyAwareToggleFavorite align the star with
 * FavoriteRepository. While a toggle runs, a progress bar replaces the star until the
 * checked-change listener fires. The brochures list is assigned from outside, and getItemCount
 * treats null as zero.
 */
package com.taltatia.zenrorix.sio.last_page.framed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.common.utils.ViewUtils
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.favorites.StarButton
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.squareup.picasso.Picasso

class SimilarBrochuresAdapter(private val picasso: Picasso,
                              private val favoriteRepository: FavoriteRepository,
                              private val containerActions: SimilarBrochuresAdapter.ContainerActions) : RecyclerView.Adapter<SimilarBrochuresAdapter.ViewHolder>() {

    /**
     * Maps a favoriteValue to the last checked state seen for it. Only the checked-change listener
     * writes it.
     */
    private val favoriteCache: MutableMap<String, Boolean> = mutableMapOf()
    var brochures: List<SimilarBrochuresViewModel>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.similarBrochuresViewModel = brochures?.get(position)

        holder.similarBrochuresViewModel?.apply {

            holder.title.text = title
            holder.validity.text = expirationText
            holder.progress.visibility = View.INVISIBLE

            picasso.load(coverImageUrl).into(holder.image)

            // Open brochure
            holder.image.setOnClickListener {
                containerActions.openBrochure(it as ImageView, this)
            }

            picasso.load(coverImageUrl).into(holder.image)

            val favoriteCacheKey: String = favoriteValue

            // Setup favorites button
            // Listener is removed so that restoring the checked state doesn't trigger it
            holder.starButton.setOnCheckedChangeListener(null)
            // A key not yet cached restores as unchecked.
            holder.starButton.isChecked = favoriteCache[favoriteCacheKey] == true

            // Runs whenever the checked state changes after binding, including from sync or
            // toggle. It ends the progress state and records the new value.
            holder.starButton.setOnCheckedChangeListener { _, isFavorite ->
                holder.starButton.visibility = View.VISIBLE
                holder.progress.visibility = View.INVISIBLE

                favoriteCache[favoriteCacheKey] = isFavorite
            }

            holder.starButton.visibility = View.VISIBLE
            // FavoriteType.valueOf needs favoriteType to match an enum constant name exactly, or
            // it throws IllegalArgumentException.
            holder.starButton.syncFavorite(FavoriteType.valueOf(favoriteType), favoriteValue)

            // Hides the star behind the progress bar until the checked-change listener restores
            // it. If no activity can be found for the view, no toggle is requested.
            holder.starButton.setOnClickListener {
                holder.progress.visibility = View.VISIBLE
                holder.starButton.visibility = View.INVISIBLE

                ViewUtils.getActivity(it)?.let { activity ->
                        favoriteRepository.privacyAwareToggleFavorite("LastPageDisplay", this@apply, activity)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.brochure_last_page_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brochures?.size ?: 0
    }

    interface ContainerActions  {
        fun openBrochure(clickedImageView: ImageView, brochure: SimilarBrochuresViewModel)
    }

    /**
     * Exposes the bound brochure's id as the impression-tracking content id, or an empty string
     * before binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            SupportsImpressionTracking, SimilarBrochuresViewHolder {

        override var similarBrochuresViewModel: SimilarBrochuresViewModel? = null
        override fun getContentType(): String = "similar_brochures"

        override fun getContentId(): String = similarBrochuresViewModel?.brochureId?.toString() ?: ""

        /**
         * The lateinit fields below have no initializers, so ButterKnife's assignments in this
         * earlier init block stay in place.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.similarBrochureImage)
        lateinit var image: ImageView

        @BindView(R.id.similarBrochureItemTitle)
        lateinit var title: TextView

        @BindView(R.id.similarBrochureItemValidity)
        lateinit var validity: TextView

        @BindView(R.id.similarBrochureItemFavouriteAddButton)
        lateinit var starButton: StarButton

        @BindView(R.id.similarBrochureItemProgress)
        lateinit var progress: ProgressBar

    }

}
