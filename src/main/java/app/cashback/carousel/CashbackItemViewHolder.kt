package app.cashback.carousel

import android.view.View
import com.taltatia.util.ItemViewHolder
import shelf.ShelfModel

/**
 * Base view holder bound to a cashback carousel shelf model.
 */
abstract class CashbackItemViewHolder(root: View) :
    ItemViewHolder<ShelfModel.CashbackCarousel>(root)
