/*
 * Binds a card's favourite star from an in-memory map keyed by toKeyString, so a recycled card
 * shows the last toggled state for its own favourable.
 */
package com.taltatia.zenrorix.cards

import android.view.View
import android.widget.CompoundButton

import androidx.annotation.VisibleForTesting

import com.taltatia.common.cards.FavoriteAndLocationCardHolderBindable
import com.taltatia.zenrorix.favorites.StarButton
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType

class CardFavoriteBinderImpl : CardFavoriteBinder {

    @VisibleForTesting
    internal val favoriteCache: MutableMap<String, Boolean> = mutableMapOf()

    override fun bind(brochureCardViewHolder: FavoriteAndLocationCardHolderBindable, favorable: Favorable) {
        brochureCardViewHolder.favoriteButton.visibility = View.VISIBLE
        brochureCardViewHolder.progressBar.visibility = View.GONE
        with(brochureCardViewHolder.favoriteButton as StarButton) {
            val favoriteKey = favorable.toKeyString()
            // The listener is detached first so that restoring the cached state does not write
            // under the previous card's key.
            setOnCheckedChangeListener(null)
            // Keys not yet in the map default to unchecked.
            isChecked = favoriteCache[favoriteKey] ?: false
            setOnCheckedChangeListener { _, isChecked ->
                favoriteCache[favoriteKey] = isChecked
            }
            // valueOf throws if favoriteType names no FavoriteType constant.
            syncFavorite(FavoriteType.valueOf(favorable.favoriteType), favorable.favoriteValue)
        }
    }
}
