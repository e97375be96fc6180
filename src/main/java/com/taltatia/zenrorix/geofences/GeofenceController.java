package com.taltatia.zenrorix.geofences;

import com.taltatia.zenrorix.geofences.storage.StoreGeofence;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Decides what entering geofences shows the user.
 */
public interface GeofenceController {

    /**
     * Shows a notification for the first entered store that has brochures to tell about.
     *
     * @return the notification shown, or empty when none was shown
     */
    Maybe<ShownNotification> onGeofencesEntered(List<String> requestIds);

    final class ShownNotification {
        private final StoreGeofence geofence;
        private final List<Long> brochureIds;
        private final String pushText;

        public ShownNotification(StoreGeofence geofence, List<Long> brochureIds, String pushText) {
            this.geofence = geofence;
            this.brochureIds = brochureIds;
            this.pushText = pushText;
        }

        public StoreGeofence getGeofence() {
            return geofence;
        }

        public List<Long> getBrochureIds() {
            return brochureIds;
        }

        public String getPushText() {
            return pushText;
        }
    }
}
