package com.taltatia.api.portal.data;

import com.taltatia.api.portal.data.model.DbcNetworkModel;
import com.taltatia.api.portal.data.model.InAppMessageGroupsNetworkModel;
import com.taltatia.api.portal.data.model.LocalitiesSuggestionsResultsNetworkModel;
import com.taltatia.api.portal.data.model.MallNetworkModel;
import com.taltatia.api.portal.data.model.MallsAndStoresNetworkResponse;
import com.taltatia.api.portal.data.model.StoreNetworkModel;
import com.taltatia.api.portal.data.model.StoreSuggestionsResultsNetworkModel;
import com.taltatia.api.portal.domain.model.StoreFilter;

import k.t.d;

/**
 * Extends PortalApi with calls that deliver their result through a completion argument instead of
 * an Rx type.
 */
public interface PortalApiInternal extends PortalApi {
    Object getBrochureForCampaign(long publisherId, double latitude, double longitude, d<? super DbcNetworkModel> $completion);

    Object getInAppMessages(String installId, int appVersion, double latitude, double longitude, String locale, d<? super InAppMessageGroupsNetworkModel> $completion);

    Object getLocationSuggestions(String query, d<? super LocalitiesSuggestionsResultsNetworkModel> $completion);

    /**
     * isCachingNeeded is forwarded to the service together with the request.
     */
    Object getMallDetails(long mallId, boolean isCachingNeeded, double latitude, double longitude, d<? super MallNetworkModel> $completion);

    /**
     * The bounding box is used only when storeFilter is of type NONE; for any other type,
     * maxDistance is sent instead.
     */
    Object getMallsAndStores(boolean isCachingNeeded, double latitude, double longitude, double maxDistance, double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, int minResults, StoreFilter storeFilter, d<? super MallsAndStoresNetworkResponse> $completion);

    /**
     * maxDistance is always sent, whatever the filter type.
     */
    Object getMallsAndStores(boolean isCachingNeeded, double latitude, double longitude, double maxDistance, int minResults, StoreFilter storeFilter, d<? super MallsAndStoresNetworkResponse> $completion);

    Object getStoreDetails(long storeId, boolean isCachingNeeded, double latitude, double longitude, d<? super StoreNetworkModel> $completion);

    Object getStoreSuggestions(String query, double latitude, double longitude, double maxDistance, d<? super StoreSuggestionsResultsNetworkModel> $completion);
}
