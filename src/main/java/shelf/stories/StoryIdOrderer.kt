package shelf.stories

import model.StoryId
import storystubs.StoryStubRepository

class StoryIdOrderer(
    private val storyStubRepository: StoryStubRepository
) {

    /**
     * Moves every story id that is not among the story ids of the repository to the end of
     * the list, keeping the order of the moved ids.
     */
    suspend fun sortStoryIds(storyIds: List<StoryId>): List<StoryId> {
        // The ids from the repository that stay in their original relative order.
        val virtualIds = storyStubRepository.getStoryIds()
        val result = storyIds.toMutableList()
        // Loops over the untouched input so moving entries in the copy cannot disturb the loop.
        // Duplicate missing ids still all end up last.
        for (storyId in storyIds) {
            if (!virtualIds.contains(storyId)) {
                result.remove(storyId)
                result.add(storyId)
            }
        }

        return result
    }
}
