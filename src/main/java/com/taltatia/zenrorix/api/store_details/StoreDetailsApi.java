/*
 * Contract for fetching one store's details. Latitude and longitude are boxed, so callers can pass
 * null.
 */
package com.taltatia.zenrorix.api.store_details;

import com.taltatia.zenrorix.api.store_details.reponse.StoreDetailsResponse;

import io.reactivex.Flowable;

public interface StoreDetailsApi {

    Flowable<StoreDetailsResponse> getStoreDetails(long storeId, boolean provideOpeningHours, Double latitude, Double longitude);
}
