/*
 * Chooses which of two Google Places API keys to initialize the Places SDK with and keeps the
 * choice in app settings. runOnApplicationCreate reuses the stored choice so Places is ready
 * early. runOnSplash later compares that choice with a remote feature flag, and only when they
 * differ does it reinitialize and store the flag value.
 */
package com.taltatia.zenrorix.location;

import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.settings.AppSettings;
import com.google.android.libraries.places.api.Places;

@ApplicationScope
public final class InitializePlacesUseCase {

    private final Context context;
    private final ApptimizeWrapper apptimizeWrapper;
    private final AppSettings settings;

    public InitializePlacesUseCase(Context context, ApptimizeWrapper apptimizeWrapper, AppSettings settings) {
        this.context = context;
        this.apptimizeWrapper = apptimizeWrapper;
        this.settings = settings;
    }

    public void runOnApplicationCreate() {
        final Boolean useTaltatiaPlacesKey = settings.getLocation().getUseTaltatiaPlacesKey();

        // A null stored value means no choice has been saved yet, for example on first launch. In
        // that case Places stays uninitialized until runOnSplash.
        if (useTaltatiaPlacesKey != null) {
            final int key = selectKey(useTaltatiaPlacesKey);
            Places.initializeWithNewPlacesApiEnabled(context.getApplicationContext(), context.getString(key));
        }
    }

    public void runOnSplash() {
        final boolean apptimizeUseTaltatiaPlacesKey = apptimizeWrapper.isFeatureFlagOn("android_feature_use_google_places_taltatia_key");
        final Boolean useTaltatiaPlacesKey = settings.getLocation().getUseTaltatiaPlacesKey();

        // A stored value of null never matches, so the key gets initialized
        if (!Boolean.valueOf(apptimizeUseTaltatiaPlacesKey).equals(useTaltatiaPlacesKey)) {
            final int key = selectKey(apptimizeUseTaltatiaPlacesKey);
            Places.initializeWithNewPlacesApiEnabled(context.getApplicationContext(), context.getString(key));

            // Storing the flag makes the next application start initialize with the same key.
            // Example: stored null and flag on initializes with the Taltatia key and stores true;
            // afterwards both checks see true and the splash step does nothing.
            settings.getLocation().setUseTaltatiaPlacesKey(apptimizeUseTaltatiaPlacesKey);
        }
    }

    /**
     * Returns a string resource id, not the key itself; callers resolve it with getString.
     */
    private int selectKey(boolean useTaltatiaPlacesKey) {
        return useTaltatiaPlacesKey ? R.string.google_places_and_maps_api_key_taltatia : R.string.google_places_and_maps_api_key_axel_springer;
    }
}
