/*
 * Serves the categories screen's data and favorite actions. getCategories builds a lazy Single
 * that first fetches the basic config, then requests categories for the user's position within the
 * config's maximum distance, and maps the response into view models; a remote feature flag picks
 * between two endpoints and two mappers. Favorite toggling and tracking opt-in share one stored
 * boolean under "isOptedOut": toggleFavorite refuses while it is true and optInTracking resets it
 * to false, so toggles made after an opt-in reach the repository.
 */
package com.taltatia.zenrorix.categories;

import android.app.Activity;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.api.categories.CategoriesApi;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapper;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapperV2;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn;
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import io.reactivex.Single;

import java.util.List;

public class CategoriesInteractor implements Categories.Interactor {
    private final CategoriesApi categoriesApi;
    private final DestinationsApi destinationsApi;
    private final LocationHelper locationHelper;
    private final InstallationManager installationManager;
    private final BasicConfigWrapper basicConfigWrapper;
    private final FavoriteRepository favoriteRepository;
    private final SettingsStorage settingsStorage;
    private final TrackingEventNotifier trackingEventNotifier;
    private final ApptimizeWrapper apptimizeWrapper;
    private final ContentBrochureCategoriesMapper contentBrochureCategoriesMapper;
    private final ContentBrochureCategoriesMapperV2 contentBrochureCategoriesMapperV2;

    CategoriesInteractor(CategoriesApi categoriesApi, DestinationsApi destinationsApi, LocationHelper locationHelper,
                         InstallationManager installationManager, BasicConfigWrapper basicConfigWrapper,
                         FavoriteRepository favoriteRepository, SettingsStorage settingsStorage,
                         TrackingEventNotifier trackingEventNotifier, ApptimizeWrapper apptimizeWrapper,
                         ContentBrochureCategoriesMapper contentBrochureCategoriesMapper,
                         ContentBrochureCategoriesMapperV2 contentBrochureCategoriesMapperV2) {
        this.categoriesApi = categoriesApi;
        this.destinationsApi = destinationsApi;
        this.locationHelper = locationHelper;
        this.installationManager = installationManager;
        this.basicConfigWrapper = basicConfigWrapper;
        this.favoriteRepository = favoriteRepository;
        this.settingsStorage = settingsStorage;
        this.trackingEventNotifier = trackingEventNotifier;
        this.apptimizeWrapper = apptimizeWrapper;
        this.contentBrochureCategoriesMapper = contentBrochureCategoriesMapper;
        this.contentBrochureCategoriesMapperV2 = contentBrochureCategoriesMapperV2;
    }

    @Override
    public void toggleFavorite(LoadPresenter presenter, Favorable favorable, Activity activity) {
        // When the stored flag is true the repository is not touched at all; the presenter is
        // asked to show the opted-out message for the same element instead.
        if (isOptedOut()) {
            presenter.showOptedOutMessage(favorable);
        } else {
            favoriteRepository.privacyAwareToggleFavorite("Categories", favorable, activity);
        }
    }

    @Override
    public Single<List<CategoriesViewModel>> getCategories() {

        Single<List<CategoriesViewModel>> categoriesViewModelObservable;

        // The location is read once, when getCategories is called, not when the Single is
        // subscribed, so a later location change only takes effect through a fresh call to
        // getCategories; the feature flag below is likewise fixed at call time.
        UserLocation location = locationHelper.getUserLocation();
        final String client = "android";

        // Flag on: the destinations V2 endpoint with the V2 mapper; flag off: the categories
        // endpoint with the first mapper. Both branches send the same client string, installation
        // or session id, latitude, longitude and maximum distance.
        if (apptimizeWrapper.isFeatureFlagOn("android_feature_sector_screen_placements_enabled")) {
            // Nothing is requested until subscription; the config Single runs first and its
            // maximum distance feeds the request, so a config error ends the chain with that error
            // and no categories call is made. The installation or session id is read inside the
            // lambda, at subscription time.
            categoriesViewModelObservable = basicConfigWrapper.getBasicConfigObservable()
                    .flatMap(basicConfig -> destinationsApi.getCategoriesV2(client, installationManager.getInstallationOrSessionId(),
                            location.getLatitude(), location.getLongitude(), basicConfig.getMaxDistance()))
                    .flatMap(v2ApiResponse -> Single.just(contentBrochureCategoriesMapperV2.map(v2ApiResponse.getCategories())));

        } else {
            categoriesViewModelObservable = basicConfigWrapper.getBasicConfigObservable()
                    .flatMap(basicConfig -> categoriesApi.getCategories(client, installationManager.getInstallationOrSessionId(),
                        location.getLatitude(), location.getLongitude(), basicConfig.getMaxDistance()))
                    .flatMap(categoriesApiResponse -> Single.just(contentBrochureCategoriesMapper.map(categoriesApiResponse.getCategories())));
        }

        // The Single may end with an error from the config, the request or the mapper, so
        // subscribers need an error handler.
        return categoriesViewModelObservable;
    }

    @Override
    public void optInTracking() {
        // The flag is cleared before either event is sent, so anything that reads "isOptedOut"
        // while handling those events already sees false.
        settingsStorage.saveBooleanValue("isOptedOut", false);
        trackingEventNotifier.notifyEvent(new InternalTrackingOptIn("internal_tracking"));
        trackingEventNotifier.notifyEvent(new FavoriteOptIn(true));
    }

    /**
     * Defaults to false when the key was never written, so a user with no stored choice is treated
     * as not opted out.
     */
    private boolean isOptedOut() {
        return settingsStorage.readBooleanValue("isOptedOut", false);
    }
}
