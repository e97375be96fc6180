/*
 * Declares three lookups that stream ShoppingLocation items as a Flowable: one by center point
 * plus top-left and bottom-right corners, one by center alone, and one for a mall id. The mall
 * lookup takes boxed Doubles, so its center may be null.
 */
package com.taltatia.zenrorix.repository.shoppinglocation;

import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;

import io.reactivex.Flowable;

/**
 * Malls and stores for the store map and the mall screens.
 */
public interface ShoppingLocationRepository {

    Flowable<ShoppingLocation> fetchShoppingLocations(double centerLatitude, double centerLongitude,
                                                      double topLeftLatitude, double topLeftLongitude,
                                                      double bottomRightLatitude, double bottomRightLongitude,
                                                      MallsAndStoresApi.Filter filter);

    Flowable<ShoppingLocation> fetchShoppingLocations(double centerLatitude, double centerLongitude, MallsAndStoresApi.Filter filter);

    Flowable<ShoppingLocation> getMallShoppingLocations(long mallId, Double centerLatitude, Double centerLongitude);
}
