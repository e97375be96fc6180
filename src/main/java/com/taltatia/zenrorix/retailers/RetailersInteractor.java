/*
 * Supplies the retailers screen with data. It fetches nearby brochures from PortalApi, toggles
 * favorites through FavoriteRepository and streams favorite changes delivered on the UI scheduler.
 * getBrochures waits for the basic config, then queries the shelf with the user's coordinates and
 * the configured maximum distance, and unwraps the brochure list from the response.
 */
package com.taltatia.zenrorix.retailers;

import android.app.Activity;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.api.portal.model.BrochureNetworkModel;
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.settings.FilterAndSortingSettings;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class RetailersInteractor implements Retailers.Interactor {

    private final PortalApi portalApi;
    private final LocationHelper locationHelper;
    private final BasicConfigWrapper basicConfigWrapper;
    private final FavoriteRepository favoriteRepository;
    private final SchedulersProvider schedulersProvider;

    RetailersInteractor(PortalApi portalApi, LocationHelper locationHelper, BasicConfigWrapper basicConfigWrapper,
                        FavoriteRepository favoriteRepository, SchedulersProvider schedulersProvider) {
        this.portalApi = portalApi;
        this.locationHelper = locationHelper;
        this.basicConfigWrapper = basicConfigWrapper;
        this.favoriteRepository = favoriteRepository;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Single<List<BrochureNetworkModel>> getBrochures() {
        // The location is read when getBrochures is called, not when the Single is subscribed, so
        // a repeated subscription to the same Single reuses these coordinates.
        UserLocation userLocation = locationHelper.getUserLocation();
        return basicConfigWrapper.getBasicConfigObservable()
                .flatMap(basicConfig -> portalApi.getShelfBrochures(FilterAndSortingSettings.Sorting.POPULAR.key, "android",
                        userLocation.getLatitude(), userLocation.getLongitude(), basicConfig.getMaxDistance(), "")
                        .map(ShelfNetworkResponse::getBrochures));
    }

    @Override
    public void toggleFavorite(Favorable model, Activity activity) {
        favoriteRepository.privacyAwareToggleFavorite("Stores", model, activity);
    }

    @Override
    public Observable<String> getFavoriteChangeObservable() {
        // Subscribing happens on the io scheduler and events arrive on the ui scheduler, so
        // subscribers can touch views directly.
        return favoriteRepository.getFavoriteChangeObservable()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui());
    }
}
