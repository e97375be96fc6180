/*
 * Declares the RxJava contract for brochure data: single pages and details, sorted shelf listings
 * around a latitude and longitude, similar-brochure previews, publisher info and a store's
 * brochures. Methods returning Single deliver one value or an error. Methods returning Flowable
 * can emit many items, here previews or publisher responses, as a stream. Shelf loaders come in
 * pairs whose FromCache variant takes the same arguments as its counterpart.
 */
package com.taltatia.zenrorix.repository.brochures;

import com.taltatia.zenrorix.api.destinations.model.BrochureDetail;
import com.taltatia.zenrorix.api.destinations.shelf.response.SeasonalShelfNetworkResponse;
import com.taltatia.zenrorix.api.destinations.shelf.response.ShelfNetworkResponseV2;
import com.taltatia.zenrorix.api.portal.model.BrochureNetworkModel;
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse;
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage;
import com.taltatia.zenrorix.settings.FilterAndSortingSettings;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface BrochuresRepository {

    Single<List<BaseBrochurePage>> loadBrochurePages(long brochureId);

    Single<BrochureDetails> loadBrochure(long brochureId);

    /**
     * considerMinStartTime is a flag that only the list-returning shelf loaders take; the V2 shelf
     * methods have no such parameter.
     */
    Single<List<BrochureNetworkModel>> loadShelfBrochures(FilterAndSortingSettings.Sorting sorting,
                                                          double latitude, double longitude, boolean considerMinStartTime);

    Single<List<BrochureNetworkModel>> loadShelfBrochuresFromCache(FilterAndSortingSettings.Sorting sorting,
                                                                   double latitude, double longitude, boolean considerMinStartTime);

    /**
     * getBrochure and getBrochureV2 share one signature and both yield BrochureDetail, while
     * loadBrochure yields the separate BrochureDetails type.
     */
    Single<BrochureDetail> getBrochure(long brochureId);

    Single<BrochureDetail> getBrochureV2(long brochureId);

    Single<ShelfNetworkResponseV2> loadShelfBrochuresV2(FilterAndSortingSettings.Sorting sorting,
                                                        double latitude, double longitude);

    Single<ShelfNetworkResponseV2> loadShelfBrochuresFromCacheV2(FilterAndSortingSettings.Sorting sorting,
                                                                 double latitude, double longitude);

    /**
     * Previews arrive one by one on the Flowable rather than as a single list.
     */
    Flowable<BrochurePreview> loadSimilarBrochurePreviews(long brochureId,
                                                          double latitude,
                                                          double longitude);

    Flowable<BrochurePreview> loadPremiumPanelSimilarBrochurePreviewsV2(long brochureId,
                                                                        double latitude,
                                                                        double longitude);

    Single<SeasonalShelfNetworkResponse> loadShelfBrochuresForSeasonality(double latitude, double longitude);

    Flowable<PublisherApiResponse> loadPublisherInfo(long publisherId);

    /**
     * The location arrives as boxed Double, unlike the primitive doubles in the other
     * location-based methods, so the type admits null.
     */
    Flowable<BrochurePreview> getBrochuresForStore(long storeId, Double userLatitude, Double userLongitude);
}
