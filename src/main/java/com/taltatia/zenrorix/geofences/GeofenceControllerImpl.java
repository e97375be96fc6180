/*
 * Turns entered geofence request ids into at most one store notification. The ids are resolved
 * against geofence storage, and then each known store is handled in turn. For each store, its
 * retailer's brochures near the store are searched and passed to GeofenceNotificationGenerator,
 * which may build a notification that GeofenceNotifier then shows. The first store that yields a
 * shown notification ends the chain, and the returned ShownNotification lets the caller track it.
 */
package com.taltatia.zenrorix.geofences;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.api.portal.model.BrochureSearchGroupNetworkModel;
import com.taltatia.zenrorix.api.portal.model.BrochureSearchResultNetworkModel;
import com.taltatia.zenrorix.api.v2.ContentApiV2;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.geofences.storage.StoreGeofence;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GeofenceControllerImpl implements GeofenceController {

    /**
     * Brochures are looked up around the entered store, within this many kilometres.
     */
    static final double STORE_SEARCH_DISTANCE_KM = 1.0;

    private final GeofenceNotifier geofenceNotifier;
    private final GeofenceStorage geofenceStorage;
    private final PortalApi portalApi;
    private final InstallationManager installationManager;
    private final SchedulersProvider schedulersProvider;
    private final GeofenceNotificationGenerator geofenceNotificationGenerator;

    public GeofenceControllerImpl(GeofenceNotifier geofenceNotifier,
                                  GeofenceStorage geofenceStorage,
                                  PortalApi portalApi,
                                  ContentApiV2 contentApiV2,
                                  LocationHelper locationHelper,
                                  InstallationManager installationManager,
                                  BasicConfigWrapper basicConfigWrapper,
                                  SchedulersProvider schedulersProvider,
                                  GeofenceNotificationGenerator geofenceNotificationGenerator) {
        this.geofenceNotifier = geofenceNotifier;
        this.geofenceStorage = geofenceStorage;
        this.portalApi = portalApi;
        this.installationManager = installationManager;
        this.schedulersProvider = schedulersProvider;
        this.geofenceNotificationGenerator = geofenceNotificationGenerator;
    }

    @Override
    public Maybe<ShownNotification> onGeofencesEntered(List<String> requestIds) {
        // These lookups run on the calling thread when the method is called. Ids that storage does
        // not know are dropped, so an empty or all-unknown list gives an empty Maybe.
        List<StoreGeofence> geofences = new ArrayList<>();
        for (String requestId : requestIds) {
            StoreGeofence geofence = geofenceStorage.getGeofence(requestId);
            if (geofence != null) {
                geofences.add(geofence);
            }
        }
        // concatMapMaybe handles the stores strictly one after another, and firstElement disposes
        // the chain after the first shown notification, so later stores are neither searched nor
        // notified. Only the search and the notification work move to the io scheduler.
        return Observable.fromIterable(geofences)
                .concatMapMaybe(this::notifyForStore)
                .firstElement()
                .subscribeOn(schedulersProvider.io());
    }

    /**
     * Gives the shown notification for one store, or empty when the generator declines. A failed
     * search or notification also becomes empty through onErrorComplete, so one bad store does not
     * stop the next store from being tried.
     */
    private Maybe<ShownNotification> notifyForStore(StoreGeofence geofence) {
        // Searches by the stored retailer name, within STORE_SEARCH_DISTANCE_KM of the store's
        // coordinates, for this device type.
        return portalApi.getBrochuresSearchByQueryResult(geofence.getRetailerName(), geofence.getLatitude(),
                geofence.getLongitude(), STORE_SEARCH_DISTANCE_KM, installationManager.getDeviceType())
                .flatMapMaybe(response -> {
                    List<Long> brochureIds = retailerBrochureIds(response.getBrochureSearchGroups(), geofence.getRetailerId());
                    GeofenceNotification notification = geofenceNotificationGenerator.generate(geofence, brochureIds);
                    if (notification == null) {
                        return Maybe.empty();
                    }
                    geofenceNotifier.notifyGeofence(notification);
                    return Maybe.just(new ShownNotification(geofence, brochureIds, notification.getText()));
                })
                .onErrorComplete();
    }

    /**
     * Keeps only results published by the store's retailer, without duplicates and in first-seen
     * order. For example, groups holding brochure 5 (publisher 7), brochure 6 (publisher 8) and
     * brochure 5 (publisher 7) again give [5] for retailer 7.
     */
    private static List<Long> retailerBrochureIds(List<BrochureSearchGroupNetworkModel> groups, long retailerId) {
        Set<Long> ids = new LinkedHashSet<>();
        for (BrochureSearchGroupNetworkModel group : groups) {
            for (BrochureSearchResultNetworkModel result : group.getBrochureSearchReferences()) {
                if (result.getPublisherId() == retailerId) {
                    ids.add(result.getBrochureId());
                }
            }
        }
        return new ArrayList<>(ids);
    }
}
