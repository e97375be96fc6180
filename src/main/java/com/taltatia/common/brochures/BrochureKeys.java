package com.taltatia.common.brochures;

/**
 * Bundle keys as well as JSON response tags for brochure attributes.
 */
public interface BrochureKeys
{
    /**
     * Keys in this interface serve both as bundle extras and as JSON tags, so changing a value
     * changes both the bundle contract and the JSON tag.
     */
    String CONTENT_ORIGIN = "contentOrigin";

    String BROCHURE_OFFER_ID = "offerId";
    String BROCHURE_DIRECT_BROCHURE_PAGE_URL = "directBrochurePageUrl";

    /**
     * The keys below are read from each brochure object by BrochureParserImpl.
     */
    String BROCHURE_ID = "id";
    String BROCHURE_TITLE = "title";
    String BROCHURE_RETAILER_NAME = "retailerName";
    String BROCHURE_RETAILER_ID = "retailerId";
    String BROCHURE_PUBLISHER_NAME = "publisherName";
    String BROCHURE_PUBLISHER_ID = "publisherId";
    String BROCHURE_SECTOR = "sector";
    String BROCHURE_MALL_ID = "mallId";
    /**
     * Required by BrochureParserImpl: without it the whole brochure fails to parse. It also sets
     * how many entries are read from the pages object.
     */
    String BROCHURE_PAGE_COUNT = "pageCount";
    /**
     * validFrom and validUntil are parsed with DateHelper.dateInFormat(); if validFrom fails,
     * validUntil is not read either.
     */
    String BROCHURE_VALID_FROM = "validFrom";
    String BROCHURE_VALID_UNTIL = "validUntil";
    /**
     * Required object of preview image URLs keyed by size name; without it the brochure fails to
     * parse.
     */
    String BROCHURE_PREVIEW_URLS = "previewUrls";
    String BROCHURE_PREVIEW_URL = "previewUrl";
    /**
     * Object keyed by 1-based page numbers as strings, "1" up to pageCount.
     */
    String BROCHURE_PAGES = "pages";
    String BROCHURE_BADGES = "badges";
    String BROCHURE_PAGE = "page";
    String BROCHURE_TYPE = "type";
    String BROCHURE_PUBLISHER_TYPE = "publisherType";
    /**
     * Absent means false, so validity is shown unless this flag is true.
     */
    String BROCHURE_VALID_HIDE_VALIDITY = "hideValidity";
    /**
     * When absent or not numeric, the parsed distance becomes "-".
     */
    String BROCHURE_DISTANCE = "minDistance";

    String BROCHURE_IS_DYNAMIC = "isDynamic";

    String SCREEN_NAME = "screenName";
    
    String BROCHURE_REFERRER = "referrer";

    String BROCHURE_QUERY = "query";

    String IMAGE_NORMAL = "normal";

    String IMAGE_ZOOM = "zoom";

    String IMAGE_ZOOM_LARGE = "zoomLarge";

    String IMAGE_MEDIUM = "medium";

    String IMAGE_IPAD_PREVIEW = "ipadPreview";

    String IMAGE_IPAD_FULLSCREEN =  "ipadFullscreen";

    /**
     * Used for the widget preview image.
     */
    String IMAGE_IPHONE_FULLSCREEN = "iphoneFullscreen";

    /**
     * Same string as IMAGE_IPAD_PREVIEW.
     */
    String PAGE_IPAD_PREVIEW = "ipadPreview";

    String BROCHURE_LIST_JSON_KEY = "brochures";

    String TRAFFIC_SOURCE_STOREFINDER = "StoreFinder";
    
    String TRAFFIC_SOURCE_BROCHURE_VIEWER = "BrochureViewer";

    /**
     * The page type values below are compared as strings. Where two constants share a value, a
     * receiver cannot tell them apart.
     */
    String PAGE_TYPE_DEEPLINK = "External";

    String PAGE_TYPE_DEEPLINK_BANNER = "OffersBanner";

    String PAGE_TYPE_PREMIUM_EXPERIENCE = "Shelf-PremiumCard";

    String PAGE_TYPE_BV_PREMIUM_EXPERIENCE_PANEL = "PremiumExperiencePanel";

    String PAGE_TYPE_SEASONAL_SHELF = "SeasonalShelf";

    String PAGE_TYPE_FAVORITES = "Ticker";

    String PAGE_TYPE_SIMILAR_BROCHURES = "SimilarBrochures";

    String PAGE_TYPE_ONBOARDING = "OnBoarding";

    String PAGE_TYPE_LPD = "LastPageDisplay";

    String PAGE_TYPE_SMARTLINK = "Smartlink";

    String PAGE_TYPE_SHOPPING_LIST_CLIPPING = "shopping_planner";

    String PAGE_TYPE_CATEGORIES = "Categories";

    /** Default page type identifier */
    String PAGE_TYPE_DEFAULT = "Offers";

    /** Page type identifier for Offers */
    String PAGE_TYPE_OFFER = "Offers";

    /** Page type identifier for Retailers */
    String PAGE_TYPE_RETAILERS = "PublishersScreen";

    /** Page type identifier for Stores */
    String PAGE_TYPE_STORES = "Stores";
    
    /** Page type identifier for requesting a retailer */
    String PAGE_TYPE_REQUEST_RETAILER = "RequestRetailer";
    
    /** Page type identifier for the wish list search */
    String PAGE_TYPE_SHOPPING_LIST_SEARCH = "WishListScreen";
    
    /** Page type identifier for Search */
    String PAGE_TYPE_SEARCH = "Search";

    /** Page type identifier for empty Favorites */
    String PAGE_TYPE_FAVOURITEN_EMPTY = "FavoritenEmptyView";

    /** Page type identifier for empty Shopping List */
    String PAGE_TYPE_SHOPPINGLIST_EMPTY = "ShoppingListEmptyView";

    /** Page type identifier for Brochure Viewer */
    String PAGE_TYPE_BROCHURE_VIEWER_SCREEN = "BrochureViewer";
    /** page type identifier for Brochure Viewer next */
    String PAGE_TYPE_BV_NEXT = "BrochureViewerNext";
    /** page type identifier for Brochure Viewer scrolling */
    String PAGE_TYPE_BV_SCROLLING = "BV-InfiniteScrolling";

    /** Page type identifier for a single notification */
    String PAGE_TYPE_SINGLE_NOTIFICATION = "SingleNotification";

    /** This page type identifier is for a widget */
    String PAGE_TYPE_WIDGET = "HomeAndroidWidget";

    /** This page type identifier is for a multi notification */
    String PAGE_TYPE_MULTINOTIFICATION = "MultiNotification";

    /** This page type identifier is for a shopping list notification */
    String PAGE_TYPE_SHOPPING_LIST_NOTIFICATION = "ShoppingPlannerNotification";

    /** Page type identifier for a Geofencing notification with a single brochure */
    String PAGE_TYPE_GEOFENCING_SINGLE_NOTIFICATION = "SingleGeofenceNotification";

    /** Page type identifier for a Geofencing notification with multiple brochures */
    String PAGE_TYPE_GEOFENCING_MULTI_NOTIFICATION = "MultiGeofenceNotification";

    /**
     * Publisher type names map to the ints below through BrochureParserImpl.getPublisherType.
     */
    String OTHERS = "OTHERS";

    /** Retailers are used by default as publisher */
    int PUBLISHER_TYPE_RETAILER = 0;
    String PUBLISHER_TYPE_RETAILER_NAME = "RETAILER";

    int PUBLISHER_TYPE_MANUFACTURER = 1;
    String PUBLISHER_TYPE_MANUFACTURER_NAME = "MANUFACTURER";

    /**
     * getPublisherType does not produce this value; unknown names map to PUBLISHER_TYPE_RETAILER.
     */
    int PUBLISHER_TYPE_OTHER = -1;

    int PUBLISHER_TYPE_MALL = 2;
    String PUBLISHER_TYPE_MALL_NAME = "MALL";

    String PAGE_TYPE_PREMIUM_EXPERIENCE_OFFER = "Shelf-PremiumCard-Offer";

    String PAGE_TYPE_THEMED_LANDING = "ThemedLandingPage";

    String OFFER_AD_FORMAT_ORIGIN = "adFormatOrigin";

    String PAGE_TYPE_STORES_MAP = "RetailerStoresMapScreen";
    String PAGE_TYPE_STORE_DETAILS_MAP = "MapScreen-StoreDetails";
    String PAGE_TYPE_STORE_DETAILS_SHELF = "HomeScreen-StoreDetails";
    String PAGE_TYPE_STORE_DETAILS_STORES = "StoreScreen-StoreDetails";
    /**
     * Same string as PAGE_TYPE_STORES_MAP.
     */
    String PAGE_TYPE_RETAILERS_STORES_MAP = "RetailerStoresMapScreen";

    /** Bundle flag telling whether offer clicks are already tracked. */
    String IS_OFFER_CLICK_TRACKED = "isOfferClickTracked";

    /** Query label passed to the BrochureViewer. */
    String BROCHURE_QUERY_LABEL = "brochureQueryLabel";

    /** Query type passed to the BrochureViewer. */
    String BROCHURE_QUERY_TYPE = "brochureQueryType";

    String OFFER_PLACEMENT_ORIGIN = "placementOrigin";

    /** Tells from which screen the brochure viewer was opened. */
    String PAGE_TYPE = "pageType";

    String BROCHURE_SOURCE_PLACEMENT = "source_placement";

    String BROCHURE_SOURCE_FEATURE = "source_feature";

    String BROCHURE_SOURCE_ELEMENT = "source_element";

    String BROCHURE_SOURCE_AD_FORMAT = "source_ad_format";

    String BROCHURE_SOURCE = "source";

    String SHELF_POSITION_QUERY = "shelfPosition";

}
