/*
 * Sealed hierarchy of grid cell specifications; Fixed instances compare equal exactly when their
 * counts match, and hash to that count so equal values share a hash.
 */
package app.grid

sealed class GridCells2 {

    class Adaptive protected constructor() : GridCells2() {
        val minSize: Float
            get() = TODO()
    }

    class Fixed(
        val count: Int
    ) : GridCells2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Fixed

            return count == other.count
        }

        override fun hashCode(): Int {
            return count
        }
    }
}
