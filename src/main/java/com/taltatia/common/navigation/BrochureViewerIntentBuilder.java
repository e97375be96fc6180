/*
 * Collects brochure viewer parameters into one Bundle through chained setters, then build turns
 * them into an explicit Intent. Most setters write straight into the shared bundle under fixed
 * keys, while isDynamicBrochure, packageName and showSplash stay in fields that only build reads.
 * build needs setBrochureId to have been called first. It fills in the package name and location
 * when they are absent, then targets either the viewer activity directly or the splash activity,
 * which gets the viewer class name as an extra. The builder keeps its state, so a second build
 * reuses the package and location the first one filled in.
 */
package com.taltatia.common.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity;
import com.taltatia.zenrorix.sio.BrochureActivity;

public class BrochureViewerIntentBuilder {

    /**
     * build stores the viewer activity's class name under this key, but only when the intent is
     * sent to the splash activity instead of the viewer.
     */
    public static final String EXTRA_FORWARDING_ACTIVITY_CLASSNAME = "extraForwardingActivityClassname";
    public static final String EXTRA_OFFER_ID = "extraOfferId";
    public static final String EXTRA_TRANSITION_NAME = "extraTransitionName";
    /**
     * appendLocationIfUnset checks these two keys to decide whether the caller already supplied a
     * location.
     */
    public static final String EXTRA_LATITUDE = "extraLatitude";
    public static final String EXTRA_LONGITUDE = "extraLongitude";

    /**
     * Only setParentClassForUpNavigation and putParentExtras write these keys.
     */
    private static final String EXTRA_PARENT_ACTIVITY = "extraParentActivity";
    private static final String EXTRA_PARENT_EXTRAS = "extraParentExtras";

    /**
     * Every extra ends up here, including those from the generic put methods, and build copies the
     * whole bundle into the intent.
     */
    private final Bundle bundle = new Bundle();
    private boolean isDynamicBrochure;
    private String packageName;
    private boolean showSplash;

    public BrochureViewerIntentBuilder setBrochureId(long id) {
        // build checks for this "id" key and throws if it is absent, so this call is compulsory
        // before build.
        bundle.putLong("id", id);
        return this;
    }

    public BrochureViewerIntentBuilder setDynamicBrochure(boolean isDynamicBrochure) {
        this.isDynamicBrochure = isDynamicBrochure;
        return this;
    }

    public BrochureViewerIntentBuilder setPageType(String pageType) {
        bundle.putString("pageType", pageType);
        return this;
    }

    public BrochureViewerIntentBuilder setQuery(String query) {
        bundle.putString("query", query);
        return this;
    }

    public BrochureViewerIntentBuilder setShelfPosition(String shelfPosition) {
        bundle.putString("shelfPosition", shelfPosition);
        return this;
    }

    public BrochureViewerIntentBuilder setPageCount(int pageCount) {
        bundle.putInt("pageCount", pageCount);
        return this;
    }

    public BrochureViewerIntentBuilder setTransitionName(String transitionName) {
        bundle.putString(EXTRA_TRANSITION_NAME, transitionName);
        return this;
    }

    public BrochureViewerIntentBuilder setOfferId(String offerId) {
        bundle.putString("offerId", offerId);
        return this;
    }

    /**
     * The generic puts share the bundle with the named setters, so a key such as "id" or
     * EXTRA_LATITUDE written here counts for build's checks and can overwrite a named setter's
     * value.
     */
    public BrochureViewerIntentBuilder putLongInIntent(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BrochureViewerIntentBuilder putBooleanInIntent(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BrochureViewerIntentBuilder putStringInIntent(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BrochureViewerIntentBuilder setParentClassForUpNavigation(Class<?> classToNavigateUpTo) {
        // Stores the fully qualified class name as a string; a null class throws
        // NullPointerException on getName.
        bundle.putString(EXTRA_PARENT_ACTIVITY, classToNavigateUpTo.getName());
        return this;
    }

    public BrochureViewerIntentBuilder putParentExtras(Bundle bundle) {
        // The parameter shadows the field, hence this.bundle; the caller's bundle is nested as a
        // single entry.
        this.bundle.putBundle(EXTRA_PARENT_EXTRAS, bundle);
        return this;
    }

    public BrochureViewerIntentBuilder setPage(int page) {
        if (page != 0) { // the page info is skipped if the value is zero (0)
            // Because zero writes nothing, calling setPage(5) and then setPage(0) leaves page 5 in
            // the bundle.
            bundle.putInt("page", page);
        }
        return this;
    }

    public BrochureViewerIntentBuilder setLocation(double latitude, double longitude) {
        // Either key on its own is enough to stop the automatic lookup in appendLocationIfUnset,
        // so both are always written together here.
        bundle.putDouble(EXTRA_LATITUDE, latitude);
        bundle.putDouble(EXTRA_LONGITUDE, longitude);
        return this;
    }

    public BrochureViewerIntentBuilder setPreviewUrl(String previewUrl) {
        bundle.putString("previewUrl", previewUrl);
        return this;
    }

    public BrochureViewerIntentBuilder setTitle(String title) {
        bundle.putString("title", title);
        return this;
    }

    public BrochureViewerIntentBuilder setReferrer(String referrer) {
        bundle.putString("referrer", referrer);
        return this;
    }

    public BrochureViewerIntentBuilder setPackageName(String packageName) {
        // Leaving this null lets build fill in the context's own package.
        this.packageName = packageName;
        return this;
    }

    public BrochureViewerIntentBuilder setShowSplash(boolean showSplash) {
        // When true, build addresses SplashActivity and passes the viewer class along as a
        // forwarding extra.
        this.showSplash = showSplash;
        return this;
    }

    public BrochureViewerIntentBuilder setScreenName(String screenName) {
        bundle.putString("screenName", screenName);
        return this;
    }

    public BrochureViewerIntentBuilder setContentOrigin(String contentOrigin) {
        bundle.putString("contentOrigin", contentOrigin);
        return this;
    }

    public BrochureViewerIntentBuilder setOfferPlacementOrigin(String placementOrigin) {
        bundle.putString("placementOrigin", placementOrigin);
        return this;
    }

    public BrochureViewerIntentBuilder setOfferAdFormatOrigin(String adFormatOrigin) {
        bundle.putString("adFormatOrigin", adFormatOrigin);
        return this;
    }

    public BrochureViewerIntentBuilder setOfferTrackedInfo(boolean isOfferClickTracked) {
        bundle.putBoolean("isOfferClickTracked", isOfferClickTracked);
        return this;
    }

    public BrochureViewerIntentBuilder setSourceAdFormat(String sourceAdFormat) {
        bundle.putString("source_ad_format", sourceAdFormat);
        return this;
    }

    public BrochureViewerIntentBuilder setSourcePlacement(String sourcePlacement) {
        bundle.putString("source_placement", sourcePlacement);
        return this;
    }

    public BrochureViewerIntentBuilder setSourceFeature(String sourceFeature) {
        bundle.putString("source_feature", sourceFeature);
        return this;
    }

    public BrochureViewerIntentBuilder setSourceElement(String sourceElement) {
        bundle.putString("source_element", sourceElement);
        return this;
    }


    /**
     * Steps run in order: default package, location, id check, then target selection. The location
     * lookup runs before the id check, so it happens even on a call that then throws.
     */
    public Intent build(Context context) {
        if (packageName == null) {
            // This goes through the setter into the field, so later builds keep this package even
            // if they are given a different context.
            setPackageName(context.getPackageName());
        }

        // For example, if the caller never called setLocation, the injected helper's current user
        // location is added here.
        appendLocationIfUnset(context);

        if (!bundle.containsKey("id")) {
            throw new IllegalStateException("Brochure ID is compulsory");
        }

        Intent intent = new Intent();
        intent.putExtras(bundle);

        // For example, setDynamicBrochure(true) selects DynamicBrochureViewerActivity; the default
        // false selects BrochureActivity.
        Class<?> viewerActivityClass = isDynamicBrochure ? DynamicBrochureViewerActivity.class :
                BrochureActivity.class;
        String viewerActivityClassName = viewerActivityClass.getName();

        if (showSplash) {
            // With showSplash true and a non-dynamic brochure, the component is SplashActivity and
            // the forwarding extra holds BrochureActivity's name, with all other extras alongside.
            intent.setClassName(packageName, SplashActivity.class.getName());
            intent.putExtra(EXTRA_FORWARDING_ACTIVITY_CLASSNAME, viewerActivityClassName);
        } else {
            intent.setClassName(packageName, viewerActivityClassName);
        }

        return intent;
    }

    /**
     * Adds the user's current coordinates only when neither location key is present, so a location
     * set by the caller is kept.
     */
    private void appendLocationIfUnset(Context context) {
        // don't override set location
        if (bundle.containsKey(EXTRA_LATITUDE) || bundle.containsKey(EXTRA_LONGITUDE)) {
            return;
        }

        // Fetches the helper from the app component on every call rather than holding it in a
        // field.
        LocationHelper locationHelper = AppDependencyInjection.getComponent(context).locationHelper();
        try {
            // If the lookup throws NullPointerException, or returns null so that getLatitude
            // throws it, the error is logged below and the intent is built without location
            // extras.
            UserLocation userLocation = locationHelper.getUserLocation();
            setLocation(userLocation.getLatitude(), userLocation.getLongitude());
        } catch (NullPointerException e) {
            Hipster.e(e, "null user location for BrochureViewerIntentBuilder");
        }
    }
}
