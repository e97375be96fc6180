package com.taltatia.zenrorix.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Turns the change (cross-fade) animation of the item animator on or off; an animator that is no
 * SimpleItemAnimator, or none, is left alone.
 */
fun RecyclerView.setSupportsChangeAnimations(supportsChangeAnimations: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = supportsChangeAnimations
}
