package com.taltatia.zenrorix.storefinder

import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.map.ReportWrongDataFragment
import com.taltatia.zenrorix.storefinder.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng

/**
 * View model for a map marker.
 * It contains all possible fields for a marker, whether it is a store,
 * mall or cluster.
 * */
data class MarkerViewModel(
        val type: Type,
        val typeId: Long,
        val lat: Double,
        val lng: Double,
        val userLat: Double,
        val userLng: Double,
        override val title: String,
        val additionalInformation: String,
        val markerUrl: String,
        val markerWidth: Int,
        val markerHeight: Int,
        override val publisherName: String,
        override val openingHours: String? = null,
        val phone: String? = null,
        val distance: String,
        private val addressLine: String,
        val isHasOffers: Boolean,
        val openStatus: String,
        override val largeLogoUrl: String,
        val favorable: Favorable? = null,
        val clusteredItems: List<MarkerViewModel>,
        val isHereMapsEnabled: Boolean,
        val staticMapUrl: String? = null
) : ReportWrongDataFragment.StoreInformation, ClusterItem {
    /**
     * The interface id is the bare typeId, so a store and a mall with equal ids share it; modelId
     * prefixes the type name, e.g. STORE42, to tell them apart.
     */
    override val id: Long
        get() = typeId

    override val latLng: LatLng
        get() = LatLng(lat, lng)

    override val telNumber: String?
        get() = phone

    override val prettyDistance: String
        get() = distance

    override val address: String
        get() = addressLine

    //model id built from type and type id
    val modelId = type.name + typeId.toString()

    /**
     * Constant names are part of modelId, so renaming one changes every stored modelId.
     */
    enum class Type {
        STORE, MALL, CLUSTER
    }
}
