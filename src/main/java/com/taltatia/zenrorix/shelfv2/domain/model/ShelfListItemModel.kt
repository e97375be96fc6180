/*
 * Defines the closed set of rows a shelf list can show, each giving the adapter an id and a column
 * span. Brochure and premium offer rows map their fields onto brochure, offer, favorite and
 * impression-tracking contracts. Blog, cashback and topic rows serialize themselves through
 * Parcelable: writeToParcel emits fields in a fixed order, and the matching CREATOR must read them
 * back in that same order. Container rows report themselves empty when their item list is empty.
 * An AppNexus row is empty while it is a placeholder.
 */
package com.taltatia.zenrorix.shelfv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.offers.domain.model.OfferListModel
import com.taltatia.zenrorix.offers.domain.usecase.OfferImpressionTrackingType
import com.taltatia.zenrorix.topicshelf.domain.model.TopicShelfItem
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType
import com.taltatia.zenrorix.ui.adapter.AdapterModel
import com.taltatia.model.Price

/**
 * Subtypes pass id and columnSpan up to this base class; columnSpan is 0 for any subtype that does
 * not set it.
 */
sealed class ShelfListItemModel(
    override val id: String,
    override val columnSpan: Int = 0
) : AdapterModel {

    /**
     * Base rows are never empty; the blog list, cashback list, topic and AppNexus rows override
     * this.
     */
    open fun isEmpty(): Boolean = false

    /**
     * A ScreenImage counts as empty only when both its small and its large image report empty; the
     * placeholder from createPlaceholderItem meets this with the extension below.
     */
    fun ScreenImage.isEmpty(): Boolean = small.isEmpty() && large.isEmpty()

    /**
     * Empty only when both the portrait and the landscape strings have length zero.
     */
    fun OrientationImage.isEmpty(): Boolean = portrait.isEmpty() && landscape.isEmpty()

    /**
     * Every instance has the same constant id "rate_us" and keeps the default span of 0.
     */
    class ShelfRateUsItemModel : ShelfListItemModel("rate_us")

    /**
     * Brochure row spanning one column; its id is the brochure id as text, so brochureId 42 gives
     * "42".
     */
    data class ShelfBrochureItemModel(
        override val brochureId: Long,
        override val placement: String?,
        override val publisherName: String,
        override val title: String,
        override val previewImageUrl: String,
        override val distance: String,
        override val validity: String?,
        override val isUnread: Boolean,
        override val isNew: Boolean,
        override val isDynamic: Boolean,
        override val isFavorite: Boolean,
        override val format: String?,
        override val publisherId: Long,
        override val featureName: FeatureName,
        override val isEcommerce: Boolean,
        val pageCount: Int,
        val isPremiumRetailer: Boolean,
        val publisherType: String,
        val publisherIconUrl: String?,
        val hideValidityText: Boolean,
        val contentFormatSource: String?,
        val numColums: Int
    ) : ShelfListItemModel(brochureId.toString(), 1), BrochureListModel, Favorable, BrochureImpressionTrackingType {

        // Exposes isPremiumRetailer under the name that an implemented interface requires.
        override val premiumRetailer = isPremiumRetailer

        // Here the predicate field is the Long brochure id, whereas ShelfPremiumOfferItem supplies
        // a String.
        override val predicateField: Long = brochureId

        // Redeclares the same id and span that the constructor already passed to the base class.
        override val id: String = "$brochureId"

        override val columnSpan: Int = 1

        // A "MANUFACTURER" publisher is favorited under FavoriteType.SEARCH's name; any other
        // publisherType string is used unchanged as the type.
        override val favoriteType: String
            get() {
                val atype = if (publisherType == "MANUFACTURER") FavoriteType.SEARCH.name else publisherType
                return atype
            }

        // Pairs with favoriteType: a manufacturer yields its publisherName, while any other
        // publisher yields the numeric id as text (publisherId 7 gives "7").
        override val favoriteValue: String
            get() {
                return if (publisherType == "MANUFACTURER") {
                    publisherName
                } else {
                    "$publisherId"
                }
            }
    }

    /**
     * Wraps a brochure row. Its id is the wrapped brochure's id, so it matches the plain brochure
     * row for the same brochure, and its span stays at the default 0.
     */
    data class ShelfPremiumCarousel(
        val shelfBrochureItemModel: ShelfBrochureItemModel
    ) : ShelfListItemModel(shelfBrochureItemModel.brochureId.toString())

    /**
     * Offer row spanning one column and identified by offerId; offerPosition is null unless a
     * value is given.
     */
    data class ShelfPremiumOfferItem(
        override val brochureId: Long,
        override val page: Int,
        override val name: String,
        override val retailerName: String?,
        override val imageUrl: String,
        override val isFavorite: Boolean,
        override val discountedPriceRange: Price?,
        override val regularPriceRange: Price?,
        override val predicateField: String,
        override val publisherId: Long,
        override val dynamicBrochure: Boolean,
        override val placement: String?,
        override val format: String?,
        override val featureName: FeatureName,
        val offerId: String,
        val tags: String?,
        val categories: List<String>,
        val drawAttentionToHeart: Boolean,
        val offerPosition: Int? = null
    ) : ShelfListItemModel(offerId, 1), OfferListModel, OfferImpressionTrackingType {

        override val id: String = offerId

        override val columnSpan: Int = 1
    }

    /**
     * A single blog entry whose five non-null strings are parceled in constructor order.
     */
    data class ShelfBlogItemModel(
        override val id: String,
        val title: String,
        val link: String,
        val imgUrl: String,
        val teaserText: String
    ) : ShelfListItemModel(id), Parcelable {

        /**
         * This write order must match the read order in createFromParcel exactly, or the fields
         * are restored into the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(link)
            parcel.writeString(imgUrl)
            parcel.writeString(teaserText)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that it acts as the Parcelable creator. Each read is
         * asserted with !!, so a null string in the parcel throws NullPointerException.
         */
        companion object CREATOR : Parcelable.Creator<ShelfBlogItemModel> {
            override fun createFromParcel(parcel: Parcel): ShelfBlogItemModel {
                return ShelfBlogItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Only allocates a null-filled array of the requested size.
             */
            override fun newArray(size: Int): Array<ShelfBlogItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups blog entries into one row whose id is a constant empty string, the same one used by
     * CashbackOffersItemModel.
     */
    data class ShelfBlogsItemModel(
        val items: List<ShelfBlogItemModel>
    ) : ShelfListItemModel(""), Parcelable {

        override fun isEmpty(): Boolean = items.isEmpty()

        /**
         * Writes the count and then each entry inline through the entry's own writeToParcel, with
         * no class info, so the reader must already know the element type; two blogs become the
         * int 2 followed by ten strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShelfBlogsItemModel> {
            override fun createFromParcel(parcel: Parcel): ShelfBlogsItemModel {
                return ShelfBlogsItemModel(
                    mutableListOf<ShelfBlogItemModel>().apply {
                        // Reads the count and decodes that many entries with the blog CREATOR; a
                        // count of 0 yields an empty list, so isEmpty returns true.
                        repeat(parcel.readInt()) {
                            add(
                                ShelfBlogItemModel.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ShelfBlogsItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cashback counterpart of ShelfBlogsItemModel, using the same parcel layout and the same
     * empty-list rule.
     */
    data class CashbackOffersItemModel(
        val items: List<CashbackOfferItemModel>
    ) : ShelfListItemModel(""), Parcelable {

        override fun isEmpty(): Boolean = items.isEmpty()

        /**
         * Writes a count prefix followed by each offer written inline, mirroring the blog list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, 0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CashbackOffersItemModel> {
            override fun createFromParcel(parcel: Parcel): CashbackOffersItemModel {
                return CashbackOffersItemModel(
                    mutableListOf<CashbackOfferItemModel>().apply {
                        // Decodes exactly the number of offers given by the prefix, using
                        // CashbackOfferItemModel's CREATOR.
                        repeat(parcel.readInt()) {
                            add(
                                CashbackOfferItemModel.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CashbackOffersItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single cashback offer; savingAmount is the one nullable field.
     */
    data class CashbackOfferItemModel(
        override val id: String,
        val link: String,
        val imgUrl: String,
        val teaserText: String,
        val savingAmount: String?
    ) : ShelfListItemModel(id), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(link)
            parcel.writeString(imgUrl)
            parcel.writeString(teaserText)
            parcel.writeString(savingAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CashbackOfferItemModel> {
            override fun createFromParcel(parcel: Parcel): CashbackOfferItemModel {
                // The first four reads are asserted non-null, while the last read passes
                // savingAmount through even when it is null.
                return CashbackOfferItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CashbackOfferItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Topic row with a banner and a list of items; it is empty when it has no items, whatever its
     * banner holds.
     */
    data class TopicShelfModel(
        override val id: String,
        val name: String,
        val fontColor: String,
        val color: String,
        val displayTitle: String,
        val bannerImage: ScreenImage,
        val items: List<TopicShelfItem>
    ) : ShelfListItemModel(id), Parcelable {

        override fun isEmpty(): Boolean = items.isEmpty()

        /**
         * Layout: five strings, then the banner inline, then the item count, then each item
         * through writeParcelable, which records class info, unlike the blog and cashback lists.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(fontColor)
            parcel.writeString(color)
            parcel.writeString(displayTitle)
            bannerImage.writeToParcel(parcel, 0)
            parcel.writeInt(items.size)
            items.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopicShelfModel> = object : Parcelable.Creator<TopicShelfModel> {
                override fun createFromParcel(parcel: Parcel): TopicShelfModel {
                    return TopicShelfModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ScreenImage.CREATOR.createFromParcel(parcel),
                        mutableListOf<TopicShelfItem>().apply {
                            // Each item is read with this class's classloader, and a null item
                            // throws.
                            repeat(parcel.readInt()) {
                                add(
                                    parcel.readParcelable(TopicShelfModel::class.java.classLoader)!!
                                )
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<TopicShelfModel?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Builds a row with the given id, blank text, an all-blank banner and no items, so
             * both isEmpty and the banner's ScreenImage.isEmpty return true.
             */
            fun createPlaceholderItem(id: String): TopicShelfModel {
                return TopicShelfModel(
                    id = id,
                    name = "",
                    fontColor = "",
                    color = "",
                    displayTitle = "",
                    bannerImage = ScreenImage(
                        small = OrientationImage(portrait = "", landscape = ""),
                        large = OrientationImage(portrait = "", landscape = ""),
                    ),
                    items = mutableListOf()
                )
            }
        }
    }

    /**
     * Ad row carrying key pairs for banners; every instance shares the fixed id "appnexus".
     */
    data class AppNexusItemModel(
        val offerBannerKeys: List<Pair<String, String>>,
        val isPlaceholder: Boolean = false,
    ) : ShelfListItemModel("appnexus") {

        /**
         * Empty exactly when it is a placeholder, whatever offerBannerKeys holds; isPlaceholder
         * defaults to false.
         */
        override fun isEmpty() = isPlaceholder
    }
}
