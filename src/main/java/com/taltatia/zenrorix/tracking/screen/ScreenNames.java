/*
 * Holds the fixed string names under which screens are reported to tracking, as public constants
 * read directly by callers. The values, not the constant names, are what reach tracking, and
 * several differ from their constant's wording, so a rename must keep the string to keep reports
 * continuous.
 */
package com.taltatia.zenrorix.tracking.screen;

/**
 * Identifier for all trackable screens.
 *
 */
public final class ScreenNames {

    /**
     * The only instance the private constructor allows; the names themselves are static and are
     * read without it.
     */
    public static final ScreenNames INSTANCE = new ScreenNames();

    private ScreenNames() {}

    public static final String ONBOARDING = "onboarding";
    public static final String ONBOARDING_LOCATION = "onboarding_location";
    public static final String ONBOARDING_GEOCONSENT = "onboarding_geoconsent";
    /**
     * The value puts "manual" last, unlike the constant name.
     */
    public static final String ONBOARDING_MANUAL_LOCATION = "onboarding_location_manual";
    public static final String ONBOARDING_GDPR_CONSENT = "onboarding_gdpr_consent";
    public static final String ONBOARDING_GDPR_CONSENT_SETTINGS = "onboarding_gdpr_consent_settings";
    public static final String ONBOARDING_FAVORITES = "onboarding_favorites";
    public static final String INTERESTS_PICKER = "interests_picker";
    public static final String INTERESTS_PICKER_POP_UP = "interests_picker_pop_up";

    public static final String SPLASH_SCREEN = "splash_screen";

    public static final String LOCATION_PICKER = "location_picker";

    public static final String SHELF = "shelf";
    public static final String SHELF_SEASONAL = "shelf_seasonal";
    public static final String SHELF_THEMED = "shelf_themed";
    /**
     * Unlike the shelf constants above, the shelf entries from here to SHELF_FAVORITES carry no
     * shelf prefix in their values.
     */
    public static final String SHELF_LOCATION = "location";
    public static final String SHELF_GEOCONSENT = "geoconsent";
    public static final String SHELF_GDPR_CONSENT = "gdpr_consent";
    public static final String SHELF_GDPR_CONSENT_SETTINGS = "gdpr_consent_settings";
    /**
     * Same value as FAVORITES, so reports cannot tell these two screens apart by name alone.
     */
    public static final String SHELF_FAVORITES = "favorites";

    public static final String GDPR_MARKETING_CONSENT = "gdpr_marketing_consent";

    public static final String SHOPPING_PLANNER = "shopping_planner";
    /**
     * The value reads shopping_list, not shopping_planner.
     */
    public static final String SHOPPING_PLANNER_SEARCH = "shopping_list_search";
    /**
     * The only value starting with a capital letter; Java string equality is case-sensitive, so it
     * differs from "search".
     */
    public static final String SEARCH = "Search";
    public static final String SEARCH_RESULTS = "search_results";
    public static final String STORE_FINDER = "store_finder";
    public static final String STORE_DETAILS = "store_details";
    /**
     * Reverses the word order of SHELF_SEASONAL's value, so the two are distinct screen names.
     */
    public static final String SEASONAL_SHELF = "seasonal_shelf";
    public static final String SHELF_CATEGORIES = "shelf_categories";
    public static final String SHELF_CATEGORIES_MORE = "shelf_categories_more";
    public static final String LANDING_PAGE_FAVORITES = "landing_page_favorites";
    public static final String BROCHURE_VIEWER = "brochure_viewer";
    public static final String BROCHURE_VIEWER_PREMIUM_PANEL = "brochure_viewer_premium_panel";
    public static final String BROCHURE_VIEWER_PAGE_OVERVIEW = "brochure_viewer_page_overview";
    public static final String MENU = "menu";
    public static final String OFFER_CAMPAIGN = "offer_campaign";
    public static final String FAVORITES = "favorites";
    public static final String FAVORITES_MORE = "favorites_more";
    public static final String OFFERS = "offers";
    public static final String OFFER_DETAILS = "offer_details";
    public static final String NOTIFICATION_SETTINGS = "notification_settings";
    public static final String LOGIN = "login";
    public static final String VIDEO_OVERLAY = "video_overlay";
    public static final String HELP = "help";
    public static final String LOYALTY_CARDS = "loyalty_cards";
    public static final String LOYALTY_CARDS_DETAILS = "loyalty_cards_details";
    public static final String APP_WIDGET_CONFIGURE_ACTIVITY = "app_widget_configure_activity";
    public static final String PRIVACY_POLICY_PAGE = "privacy_policy_page";

    public static final String EMPTY = "";

}
