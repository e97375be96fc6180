/*
 * Interface over the Apptimize SDK, so callers reach it through an injectable object. setup starts
 * the SDK, the feature flag and test info queries read its state, and the attribute, offline and
 * listener methods configure it. ApptimizeImpl calls the configuration methods before setup, and
 * its optOut and optIn map onto setOffline(true) and setOffline(false). The constants are fixed
 * string names shared by callers.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

import android.content.Context;

import com.apptimize.ApptimizeOptions;
import com.apptimize.ApptimizeTestInfo;
import com.taltatia.zenrorix.abtest.ApptimizeExperimentsLoadedListener;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;

import java.util.Map;

public interface ApptimizeWrapper {
    /**
     * The values differ in form: some start with android_feature_, some with feature_, and some,
     * such as apptimize_works, have neither. Copy a value exactly rather than deriving it from the
     * constant name.
     */
    String PREMIUM_EXPERIENCE_FEATURE_FLAG = "feature_premium_experience_enabled";
    String BATCH_TRACKING_DISABLED_FEATURE_FLAG = "feature_kraken_batch_events_disabled";
    String INTEREST_PICKER_FEATURE_FLAG = "feature_flag_interest_picker";
    String IMPRESSION_TRACKING_DISABLED = "feature_brochure_impression_tracking_disabled";
    String FEATURE_3RD_PARTY_POC = "feature_3rd_party_poc";
    String HERE_MAPS = "here_maps";
    String APPTIMIZE_WORKS = "apptimize_works";
    String FEATURE_FLAG_HIDE_MANUFACTURER_BROCHURES_IN_RETAILER_FAVORITES = "hide_manufacturer_brochures_in_retailer_favorites";
    String FEATURE_USE_GOOGLE_PLACES_TALTATIA_KEY = "android_feature_use_google_places_taltatia_key";
    String OFFER_SUGGESTIONS_ENABLED = "feature_offer_suggestions_enabled";
    String FEATURE_METADATA_PLACEMENT_ENABLED = "android_feature_brochure_metadata_enabled";
    String OFFER_USER_ATTRIBUTE_KEY = "SIOTestParticipant";
    /**
     * The value does not follow the constant name: this one holds
     * android_feature_shelf_placements_enabled, and CATEGORIES_PLACEMENTS_ENABLED below holds a
     * sector_screen name. Search by value, not by constant name.
     */
    String SHELF_DESTINATIONS_API_V2_ENABLED = "android_feature_shelf_placements_enabled";
    String FEATURE_THEMED_SHELF_PLACEMENT_ENABLED = "android_feature_themed_shelf_placements_enabled";
    String FEATURE_SEASONAL_BROCHURE_SHELF_ENABLED = "android_feature_seasonality_enabled";
    String SEASONAL_SHELF_PLACEMENTS_ENABLED = "android_feature_seasonal_shelf_placements_enabled";
    String LAST_PAGE_PLACEMENTS_ENABLED = "android_feature_last_page_placements_enabled";
    String CATEGORIES_PLACEMENTS_ENABLED = "android_feature_sector_screen_placements_enabled";
    String SHOPPING_PLANNER_OFFER_CAROUSEL_PLACEMENTS_ENABLED = "android_feature_shopping_planner_offer_carousel_placements_enabled";
    String SHOPPING_PLANNER_OFFER_SEARCH_PLACEMENTS_ENABLED = "android_feature_shopping_planner_offer_search_placements_enabled";
    String OFFER_SEARCH_PLACEMENTS_ENABLED = "android_feature_offer_search_placements_enabled";
    String SHOPPING_PLANNER_BROCHURE_SEARCH_PLACEMENTS_ENABLED = "android_feature_shopping_planner_brochure_search_placements_enabled";
    String BROCHURE_SEARCH_QUERY_PLACEMENTS_ENABLED = "android_feature_brochure_search_query_placements_enabled";
    String SHOPPING_PLANNER_SEARCH_SUGGESTIONS_PLACEMENTS_ENABLED = "android_feature_shopping_planner_search_suggestions_placements_enabled";
    String BV_PREMIUM_PANEL_BROCHURE_PLACEMENTS_ENABLED = "android_feature_brochure_viewer_premium_panel_brochures_placements_enabled";
    String BV_PREMIUM_PANEL_OFFER_PLACEMENTS_ENABLED = "android_feature_brochure_viewer_premium_panel_offers_placements_enabled";

    /**
     * ApptimizeImpl passes the apptimize_key string resource and the options built in its init.
     */
    void setup(Context context, String apptimizeKey, ApptimizeOptions options);

    String getUserId();

    void track(String eventName);

    boolean isFeatureFlagOn(String featureFlag);

    Map<String, ApptimizeTestInfo> getTestInfo();

    void setOffline(boolean offline);

    void setUserAttribute(String key, String value);

    /**
     * Overload for integer attributes. ApptimizeImpl uses it for the app version code, and uses
     * the String overload for the version name and the installation id.
     */
    void setUserAttribute(String key, int value);

    void addOnExperimentsLoadedListener(ApptimizeExperimentsLoadedListener listener);

    void setOnExperimentRunListener(
            ApptimizeRunningExperimentsListener listener);

    void setPilotTargetingId(String id);

    boolean areExperimentsLoaded();
}
