/*
 * Copies the cached shelf into the story stub repository: the groups of the first
 * ShelfResponseItem are flattened into ShelfBrochureItem entries, each carrying its group's
 * placement and a false flag, in group then item order. A failed read, or an exception while
 * picking the groups, stores nothing.
 */
package shelf.stories

import model.ShelfResponse
import shelfdata.CachedShelfUseCase
import shelfitems.ShelfBrochureItem
import storystubs.StoryStubRepository

class ShelfStoryRefresher(
    private val getCachedShelfUseCase: CachedShelfUseCase,
    private val storyStubRepository: StoryStubRepository
) {

    suspend fun refreshShelfStories() {
        getCachedShelfUseCase.getShelf()
            .mapCatching { shelfResponse ->
                shelfResponse
                    .filterIsInstance<ShelfResponse.ShelfResponseItem>()
                    .firstOrNull()
                    ?.groups
                    ?: emptyList()
            }
            .onSuccess { shelfGroups ->
                val tempShelfStoryItems = mutableListOf<ShelfBrochureItem>()
                shelfGroups.forEach { shelfGroup ->
                    val shelfStoryItems = shelfGroup.items.map { shelfItem ->
                        ShelfBrochureItem(
                            brochureId = shelfItem.brochureId,
                            placement = shelfGroup.placement,
                            false
                        )
                    }
                    tempShelfStoryItems.addAll(shelfStoryItems)
                }
                // Stored once after all groups are flattened, so a missing response item or null
                // groups still stores an empty list.
                storyStubRepository.storeItems(tempShelfStoryItems)
            }
    }
}
