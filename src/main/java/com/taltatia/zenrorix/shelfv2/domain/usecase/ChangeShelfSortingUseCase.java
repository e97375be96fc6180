/*
 * Saves a new shelf sorting as its numeric id in the app preferences and, when asked, reports the
 * choice as a UI interaction event. The preference is written first and whatever shouldTrack is,
 * so tracking never decides whether the change is kept. The event's label is the lowercase name
 * from getShelfSortingName.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting;
import com.taltatia.zenrorix.tracking.events.BasicUiInteraction;
import com.taltatia.settings.AppSettings;

import kotlin.NoWhenBranchMatchedException;

public final class ChangeShelfSortingUseCase {

    @NonNull private final TrackingEventNotifier trackingEventNotifier;
    @NonNull private final AppSettings appSettings;

    public ChangeShelfSortingUseCase(
            @NonNull final TrackingEventNotifier trackingEventNotifier,
            @NonNull final AppSettings appSettings
    ) {
        this.trackingEventNotifier = trackingEventNotifier;
        this.appSettings = appSettings;
    }

    /**
     * Use this method to change the Shelf sorting.
     *
     * @param shelfSortingType - new sorting to be set
     * @param shouldTrack      - determines if this should trigger the tracking logic
     */
    public final void run(@NonNull final ShelfSorting shelfSortingType, boolean shouldTrack) {

        appSettings.getPreferences().setShelfSorting(shelfSortingType.getId());
        if (shouldTrack) {
            // The event carries the ShelfSorting feature name and the lowercase sorting name. The
            // other arguments are fixed values and nulls, passed as they stand.
            trackingEventNotifier.notifyEvent(new BasicUiInteraction(
                    FeatureName.ShelfSorting,
                    getShelfSortingName(shelfSortingType),
                    null,
                    null,
                    12,
                    null
            ));
        }
    }

    @NonNull
    private String getShelfSortingName(final ShelfSorting shelfSorting) {
        // Each of the three handled constants maps to a fixed lowercase name. Any constant without
        // a case here reaches default and throws, and run has already saved the preference by the
        // time this is called.
        switch (shelfSorting) {
            case NEARBY:
                return "nearby";
            case POPULAR:
                return "popular";
            case NEW:
                return "new";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
