/*
 * Converts a portal API store location into a BrochureSearchResult.Location by copying id,
 * latitude and longitude unchanged; the mapper holds no state, so one INSTANCE behind a private
 * constructor serves every caller.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper;

import com.taltatia.zenrorix.api.portal.model.StoreLocationNetworkModel;
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult;
import com.taltatia.zenrorix.util.Mapper;

public final class StoreLocationMapper implements Mapper<StoreLocationNetworkModel, BrochureSearchResult.Location> {

    public static final StoreLocationMapper INSTANCE = new StoreLocationMapper();

    private StoreLocationMapper() {
    }

    public BrochureSearchResult.Location map(final StoreLocationNetworkModel offerLocationNetworkModel) {
        // A null input yields null instead of throwing, so callers must handle a null result.
        if (offerLocationNetworkModel == null) return null;
        return new BrochureSearchResult.Location(
                offerLocationNetworkModel.getId(),
                offerLocationNetworkModel.getLat(),
                offerLocationNetworkModel.getLng()
        );
    }
}
