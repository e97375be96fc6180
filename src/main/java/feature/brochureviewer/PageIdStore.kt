package feature.brochureviewer

import android.os.Bundle
import model.Category
import util.IdGenerator

class PageIdStore {
    private val pageIds = mutableListOf<String>()

    /**
     * Draws ids until one is not already held, so page ids stay unique.
     */
    private fun generatePageId(): String {
        var id = IdGenerator.generate()
        while (pageIds.contains(id)){
            id = IdGenerator.generate()
        }
        return id
    }

    fun getPageId(index: Category?, regenerate: Boolean): String? {
        // Null for a null index or an index outside the list.
        return pageIds.getOrNull(index?.position() ?: -1)?.also { value ->
            // When asked to, the returned id of this page is replaced by a new one,
            // so the next call for the same page yields a fresh id
            if (regenerate && index != null) {
                pageIds[index.position()] = generatePageId()
            }
        }
    }

    fun ensurePageIds(pageCount: Int) {
        // Fills only an empty list, so earlier or restored ids are kept and pageCount is then
        // ignored.
        if (pageIds.isEmpty()) {
            for (i in 0 until pageCount) {
                pageIds.add(generatePageId())
            }
        }
    }
    fun restoreState(savedInstanceState: Bundle) {
        pageIds.clear()
        // A missing key leaves the list empty.
        pageIds.addAll(savedInstanceState.getStringArrayList("brochurePageIdsList")
            ?: emptyList())
    }

    fun saveState(outState: Bundle) {
        // Copied into an ArrayList, as putStringArrayList requires.
        outState.putStringArrayList("brochurePageIdsList", ArrayList(pageIds))
    }
}
