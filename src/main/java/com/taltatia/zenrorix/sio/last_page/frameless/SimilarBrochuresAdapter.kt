/*
 * Shows a list of similar brochures in a RecyclerView, each item with a thumbnail, title, validity
 * text, favorite star and progress spinner. onCreateViewHolder inflates the item layout, whose
 * fields the ViewHolder binds through ButterKnife. onBindViewHolder fills a holder from the
 * brochures list, which is read at bind time and may be null. Thumbnail taps go to
 * ContainerActions and star taps to FavoriteRepository, while a map keyed by favoriteValue keeps
 * each star's checked state across view recycling.
 */
package com.taltatia.zenrorix.sio.last_page.frameless

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.taltatia.common.utils.ViewUtils
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.brochures.BrochureThumbnailView
import com.taltatia.zenrorix.favorites.StarButton
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.squareup.picasso.Picasso

class SimilarBrochuresAdapter(private val picasso: Picasso,
                              private val favoriteManager: FavoriteRepository,
                              private val containerActions: ContainerActions) : RecyclerView.Adapter<SimilarBrochuresAdapter.ViewHolder>() {

    /**
     * Brochures with the same favoriteValue share one entry; the code here only adds or overwrites
     * entries.
     */
    private val favoriteCache: MutableMap<String, Boolean> = LinkedHashMap()

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh such
     * as notifyDataSetChanged.
     */
    var brochures: List<SimilarBrochuresViewModel>? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.similarBrochureImage) lateinit var image: BrochureThumbnailView
        @BindView(R.id.similarBrochureItemTitle) lateinit var title: TextView
        @BindView(R.id.similarBrochureItemValidity) lateinit var validity: TextView
        @BindView(R.id.similarBrochureItemFavouriteAddButton) lateinit var starButton: StarButton
        @BindView(R.id.similarBrochureItemProgress) lateinit var progress: ProgressBar

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        brochures?.get(position)?.let { thisBrochure ->
            holder.title.text = thisBrochure.title
            holder.validity.text = thisBrochure.expirationText
            // Spinner and star are reset on every bind, undoing the state a star tap may have left
            // on a recycled holder.
            holder.progress.visibility = View.INVISIBLE

            holder.image.setBrochureImage(picasso, thisBrochure, null)

            holder.image.setOnClickListener {
                containerActions.openBrochure(it as BrochureThumbnailView, thisBrochure)
            }

            val favoriteValue = thisBrochure.favoriteValue
            // The old listener is removed first, because setting isChecked would otherwise fire it
            // and store this brochure's state under the previous brochure's key.
            holder.starButton.setOnCheckedChangeListener(null)
            // A missing key gives null, which is not true, so an unknown brochure shows unchecked.
            holder.starButton.isChecked = favoriteCache[favoriteValue] == true
            // Remember the checked state so recycled views show it again
            holder.starButton.setOnCheckedChangeListener { _, isChecked ->
                favoriteCache[favoriteValue] = isChecked
            }
            holder.starButton.visibility = View.VISIBLE
            // FavoriteType.valueOf throws IllegalArgumentException if favoriteType names no
            // constant of the enum.
            holder.starButton.syncFavorite(FavoriteType.valueOf(thisBrochure.favoriteType), thisBrochure.favoriteValue)

            // A tap hides the star and shows the spinner; both stay that way until the holder is
            // bound again.
            holder.starButton.setOnClickListener {
                holder.progress.visibility = View.VISIBLE
                holder.starButton.visibility = View.INVISIBLE

                // The toggle needs the Activity found from the clicked view; if none is found, no
                // toggle is requested.
                val activity = ViewUtils.getActivity(it)
                activity?.let {
                    favoriteManager.privacyAwareToggleFavorite("LastPageDisplay", thisBrochure, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself; parent is
        // still passed so layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.brochure_last_page_item_a,
                parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brochures?.size ?: 0
    }

    /**
     * Interface responsible for acting when the user interacts with items.
     */
    interface ContainerActions {
        /**
         * Receives the tapped thumbnail view together with its brochure.
         */
        fun openBrochure(imageView: BrochureThumbnailView, brochure: SimilarBrochuresViewModel)
    }
}
