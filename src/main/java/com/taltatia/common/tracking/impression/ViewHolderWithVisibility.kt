package com.taltatia.common.tracking.impression

import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder on screen and the part of its area that is visible, from 0 to 1.
 */
data class ViewHolderWithVisibility(
    val viewHolder: RecyclerView.ViewHolder,
    val percentageVisible: Float
)
