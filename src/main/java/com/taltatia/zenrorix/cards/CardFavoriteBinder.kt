package com.taltatia.zenrorix.cards

import com.taltatia.common.cards.FavoriteAndLocationCardHolderBindable
import com.taltatia.zenrorix.favorites.data.Favorable

/**
 * Shows a card's favorite button in the state of the given favorable.
 */
interface CardFavoriteBinder {

    fun bind(brochureCardViewHolder: FavoriteAndLocationCardHolderBindable, favorable: Favorable)
}
