/*
 * Wraps favorite brochure results so card views read brochures by position, while the index
 * operator returns the whole result.
 */
package com.taltatia.zenrorix.brochures

import com.taltatia.common.cards.BrochureCardCollection
import com.taltatia.common.network.model.Brochure
import com.taltatia.zenrorix.favorites.FavoriteBrochureResult

/**
 * This class exposes a list of favorite brochures as a [BrochureCardCollection].
 */
class FavoriteBrochureList(private val favoriteBrochures: List<FavoriteBrochureResult>) : BrochureCardCollection {

    operator fun get(position: Int) : FavoriteBrochureResult {
        return favoriteBrochures[position]
    }

    /**
     * Positions follow the wrapped list, so an index outside 0 until size() fails in the list
     * lookup.
     */
    override fun getBrochure(position: Int): Brochure {
        return favoriteBrochures[position].brochure
    }

    override fun size(): Int {
        return favoriteBrochures.size
    }

}
