/*
 * Turns map-area and mall-detail API responses into a stream of ShoppingLocation values. Both
 * fetchShoppingLocations overloads ask MallsAndStoresApi for results with LOAD_LIMIT_STORES as the
 * limit. Each response is then split into its stores and malls, each part is converted by a
 * private mapper, and the two streams are merged. getMallShoppingLocations asks MallDetailsApi
 * about one mall and emits only that mall's stores, each typed STORE.
 */
package com.taltatia.zenrorix.repository.shoppinglocation;

import com.taltatia.zenrorix.api.mall_details.MallDetailsApi;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.api.malls_and_stores.response.Mall;
import com.taltatia.zenrorix.api.malls_and_stores.response.Store;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation.Type;

import io.reactivex.Flowable;

import java.util.List;

public class ShoppingLocationRepositoryImpl implements ShoppingLocationRepository {

    /**
     * Passed unchanged to both fetchShoppingLocations requests, while the mall-details request
     * takes no limit.
     */
    private static final int LOAD_LIMIT_STORES = 50;

    private final MallsAndStoresApi mallsAndStoresApi;
    private final MallDetailsApi mallDetailsApi;

    /**
     * Package-private, so only code in this package, such as
     * ShoppingLocationRepositoryImpl_Factory, can construct it.
     */
    ShoppingLocationRepositoryImpl(MallsAndStoresApi mallsAndStoresApi, MallDetailsApi mallDetailsApi) {
        this.mallsAndStoresApi = mallsAndStoresApi;
        this.mallDetailsApi = mallDetailsApi;
    }

    @Override
    public Flowable<ShoppingLocation> fetchShoppingLocations(double centerLatitude, double centerLongitude,
                                                             double topLeftLatitude, double topLeftLongitude,
                                                             double bottomRightLatitude, double bottomRightLongitude,
                                                             MallsAndStoresApi.Filter filter) {
        // Sends the centre plus the top-left and bottom-right corners, whereas the other overload
        // sends only the centre.
        return mallsAndStoresApi.gatMallsAndStores(true, centerLatitude, centerLongitude,
                topLeftLatitude, topLeftLongitude, bottomRightLatitude,
                bottomRightLongitude, LOAD_LIMIT_STORES, filter)
                .flatMap(mallsAndStores -> {
                    // Both Flowables are built from lists already held in the response, so no
                    // further request is made here.
                    Flowable<ShoppingLocation> stores = storesToShoppingLocationObservable(mallsAndStores.getStores());
                    Flowable<ShoppingLocation> malls = mallsToShoppingLocationObservable(mallsAndStores.getMalls());

                    // mergeWith gives no ordering guarantee between stores and malls, so consumers
                    // must not assume stores arrive first. An error in either mapper ends the
                    // combined stream.
                    return stores.mergeWith(malls);
                });
    }

    @Override
    public Flowable<ShoppingLocation> fetchShoppingLocations(double centerLatitude, double centerLongitude, MallsAndStoresApi.Filter filter) {
        return mallsAndStoresApi.gatMallsAndStores(true, centerLatitude, centerLongitude, LOAD_LIMIT_STORES, filter)
                .flatMap(mallsAndStores -> {
                    Flowable<ShoppingLocation> stores = storesToShoppingLocationObservable(mallsAndStores.getStores());
                    Flowable<ShoppingLocation> malls = mallsToShoppingLocationObservable(mallsAndStores.getMalls());

                    return stores.mergeWith(malls);
                });
    }

    /**
     * Maps each Store field across in the constructor's parameter order. Only the opening status
     * is null-checked, with null becoming an empty string, so getOpeningHoursDetail() is expected
     * to return an object. An empty list gives a Flowable that completes with no items.
     */
    private Flowable<ShoppingLocation> storesToShoppingLocationObservable(List<Store> stores) {
        return Flowable.fromIterable(stores)
                .map(store -> new ShoppingLocation(Type.STORE, store.getId(), store.getLat(), store.getLng(),
                        store.getMarkerHighResUrl(), store.getStreet(), store.getCity(), store.getZip(),
                        store.getMarkerWidth(), store.getMarkerHeight(), store.getPublisherId(),
                        store.getPublisherName(), store.getOpeningHours(), store.getTelNumber(),
                        store.getTitle(), store.getAdditionalInformation(), store.getBrochureCount(),
                        store.getOpeningHoursDetail().getStatus() != null ? store.getOpeningHoursDetail().getStatus() : "", store.getLargeLogoUrl(),
                        store.getPublisherType(), store.shouldShowTitle()));
    }

    /**
     * Malls have no phone number, extra information or open status in this mapping, so those three
     * slots get empty strings rather than null.
     */
    private Flowable<ShoppingLocation> mallsToShoppingLocationObservable(List<Mall> malls) {
        return Flowable.fromIterable(malls)
                .map(mall -> new ShoppingLocation(Type.MALL, mall.getId(), mall.getLat(),
                        mall.getLng(), mall.getMarkerHighResUrl(), mall.getStreet(),
                        mall.getCity(), mall.getZip(), mall.getMarkerWidth(), mall.getMarkerHeight(),
                        mall.getPublisherId(), mall.getPublisherName(), mall.getOpeningHours(),
                        "", mall.getTitle(), "", mall.getBrochureCount(), "",
                        mall.getLargeLogoUrl(), mall.getPublisherType(), mall.shouldShowTitle()));
    }

    /**
     * The boxed Double centre coordinates are forwarded as given, null included.
     */
    @Override
    public Flowable<ShoppingLocation> getMallShoppingLocations(long mallId, Double centerLatitude, Double centerLongitude) {
        // flatMap expands each mall response into its stores list, and the mall itself is not
        // emitted. Store fields are read directly rather than through getters, and again only
        // openingHoursDetail.status is null-checked.
        return mallDetailsApi.getMallDetails(mallId, false, centerLatitude, centerLongitude)
                .flatMap(mallResponse -> Flowable.fromIterable(mallResponse.stores))
                .map(store -> new ShoppingLocation(Type.STORE, store.id, store.lat, store.lng,
                        store.markerUrl, store.street, store.city, store.zip, store.markerWidth,
                        store.markerHeight, store.publisherId, store.publisherName,
                        store.openingHours, store.telNumber, store.title, store.additionalInformation,
                        store.brochureCount,
                        store.openingHoursDetail.status != null ? store.openingHoursDetail.status : "",
                        store.largeLogoUrl, store.publisherType, store.showTitle));
    }
}
