/*
 * Describes a shopping planner bookmark as a trackable event built from one shopping item and its
 * list position. The id, properties and data values are all recomputed from those two fields on
 * every call.
 */
package shopping.list.compose

import feature.FeatureName
import model.BrochureIds
import model.Category
import model.PageNumberFactory
import model.Placement
import model.PublisherIds
import shoppinglist.ShoppingListItem2
import trackable.Trackable
import tracking.TrackableData

data class ShoppingItemTrackableDataBookmark(
    private val item: ShoppingListItem2.ShoppingItem,
    private val position: Category
) : Trackable<TrackableData> {

    override fun id(): String {
        // For example, page 3 gives "shoppingplanner-bookmark-<formatted brochure id>-3", so the
        // same brochure and page always yield the same id.
        return "shoppingplanner-bookmark-${BrochureIds.format(item.brochureId())}-${item.page}"
    }

    /**
     * Each data() call here builds a fresh TrackableData just to read one field.
     */
    override fun properties(): Map<String, String> {
        return mapOf(
            "title" to item.title,
            "brochureId" to BrochureIds.format(item.brochureId()),
            "publisher" to item.publisher(),
            "listPosition" to data().listPosition.toString(),
            "adFormat" to data().adFormat.toString()
        )
    }

    override fun data(): TrackableData {
        return TrackableData(
            brochureId = item.brochureId(),
            listPosition = position,
            publisherId = item.publisherId() ?: PublisherIds.of("1"),
            isSponsored = false,
            featureName = FeatureName.ShoppingPlanner,
            adFormat = PageNumberFactory.create(item.page),
            placement = Placement.empty(),
            labels = emptyList(),
            origin = null
        )
    }
}
