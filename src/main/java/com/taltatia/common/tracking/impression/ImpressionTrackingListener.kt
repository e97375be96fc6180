package com.taltatia.common.tracking.impression

/**
 * Told which view holders of a tracked list are on screen once the list has settled.
 */
interface ImpressionTrackingListener {

    fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>)
}
