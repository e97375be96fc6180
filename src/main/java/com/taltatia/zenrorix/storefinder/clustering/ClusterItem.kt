package com.taltatia.zenrorix.storefinder.clustering

import com.google.android.gms.maps.model.LatLng

/**
 * Something that can be grouped into a [Cluster]: it has a position on the map.
 */
interface ClusterItem {
    val latLng: LatLng
}
