package app.brochure2

class BrochurePositionChecker(private val nextBrochureManager: NextBrochureManager) {
    /**
     * determines whether the page at [position] is visible, as reported by [nextBrochureManager]
     */
    fun isPositionVisible(position: Int): Boolean {
        // Pure delegation; the visibility rule lives entirely in the manager.
        return nextBrochureManager.isVisibleAt(position)
    }
}
