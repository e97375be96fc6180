/*
 * Contract for fetching the sector shelf categories for a device near a latitude and longitude,
 * within maxDistance.
 */
package com.taltatia.zenrorix.api.categories;

import com.taltatia.zenrorix.api.categories.response.CategoriesApiResponse;

import io.reactivex.Single;

public interface CategoriesApi {

    Single<CategoriesApiResponse> getCategories(String device, String deviceId, double latitude, double longitude, double maxDistance);
}
