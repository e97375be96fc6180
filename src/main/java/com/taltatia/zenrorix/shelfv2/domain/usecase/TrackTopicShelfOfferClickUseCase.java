/*
 * Reports a click on a topic shelf offer by sending two tracking events through one notifier: an
 * engagement interaction first, then a brochure offer click that also carries the user's
 * coordinates. Both events are built from the same offer, feature name and list position, so
 * together they describe a single click.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.tracking.impression.scheduled.android_specific.ContentType;
import com.taltatia.common.tracking.impression.scheduled.android_specific.ContentTypeKt;
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName;
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureNameKt;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.topicshelf.domain.model.Offer;
import com.taltatia.zenrorix.tracking.events.EngagementUiInteraction;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClick;

public final class TrackTopicShelfOfferClickUseCase {


    private final TrackingEventNotifier trackingEventNotifier;
    private final LocationHelper locationHelper;

    public TrackTopicShelfOfferClickUseCase(TrackingEventNotifier trackingEventNotifier, LocationHelper locationHelper) {
        this.trackingEventNotifier = trackingEventNotifier;
        this.locationHelper = locationHelper;
    }

    /**
     * Builds and sends both events within one call. The position goes to the first event as a
     * number and to the second as text, and the feature name's string form fills two slots of the
     * click event.
     */
    public final void run(Offer item, FeatureName featureName, int position) {

        trackingEventNotifier.notifyEvent(new EngagementUiInteraction(
                        featureName, ContentTypeKt.getKrakenString(item.getContentType()), null,
                        position, item.getId(), item.getContentType(),
                        String.valueOf(item.getPublisherId()),
                        String.valueOf(item.getBrochureId()), ContentType.Brochure, null, item.getPage(),
                        item.getPlacement(), item.getFormat()
                )
        );

        // When no user location is available, both coordinates fall back to 0 instead of failing,
        // so the click event is still sent, with lat 0.0 and lng 0.0.
        UserLocation userLocation = locationHelper.getUserLocation();
        double lat = userLocation == null ? 0 : userLocation.getLatitude();
        double lng = userLocation == null ? 0 : userLocation.getLongitude();

        trackingEventNotifier.notifyEvent(
                new BrochureOfferClick(
                        item.getBrochureId(), null, item.getPage(), item.getId(), item.getName(),
                        FeatureNameKt.getKrakenString(featureName), null, lat, lng, null, String.valueOf(position),
                        String.valueOf(item.getPublisherId()), item.getFormat(), item.getPlacement(),
                        FeatureNameKt.getKrakenString(featureName)
                )
        );
    }
}
