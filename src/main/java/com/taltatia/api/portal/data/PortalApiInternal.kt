/*
 * Adds to PortalApi suspend calls that return network models: the brochure a publisher's campaign
 * shows, in-app messages, place and store suggestions, and details of malls, stores and malls with
 * stores nearby. Where an answer depends on where the user is, the caller passes the position as
 * latitude and longitude; place suggestions take only the query text.
 */
package com.taltatia.api.portal.data

import com.taltatia.api.portal.data.model.DbcNetworkModel
import com.taltatia.api.portal.data.model.InAppMessageGroupsNetworkModel
import com.taltatia.api.portal.data.model.LocalitiesSuggestionsResultsNetworkModel
import com.taltatia.api.portal.data.model.MallNetworkModel
import com.taltatia.api.portal.data.model.MallsAndStoresNetworkResponse
import com.taltatia.api.portal.data.model.StoreNetworkModel
import com.taltatia.api.portal.data.model.StoreSuggestionsResultsNetworkModel
import com.taltatia.api.portal.domain.model.StoreFilter

interface PortalApiInternal : PortalApi {
    suspend fun getBrochureForCampaign(publisherId: Long, latitude: Double, longitude: Double): DbcNetworkModel

    suspend fun getInAppMessages(installId: String, appVersion: Int, latitude: Double, longitude: Double, locale: String): InAppMessageGroupsNetworkModel

    suspend fun getLocationSuggestions(query: String): LocalitiesSuggestionsResultsNetworkModel

    suspend fun getMallDetails(mallId: Long, isCachingNeeded: Boolean, latitude: Double, longitude: Double): MallNetworkModel

    /**
     * This overload also bounds the search by the box from minLatitude/minLongitude to
     * maxLatitude/maxLongitude, while the overload below searches around the position by
     * maxDistance alone.
     */
    suspend fun getMallsAndStores(isCachingNeeded: Boolean, latitude: Double, longitude: Double, maxDistance: Double, minLatitude: Double, minLongitude: Double, maxLatitude: Double, maxLongitude: Double, minResults: Int, storeFilter: StoreFilter): MallsAndStoresNetworkResponse

    /**
     * A storeFilter of type NONE leaves the search open; any other type restricts it to the
     * publisher, mall, store, brochure or retailer whose id the filter carries.
     */
    suspend fun getMallsAndStores(isCachingNeeded: Boolean, latitude: Double, longitude: Double, maxDistance: Double, minResults: Int, storeFilter: StoreFilter): MallsAndStoresNetworkResponse

    suspend fun getStoreDetails(storeId: Long, isCachingNeeded: Boolean, latitude: Double, longitude: Double): StoreNetworkModel

    /**
     * Store suggestions, unlike place suggestions, are searched around a position and within
     * maxDistance of it.
     */
    suspend fun getStoreSuggestions(query: String, latitude: Double, longitude: Double, maxDistance: Double): StoreSuggestionsResultsNetworkModel
}
