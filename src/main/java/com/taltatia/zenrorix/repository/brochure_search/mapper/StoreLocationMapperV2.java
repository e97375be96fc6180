/*
 * Does the same field copy as StoreLocationMapper but reads the StoreLocationNetworkModel from the
 * destinations API package, so both network shapes end up as the same
 * BrochureSearchResult.Location type.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper;

import com.taltatia.zenrorix.api.destinations.model.StoreLocationNetworkModel;
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult;
import com.taltatia.zenrorix.util.Mapper;

public final class StoreLocationMapperV2 implements Mapper<
        StoreLocationNetworkModel,
        BrochureSearchResult.Location> {

    public static final StoreLocationMapperV2 INSTANCE = new StoreLocationMapperV2();

    private StoreLocationMapperV2() { }

    public BrochureSearchResult.Location map(final StoreLocationNetworkModel offerLocationNetworkModel) {
        // Null in gives null out, matching the portal mapper's behavior.
        if (offerLocationNetworkModel == null) return null;
        return new BrochureSearchResult.Location(
                offerLocationNetworkModel.getId(),
                offerLocationNetworkModel.getLat(),
                offerLocationNetworkModel.getLng()
        );
    }
}
