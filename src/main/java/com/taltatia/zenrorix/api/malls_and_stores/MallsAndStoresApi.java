package com.taltatia.zenrorix.api.malls_and_stores;

import com.taltatia.zenrorix.api.malls_and_stores.response.MallsAndStoresResponse;

import io.reactivex.Flowable;

/**
 * Malls and stores around a point, optionally limited to one brochure, publisher, retailer, mall
 * or store.
 */
public interface MallsAndStoresApi {

    enum FilterMode {
        NONE,
        PUBLISHER,
        MALL,
        STORE,
        BROCHURE,
        RETAILER
    }

    class Filter {
        private final FilterMode mode;
        private final String id;

        public Filter(FilterMode mode, String id) {
            this.mode = mode;
            this.id = id;
        }

        public FilterMode getMode() {
            return mode;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Bounded variant: with {@link FilterMode#NONE} the box is sent instead of the maximum
     * distance.
     */
    Flowable<MallsAndStoresResponse> gatMallsAndStores(boolean isCachingNeeded, double latitude, double longitude,
                                                      double topLeftLatitude, double topLeftLongitude,
                                                      double bottomRightLatitude, double bottomRightLongitude,
                                                      int limit, Filter filter);

    Flowable<MallsAndStoresResponse> gatMallsAndStores(boolean isCachingNeeded, double latitude, double longitude,
                                                      int limit, Filter filter);
}
