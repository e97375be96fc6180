/*
 * Renders a list of small offer models as bottom-sheet rows and handles taps on each row and its
 * favorite button. Reassigning offerList refreshes every row through notifyDataSetChanged.
 * onBindViewHolder loads the image with Picasso, fills in the text and prices, and sets up a
 * Lottie heart animation. Row taps go to onClickListener. Favorite taps go to offerClickListener
 * and write a toggled copy of the offer back into offerList. Each ViewHolder reports its offer id
 * and the type "offer" for impression tracking.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers.ui

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.databinding.PricesBindingAdapters
import com.taltatia.zenrorix.sio.bottomsheet.offers.domain.model.BottomSheetSmallOfferModel
import com.squareup.picasso.Picasso

import kotlin.properties.Delegates

/**
 * Adapter for the offers shown in the brochure bottom sheet.
 */
class BrochureBottomSheetOffersAdapter(
    private val picasso: Picasso,
    internal val offerClickListener: OfferClickListener
) : RecyclerView.Adapter<BrochureBottomSheetOffersAdapter.ViewHolder>() {

    /**
     * Receives the offer and its bound position. It is lateinit, so it must be assigned before the
     * first row tap or that tap throws.
     */
    internal lateinit var onClickListener: (BottomSheetSmallOfferModel, Int) -> Unit

    /**
     * Only reassigning the whole list triggers the refresh; setting an element in place does not.
     */
    internal var offerList: MutableList<BottomSheetSmallOfferModel> by Delegates.observable(mutableListOf()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_offer_bottom_sheet, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return offerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = offerList[position]
        val offerName = offer.name
        picasso.load(offer.imageUrl).into(holder.sioBrochureThumbnail)
        // Kept so getContentId can report which offer this holder shows.
        holder.offerId = offer.id
        holder.offerTitle.text = offerName
        holder.offerPublisherName.text = offer.brandName

        holder.itemView.setOnClickListener {
            onClickListener(offer, position)
        }

        holder.offerFavorite.apply {
            setImageAssetsFolder(IMAGES_DIRECTORY)
            val addedToList = offer.isAddedToShoppingList
            // The animation is split in halves: 0 to 0.5 plays the like and 0.5 to 1 plays the
            // unlike. An added offer gets the range 0.5..1 and rests at 0.5 (filled); any other
            // offer gets 0..0.5 and rests at 0.
            val playAnimationProgress = if (addedToList) {
                setMinAndMaxProgress(MID_PROGRESS, MAX_PROGRESS)
                MID_PROGRESS
            } else {
                setMinAndMaxProgress(MIN_PROGRESS, MID_PROGRESS)
                MIN_PROGRESS
            }
            progress = playAnimationProgress
            setOnClickListener {
                // Reads the current list entry instead of the bound offer, so repeated taps toggle
                // from the latest state.
                val offer = offerList[position]
                val likedNow = !offer.isAddedToShoppingList
                offerClickListener.onOfferClip(offer, likedNow)
                // Assigns an element rather than the property, so no refresh runs and the
                // animation can play in place.
                offerList[position] = offer.copy(isAddedToShoppingList = likedNow)
                if (likedNow) {
                    setMinAndMaxProgress(MIN_PROGRESS, MID_PROGRESS)
                    playAnimation()
                    // Listeners get the pre-toggle object, whose isAddedToShoppingList still holds
                    // the old value; onOfferClip receives the new value as clipped.
                    offerClickListener.onOfferLiked(offer)
                } else {
                    setMinAndMaxProgress(MID_PROGRESS, MAX_PROGRESS)
                    playAnimation()
                    offerClickListener.onOfferUnliked(offer)
                }

            }

        }
        // The discounted range uses the starting-from format; the regular range does not and is
        // struck through by the holder's init.
        PricesBindingAdapters.setPriceRangeWithStartingFrom(
            holder.offerPrice,
            offer.discountedPriceRange
        )
        PricesBindingAdapters.setPriceRangeWithoutStartingFrom(
            holder.offerOldPrice,
            offer.regularPriceRange
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SupportsImpressionTracking {
        var offerFavorite: LottieAnimationView =
            itemView.findViewById<LottieAnimationView>(R.id.premiumBrochureOfferFavorite)!!
        var sioBrochureThumbnail: ImageView =
            itemView.findViewById<ImageView>(R.id.premiumBrochureOfferImage)!!
        var offerTitle: TextView = itemView.findViewById<TextView>(R.id.premiumBrochureOfferName)!!
        var offerPublisherName: TextView = itemView.findViewById<TextView>(R.id.premiumBrochureOfferPublisherName)!!
        var offerPrice: TextView = itemView.findViewById<TextView>(R.id.premiumBrochureOfferPrice)!!
        var offerOldPrice: TextView = itemView.findViewById<TextView>(R.id.premiumBrochureOfferOldPrice)!!
        internal lateinit var offerId: String

        init {
            // Assigning paintFlags replaces any existing flags, so anti-aliasing is set again
            // together with the strike-through.
            offerOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        override fun getContentId(): String {
            return offerId
        }

        override fun getContentType(): String {
            return "offer"
        }

    }

    /**
     * On every favorite tap onOfferClip runs first, then exactly one of onOfferLiked or
     * onOfferUnliked.
     */
    interface OfferClickListener {
        fun onOfferClip(offerModel: BottomSheetSmallOfferModel, clipped: Boolean)
        fun onOfferLiked(offerModel: BottomSheetSmallOfferModel)
        fun onOfferUnliked(offerModel: BottomSheetSmallOfferModel)
    }

    companion object {
        /**
         * Folder that Lottie uses to find the image assets the animation references.
         */
        private const val IMAGES_DIRECTORY = "images/"
        private const val MAX_PROGRESS = 1f
        private const val MID_PROGRESS = 0.5f
        private const val MIN_PROGRESS = 0F
    }
}
