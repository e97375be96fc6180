package app.media

import identity.Identifiable
import listing.ListItem
import offers.OfferContext
import offers.OfferImage
import offers.OfferPrice
import source.MediaSource

interface MediaItem: ListItem, Identifiable {
    val description: String?

    /** Label of the primary metadata, or of the fallback metadata when there is no primary one. */
    fun getLabel(): String? {
        return (primaryMeta ?: fallbackMeta)?.details
    }

    val name: String?
    val details: OfferImage?
    val source: MediaSource?
    val path: String

    /**
     * The id is the identity key, so two items with the same identity key report the same id.
     */
    override fun getId(): String {
        return identity.key
    }
    val identity: OfferContext
    val primaryMeta: OfferPrice?
    val fallbackMeta: OfferPrice?
    override fun getViewType(): Int {
        return 1
    }

    val isAvailable: Boolean
}
