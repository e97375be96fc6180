/*
 * Exposes one marker's data through the StoreInformation getters and the ClusterItem position, so
 * the same object serves a store-details screen and the clustering code. Private constructor
 * values such as title and address are reachable only through these overrides. Being a data class,
 * equality and copy cover every constructor field, including the user's position and
 * clusteredItems.
 */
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
        private val title: String,
        val additionalInformation: String,
        val markerUrl: String,
        val markerWidth: Int,
        val markerHeight: Int,
        private val publisherName: String,
        private val openingHours: String? = null,
        val phone: String? = null,
        val distance: String,
        private val addressLine: String,
        val isHasOffers: Boolean,
        val openStatus: String,
        private val largeLogoUrl: String,
        val favorable: Favorable? = null,
        val clusteredItems: List<MarkerViewModel>,
        val isHereMapsEnabled: Boolean,
        val staticMapUrl: String? = null
) : ReportWrongDataFragment.StoreInformation, ClusterItem {
    /**
     * The id is typeId alone, so a store and a mall with the same number report the same id;
     * modelId prefixes the enum name to tell them apart, e.g. STORE and 42 give "STORE42".
     */
    override fun getId(): Long = typeId

    override fun getTitle(): String = title

    override fun getPublisherName(): String = publisherName

    override fun getOpeningHours(): String? = openingHours

    override fun getLargeLogoUrl(): String = largeLogoUrl

    /**
     * Built anew on each read from the marker's own lat and lng, not from the user's position.
     */
    override val latLng: LatLng
        get() = LatLng(lat, lng)

    override fun getTelNumber(): String? = phone

    override fun getPrettyDistance(): String = distance

    override fun getAddress(): String = addressLine

    //model id built from type and type id
    val modelId = type.name + typeId.toString()

    /**
     * The mapper in this document produces only STORE or MALL; CLUSTER is never set there.
     */
    enum class Type {
        STORE, MALL, CLUSTER
    }
}
