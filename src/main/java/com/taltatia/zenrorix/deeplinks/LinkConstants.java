package com.taltatia.zenrorix.deeplinks;

/**
 * Shared string constants for the deeplinks package: Intent actions, Intent extra keys, deeplink
 * action names, deeplink view names, and the two store-details card states. All of them are
 * compile-time constants, so Java copies their values into every class that uses them; after
 * changing a value, those classes must be recompiled too.
 */
public final class LinkConstants {

    public static final String ACTION_VIEW_LOCALIZED_SEARCH = "com.taltatia.zenrorix.deeplinks.ACTION_VIEW_LOCALIZED_SEARCH";
    static final String ACTION_OPEN_DEEPLINK = "com.taltatia.zenrorix.deeplinks.ACTION_OPEN_DEEPLINK";
    /**
     * These two are values describing a card state, not extra keys.
     */
    public static final String STORE_DETAILS_CARD_EXPANDED = "expanded";
    public static final String STORE_DETAILS_CARD_COLLAPSED = "collapsed";
    public static final String EXTRA_REFERRAL = "ref";
    public static final String EXTRA_DBC_LINK = "IsADbcLink";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SIZE = "size";
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_FIELD_QUERY = "fq";
    /**
     * This has the same text as the JSON key read by DeviceBiddingCampaignResult, but the two are
     * separate constants, so changing one leaves the other unchanged.
     */
    public static final String EXTRA_CAMPAIGN_CHANNEL = "campaignChannel";
    /**
     * Like EXTRA_CAMPAIGN_CHANNEL, this matches DeviceBiddingCampaignResult's JSON key only by
     * having the same text.
     */
    public static final String EXTRA_SLOT_ID = "slotId";
    public static final String EXTRA_PAGE_TYPE = "pageType";
    public static final String EXTRA_DEEPLINK_BUNDLE = "extraBundleForIntent";
    public static final String EXTRA_WEBVIEW_URL = "deeplinkWebviewUrl";
    public static final String EXTRA_WEBVIEW_TITLE = "deeplinkWebviewTitle";
    /**
     * Has the same value as DEEPLINK_ACTION_POPUP; they are separate constants, so editing one
     * does not change the other.
     */
    public static final String EXTRA_PUSH_POPUP = "popup";
    /**
     * Unlike the action constants above, this value carries a different package-style prefix.
     */
    public static final String EXTRA_ACTION = "de.zenrorix.android.EXTRA_OTHER_ACTION";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_SERVICE_INTENT_PARCEL = "parcelledServiceIntent";
    public static final String OPENSEARCH_EXTRA_GROUP_TO_SHOW = "opensearch_extra_group_to_show";
    /**
     * Constants without public are visible only inside com.taltatia.zenrorix.deeplinks. Making one
     * public widens where it can be referenced.
     */
    static final String EXTRA_LOYALTY_CARD_NUMBER = "cardNumber";
    static final String EXTRA_LOYALTY_PROGRAM_ID = "programID";
    static final String EXTRA_LOCALYTICS_EVENT = "ll_event";
    /**
     * From here on, the values are the deeplink action and view names; most are lowercase, but a
     * few are camelCase or use underscores.
     */
    public static final String DEEPLINK_ACTION_VIEW_SEARCH_SCREEN = "opensearch";
    public static final String DEEPLINK_ACTION_SLOT = "slot";
    public static final String DEEPLINK_ACTION_RATING_DIALOG = "rateappdialog";
    static final String DEEPLINK_ACTION_FORCE_RATING = "forcerateapp";
    public static final String DEEPLINK_ACTION_OPEN_WEB_DIALOG = "webdialog";
    public static final String DEEPLINK_ACTION_TICKER_ADD_RETAILER = "tickeraddretailer";
    public static final String DEEPLINK_ACTION_TICKER_ADD_PRODUCT = "tickeraddproduct";
    public static final String DEEPLINK_ACTION_SHOW_INSTALLATION_ID = "useriddialogue";
    public static final String DEEPLINK_ACTION_OPEN_STORE_DETAILS_CARD = "storedetailscard";
    static final String DEEPLINK_ACTION_OPT_IN = "optin";
    static final String DEEPLINK_ACTION_OPT_OUT = "optout";
    /**
     * Same text as EXTRA_PUSH_POPUP.
     */
    static final String DEEPLINK_ACTION_POPUP = "popup";
    public static final String DEEPLINK_VIEW_LOCALIZED_SEARCH = "localizedsearch";
    public static final String DEEPLINK_VIEW_TICKER = "ticker";
    public static final String DEEPLINK_VIEW_SHOPPING_LIST = "wishlist";
    public static final String DEEPLINK_VIEW_RETAILERS = "retailers";
    public static final String DEEPLINK_VIEW_MAP = "map";
    public static final String DEEPLINK_VIEW_SHELF = "shelf";
    public static final String DEEPLINK_VIEW_USER_LOCATION_SCREEN = "locate";
    public static final String DEEPLINK_VIEW_WEBVIEW = "webview";
    public static final String DEEPLINK_VIEW_BROCHUREVIEWER = "brochureviewer";
    public static final String DEEPLINK_VIEW_DEBUG_INFO = "debuginfo";
    static final String DEEPLINK_VIEW_CATEGORIES = "categories";
    static final String DEEPLINK_VIEW_CATEGORY = "category";
    static final String DEEPLINK_BROCHURES = "brochures";
    static final String DEEPLINK_VIEW_MALLS = "malls";
    static final String DEEPLINK_VIEW_RETAILER_DETAILS = "retailer";
    static final String DEEPLINK_VIEW_THEMED_LANDING = "seasonalshelf";
    static final String DEEP_LINK_THEMED_LANDING_WITH_CAMPAIGN_ID = "themed";
    static final String DEEPLINK_VIEW_LOYALTY_CARD = "loyalty_card";
    /**
     * Differs from DEEPLINK_VIEW_LOYALTY_CARD only by the trailing "s".
     */
    static final String DEEPLINK_VIEW_ALL_LOYALTY_CARDS = "loyalty_cards";
    static final String DEEPLINK_CONTACT_FORM = "contact_form";
    static final String DEEPLINK_VIEW_NOTIFICATION_SETTINGS = "notificationsettings";
    static final String DEEP_LINK_APP_SETTINGS_PAGE = "app_settings_page";
    static final String DEEP_LINK_INTERESTS_PICKER = "interestPicker";
    static final String DEEPLINK_ACTION_SEARCH = "deep_link_search";
    static final String DEEP_LINK_FORCE_SCORING_MODEL = "forceScoringModel";
    static final String DEEPLINK_VIEW_LOGIN = "login";
    /**
     * The remaining two constants are package-private like most of the view names above, so only
     * code in this package can refer to them.
     */
    static final String DEEPLINK_NOOP = "noop";
    static final String DEEPLINK_PRIVACY_REMARKETING = "remarketing";
}
