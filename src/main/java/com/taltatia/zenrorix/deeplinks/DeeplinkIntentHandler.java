/*
 * Turns an incoming deeplink intent into the intent the app should launch next. resolveDeeplink
 * defers the work to mapToIntent, which starts from a default SplashActivity intent, runs side
 * effects that apply to every link (queueing a popup, storing scoring-model parameters, saving a
 * campaign id, tracking an event, logging), then switches on the URI authority to a handler for
 * each destination. Each handler either adds extras to the shared default intent or returns its
 * own intent. A null from a handler keeps the default, while the noop and popup cases return null
 * so nothing is launched. Many destinations route through SplashActivity with an
 * EXTRA_FORWARDING_ACTIVITY_CLASS extra naming the screen to show after the splash.
 */
package com.taltatia.zenrorix.deeplinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.brochures.BrochuresActivity;
import com.taltatia.zenrorix.categories.CategoryFetcher;
import com.taltatia.zenrorix.categories.DeepLinkCategoryModel;
import com.taltatia.zenrorix.debug.DebugInfoActivity;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.AddFavoriteService;
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity;
import com.taltatia.zenrorix.interests.InterestsSettingsActivity;
import com.taltatia.zenrorix.location.UserLocationUtils;
import com.taltatia.zenrorix.login.LoginActivity;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.navigation.home.HomeSection;
import com.taltatia.zenrorix.privacy.PrivacyService;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.searchv2.SearchActivity;
import com.taltatia.zenrorix.settings.FilterAndSortingSettings;
import com.taltatia.zenrorix.shoppinglist.ShoppingListActivity;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity;
import com.taltatia.zenrorix.tracking.events.SearchTriggerType;
import com.taltatia.zenrorix.tracking.events.SearchType;
import com.taltatia.zenrorix.tracking.events.Searched;
import com.taltatia.zenrorix.tracking.events.deeplink.LocalyticsEventFromDeeplink;
import com.taltatia.zenrorix.user_location.LocationActivity;
import com.taltatia.zenrorix.user_support.HelpActivity;
import com.taltatia.zenrorix.user_support.Zendesk;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected fields are package-private so the dependency component can set them, and they are
 * only valid after the constructor's inject call has run.
 */
public class DeeplinkIntentHandler {
    /**
     * Used to build explicit intents and resources; storeForceScoringModelParameters casts it to
     * Activity, so the forceScoringModel link needs an Activity context.
     */
    private final Context context;

    @Inject
    DbcIntentGenerator dbcIntentGenerator;
    @Inject
    LoginRepository loginRepository;
    @Inject
    SettingsStorage settingsStorage;
    @Inject
    LocalyticsInAppMessageQueue localyticsInAppMessageQueue;
    @Inject
    Zendesk zendesk;
    @Inject
    TrackingEventNotifier trackingEventNotifier;
    @Inject
    LocationHelper locationHelper;
    @Inject
    ZenrorixApptimizeProvider zenrorixApptimizeProvider;
    @Inject
    ScoringModelRepository scoringModelStore;
    @Inject
    SearchIdManager searchIdManager;
    @Inject
    CategoryFetcher categoryFetcher;

    /**
     * Injection happens before any mapping, because every handler below reads at least one
     * injected field.
     */
    DeeplinkIntentHandler(Context context) {
        AppDependencyInjection.getComponent(context).inject(this);
        this.context = context;
    }

    /**
     * Joins every segment after the first with "/" and appends "?query" only when the query is
     * non-empty; for segments [Terms, example.com, legal] and query "lang=de" the result is
     * "example.com/legal?lang=de". Both callers require two or more segments, so the endpoint
     * always has a host part.
     */
    private static String buildEndPointUrl(List<String> pathSegments, String query) {
        StringBuilder endpointBuilder = new StringBuilder();

        // Start at 1 to exclude the title
        for (int i = 1; i < pathSegments.size(); i++) {
            endpointBuilder.append(pathSegments.get(i));
            if (i != pathSegments.size() - 1) {
                endpointBuilder.append("/");
            }
        }

        if (query != null && !query.isEmpty()) {
            endpointBuilder.append("?");
            endpointBuilder.append(query);
        }

        return endpointBuilder.toString();
    }

    /**
     * Mapping runs only on subscription, on whatever scheduler the subscriber picks, which lets
     * the blocking geocode and category lookups stay off the caller's thread. The noop and popup
     * cases make mapToIntent return null, which RxJava 2's fromCallable delivers as an error
     * rather than a value, so subscribers must handle that path.
     */
    Single<Intent> resolveDeeplink(final Intent intent) {
        return Single.fromCallable(() -> mapToIntent(intent));
    }

    /**
     * Maps a deeplink intent to a valid intent which can be used to launch an Activity.
     * It is important that the return value can be different from the parameter, as some methods
     * directly mutate the input intent. The caller should always use the return value instead.
     */
    private Intent mapToIntent(Intent intent) {
        // Default destination: the splash screen with the open-deeplink action. It is used as-is
        // for unknown authorities and is the intent that several handlers add extras to in place.
        Intent targetIntent = new Intent(context, SplashActivity.class);
        targetIntent.setAction("com.taltatia.zenrorix.deeplinks.ACTION_OPEN_DEEPLINK");

        // Returns before the flag step, so a missing or data-less intent yields a splash intent
        // with no task flags added.
        if (intent == null || intent.getData() == null) {
            return targetIntent;
        }

        Uri data = intent.getData();

        // A "popup" extra is queued for every authority, separately from the "popup" authority
        // case below that reads a query parameter instead.
        String popupFromIntent = intent.getStringExtra("popup");
        if (!TextUtils.isEmpty(popupFromIntent)) {
            localyticsInAppMessageQueue.add(popupFromIntent);
        }

        String authority = data.getAuthority();
        List<String> pathSegments = data.getPathSegments();
        // Normalising to an empty list lets every handler call isEmpty, size and get(0) after a
        // size check without null checks.
        if (pathSegments == null) {
            pathSegments = new ArrayList<>(0);
        }

        // Runs before the switch; "forceScoringModel" has no case there, so after storing it falls
        // through to the default splash intent.
        storeForceScoringModelParameters(authority, pathSegments);

        String query = data.getQuery();
        // The whole query string, with every '?' removed, overwrites any earlier value under
        // deeplinkCampaignId; for "?ref=mail" the stored value is "ref=mail".
        if (!TextUtils.isEmpty(query)) {
            String campaignId = query.replace("?", "");
            settingsStorage.saveStringValue("deeplinkCampaignId", campaignId);
        }

        // Fires whenever the parameter is present, even with an empty value, because only null is
        // excluded.
        String llEvent = data.getQueryParameter("ll_event");
        if (llEvent != null) {
            trackingEventNotifier.notifyEvent(new LocalyticsEventFromDeeplink(llEvent, data.toString()));
        }

        if (authority != null) {
            logIntentData(authority, pathSegments, query);
        }
        Intent updatedIntent = null;

        // A null authority is mapped to "" because a switch on a null String throws
        // NullPointerException; "" matches no case and keeps the default intent.
        switch (authority == null ? "" : authority) {
            case "login":
                // Replaces the default with a fresh splash intent that has no deeplink action,
                // only the forwarding class.
                targetIntent = new Intent(context, SplashActivity.class);
                targetIntent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoginActivity.class);
                break;
            case "noop":
                // Returning here skips the fallback and flag steps, so the caller gets no intent
                // to launch.
                return null;
            case "ticker":
                targetIntent.putExtra("extraRequestedTab", HomeSection.FAVORITES);
                break;
            case "shelf":
                // handleViewShelf adds extras to targetIntent and returns that same object.
                updatedIntent = handleViewShelf(targetIntent, pathSegments);
                break;
            case "categories":
                targetIntent.putExtra("extraRequestedTab", HomeSection.CATEGORIES);
                break;
            case "category":
                // A null result (bad id, unknown or empty category) leaves the default splash
                // intent in place.
                updatedIntent = getIntentForCategory(pathSegments);
                break;
            case "wishlist":
                updatedIntent = new Intent(context, ShoppingListActivity.class);
                break;
            case "seasonalshelf":
                targetIntent.putExtra("extraSeasonalShelfTab", true);
                break;
            case "map":
                updatedIntent = handleMapView();
                break;
            case "locate":
                targetIntent = new Intent(context, SplashActivity.class);
                targetIntent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LocationActivity.class);
                break;
            case "opensearch":
                updatedIntent = handleViewSearchScreen(data, authority, pathSegments);
                break;
            case "localizedsearch":
                updatedIntent = handleViewLocalizedSearch(data, pathSegments);
                break;
            case "brochureviewer":
                updatedIntent = handleViewBrochureViewer(data, pathSegments);
                break;
            case "retailer":
                updatedIntent = handleViewRetailerDetails(pathSegments);
                break;
            case "storedetailscard":
                updatedIntent = handleOpenStoreDetailsCard(pathSegments);
                break;
            case "tickeraddproduct":
                updatedIntent = handleAddProductFavorite(targetIntent, pathSegments);
                break;
            case "tickeraddretailer":
                updatedIntent = handleAddRetailerFavorite(targetIntent, pathSegments);
                break;
            case "webdialog":
                // Adds its extras directly to targetIntent and returns nothing, so updatedIntent
                // stays null and the modified default is used.
                handleOpenWebDialog(targetIntent, pathSegments, data.getQuery());
                break;
            case "webview":
                updatedIntent = handleViewWebview(pathSegments, data.getQuery());
                break;
            case "forcerateapp":
                updatedIntent = getAppStoreIntent(context);
                break;
            case "rateappdialog":
                // putExtra returns the same object, so updatedIntent is the default intent itself
                // carrying the extra action.
                updatedIntent = targetIntent.putExtra(
                        "de.zenrorix.android.EXTRA_OTHER_ACTION", "rateappdialog");
                break;
            case "slot":
                updatedIntent = dbcIntentGenerator.generateDbcIntent(data);
                break;
            case "useriddialogue":
                updatedIntent = targetIntent.putExtra(
                        "de.zenrorix.android.EXTRA_OTHER_ACTION", "useriddialogue");
                break;
            case "notificationsettings":
                updatedIntent = new Intent(context, NotificationSettingsActivity.class);
                break;
            case "loyalty_card":
                updatedIntent = handleShowLoyaltyCard(data);
                break;
            case "loyalty_cards":
                updatedIntent = handleShowAllLoyaltyCards();
                break;
            case "popup":
                // The name may be null when the parameter is missing; it is queued as-is and no
                // screen is launched.
                String popupName = data.getQueryParameter("name");
                localyticsInAppMessageQueue.add(popupName);
                return null;
            case "debuginfo":
                updatedIntent = new Intent(context, DebugInfoActivity.class);
                break;
            case "brochures":
                updatedIntent = getBrochuresIntent(data);
                break;
            case "contact_form":
                updatedIntent = getContactFormIntent(targetIntent, data);
                break;
            case "themed":
                // A campaign id in the first segment opens the themed landing page; without one
                // the error is only reported and the default splash intent is used.
                if (!pathSegments.isEmpty()) {
                    updatedIntent = ThemedLandingActivity.launch(context, pathSegments.get(0));
                } else {
                    Hipster.e(new IllegalArgumentException("campaignId is missing")).send();
                }

                break;
            case "interestPicker":
                updatedIntent = handleInterestPicker(pathSegments);
                break;
            case "app_settings_page":
                // Opens the system details page for this app's own package, built from the package
                // name of the context.
                updatedIntent = new Intent();
                updatedIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                updatedIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                break;
            case "optin":
                updatedIntent = handleOptInIntent(targetIntent, pathSegments);
                break;
            case "optout":
                updatedIntent = handleOptOutIntent(targetIntent, pathSegments);
                break;
        }

        // Fallback use intent that goes straight to the app
        if (updatedIntent != null) {
            // Any handler that returned null leaves the default or in-place-modified targetIntent,
            // so an unusable link still opens the app.
            targetIntent = updatedIntent;
        }

        // Unless the calling application explicitly asks for the deeplink not to be handled in splash,
        // start the intent in a fresh task.
        if (targetIntent != null && data.getQueryParameter("skipSplash") == null) {
            // Any value, even "skipSplash=" with an empty value, counts as present because
            // getQueryParameter then returns "" rather than null. addFlags combines with flags a
            // handler already set.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // Only the exact value "progress" turns on the splash progress indicator.
        if (targetIntent != null && "progress".equals(data.getQueryParameter("splashtype"))) {
            targetIntent.putExtra("EXTRA_SHOW_INDICATOR", true);
        }

        return targetIntent;
    }

    /**
     * The first segment must parse as a long, e.g. "category/12" looks up id 12; the lookup call
     * is synchronous on the subscribing thread. Returns null for an empty path, an unparsable id,
     * an unknown category or one with no brochures, which makes mapToIntent fall back to the
     * default intent.
     */
    private Intent getIntentForCategory(List<String> pathSegments) {
        if (!pathSegments.isEmpty()) {
            try {
                long categoryId = Long.parseLong(pathSegments.get(0));
                DeepLinkCategoryModel categoryWithBrochures = categoryFetcher.getBrochuresFromCategoryId(categoryId);
                if (categoryWithBrochures != null && !categoryWithBrochures.getBrochures().isEmpty()) {
                    boolean showNewOnTop = false;
                    return BrochuresActivity.createIntent(
                            categoryWithBrochures.getName(),
                            categoryWithBrochures.getBrochures(),
                            "Categories",
                            context,
                            showNewOnTop
                    );
                }
            } catch (NumberFormatException e) {
                Hipster.d("Wrong format for categoryId " + pathSegments.get(0));
            }
        }
        return null;
    }

    /**
     * Only the presence of a segment matters: an empty path opens onboarding, any segment opens
     * the settings screen, and the segment's value is never read.
     */
    private Intent handleInterestPicker(List<String> pathSegments) {
        if (pathSegments.isEmpty()) {
            return new Intent(context, SplashActivity.class).putExtra(
                    "EXTRA_FORWARDING_ACTIVITY_CLASS", InterestsOnboardingActivity.class);
        } else {
            return new Intent(context, SplashActivity.class).putExtra(
                    "EXTRA_FORWARDING_ACTIVITY_CLASS", InterestsSettingsActivity.class);
        }
    }

    /**
     * Stores the segments only when there are exactly two of them. Otherwise a toast is posted to
     * the UI thread, because mapToIntent may run on a background thread where showing it directly
     * is not allowed.
     */
    private void storeForceScoringModelParameters(String authority, List<String> pathSegments) {
        if ("forceScoringModel".equals(authority)) {
            if (pathSegments == null || pathSegments.size() != 2) {
                ((Activity) context).runOnUiThread(
                        () -> Toast.makeText(context, "Invalid parameters", Toast.LENGTH_LONG).show());
            } else {
                scoringModelStore.store(pathSegments);
            }
        }
    }

    /**
     * Debug output only; a null query is passed to the format and logged as "null".
     */
    private void logIntentData(String authority, List<String> pathSegments, String query) {
        Hipster.d("authority: %s", authority);
        if (!pathSegments.isEmpty()) {
            Hipster.d("segments:");
            for (int i = 0; i < pathSegments.size(); i++) {
                Hipster.d("[%d] %s", i, pathSegments.get(i));
            }
        }
        Hipster.d("query: %s", query);
    }

    private Intent handleMapView() {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", StoreFinderActivity.class);
        return intent;
    }

    /**
     * Needs two segments, city then search term, e.g. "localizedsearch/Berlin/shoes"; fewer
     * returns null and the default intent is used. setFlags replaces any earlier flags, and the
     * search event is sent only after the session location is set.
     */
    private Intent handleViewLocalizedSearch(Uri data, List<String> pathSegments) {
        Intent targetIntent = null;
        if (pathSegments.size() >= 2) {
            String city = pathSegments.get(0);
            String searchTerm = pathSegments.get(1);
            targetIntent = new Intent(context, SearchActivity.class);
            targetIntent.putExtra("deep_link_search", true)
                    .putExtra("query", searchTerm)
                    .putExtra("city", city)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .setAction("com.taltatia.zenrorix.deeplinks.ACTION_VIEW_LOCALIZED_SEARCH");
            try {
                DeeplinkGeocodeObservableGenerator generator = new DeeplinkGeocodeObservableGenerator(context);
                // blockingGet blocks the subscribing thread until geocoding finishes and rethrows
                // failures as runtime exceptions, which fall back to the default user location.
                setSessionLocation(generator.queryCity(city).blockingGet());
            } catch (RuntimeException e) {
                UserLocationUtils.setFallbackUserLocation(locationHelper, context.getResources());
            }

            trackingEventNotifier.notifyEvent(new Searched(
                    searchTerm,
                    searchIdManager.generateAndGetSearchId(),
                    SearchType.PREDEFINED,
                    SearchTriggerType.DEEPLINK,
                    data.toString()));
        }
        return targetIntent;
    }

    /**
     * A null geocode result falls back to the same default location as a geocoding failure.
     */
    private void setSessionLocation(UserLocation userLocation) {
        if (userLocation != null) {
            locationHelper.setUserLocation(userLocation);
        } else {
            UserLocationUtils.setFallbackUserLocation(locationHelper, context.getResources());
        }
    }

    /**
     * An empty path still opens the search screen, just without a query or tracking event. The
     * first segment is the search term and an optional second segment selects the result group to
     * show.
     */
    private Intent handleViewSearchScreen(Uri data, String authority, List<String> pathSegments) {
        Intent targetIntent = null;
        if ("opensearch".equals(authority)) {
            targetIntent = new Intent(context, SearchActivity.class);
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            targetIntent.setAction(Intent.ACTION_SEARCH);
            targetIntent.putExtra("deep_link_search", true);
            if (!pathSegments.isEmpty()) {
                String searchTerm = pathSegments.get(0);
                targetIntent.putExtra("query", searchTerm);
                if (pathSegments.size() >= 2) {
                    targetIntent.putExtra("opensearch_extra_group_to_show", pathSegments.get(1));
                }
                trackingEventNotifier.notifyEvent(new Searched(
                        searchTerm,
                        searchIdManager.generateAndGetSearchId(),
                        SearchType.PREDEFINED,
                        SearchTriggerType.DEEPLINK,
                        data.toString()));
            }
        }
        return targetIntent;
    }

    /**
     * The favorite is added by a service intent carried inside the launch intent as a parcelable
     * extra; task_type 1 marks a product term. The term is not validated, and an empty path
     * returns the intent unchanged.
     */
    private Intent handleAddProductFavorite(Intent targetIntent, List<String> pathSegments) {
        if (!pathSegments.isEmpty()) {
            String searchTerm = pathSegments.get(0);
            Intent parcelledIntent = new Intent(context, AddFavoriteService.class)
                    .putExtra("source", "External")
                    .putExtra("value", searchTerm)
                    .putExtra("task_type", 1);
            targetIntent.putExtra("parcelledServiceIntent", parcelledIntent);
        }
        return targetIntent;
    }

    /**
     * The first segment must parse as an int, but only the check matters: the original string is
     * what gets passed on, with task_type 0 for a retailer. For "12a" the error is reported and
     * the intent is returned without a service intent.
     */
    private Intent handleAddRetailerFavorite(Intent targetIntent, List<String> pathSegments) {
        if (!pathSegments.isEmpty()) {
            String value = pathSegments.get(0);
            try {
                Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Hipster.e(e).send();
                return targetIntent;
            }
            Intent parcelledIntent = new Intent(context, AddFavoriteService.class)
                    .putExtra("source", "External")
                    .putExtra("value", value)
                    .putExtra("task_type", 0);
            targetIntent.putExtra("parcelledServiceIntent", parcelledIntent);
        }
        return targetIntent;
    }

    /**
     * The first segment is the brochure id and must parse as a long, otherwise null is returned
     * and the default splash intent is used. An optional second segment is the page (ignored if
     * not an int) and an optional third is the offer id; e.g. "brochureviewer/123/4/abc" opens
     * brochure 123 at page 4 with offer "abc".
     */
    private Intent handleViewBrochureViewer(Uri data, List<String> pathSegments) {
        Intent intent = null;
        if (!pathSegments.isEmpty()) {

            long brochureId;
            try {
                brochureId = Long.parseLong(pathSegments.get(0));
            } catch (NumberFormatException e) {
                Hipster.w("wrong id provided: %s", pathSegments.get(0));
                return null;
            }
            BrochureViewerIntentBuilder builder = new BrochureViewerIntentBuilder().setBrochureId(brochureId);

            if (pathSegments.size() >= 2) {
                try {
                    int page = Integer.parseInt(pathSegments.get(1));
                    builder.setPage(page);
                } catch (NumberFormatException e) {
                    Hipster.w("wrong page provided: %s", pathSegments.get(1));
                }
            }

            if (pathSegments.size() >= 3) {
                builder.setOfferId(pathSegments.get(2));
            }

            if (data.getQueryParameter("query") != null) {
                builder.setQuery(data.getQueryParameter("query"));
            }

            // Links without a pageType parameter are tagged "External".
            if (data.getQueryParameter("pageType") != null) {
                builder.setPageType(data.getQueryParameter("pageType"));
            } else {
                builder.setPageType("External");
            }

            // Mirrors the skipSplash test in mapToIntent so the viewer and the task flags agree on
            // whether the splash is shown.
            boolean showSplash = data.getQueryParameter("skipSplash") == null;
            builder.setShowSplash(showSplash);

            String viewLat = data.getQueryParameter("viewLat");
            String viewLng = data.getQueryParameter("viewLng");
            // The view location is set only when both coordinates are present; one alone is
            // ignored.
            if (viewLat != null && viewLng != null) {
                builder.setLocation(Double.valueOf(viewLat), Double.valueOf(viewLng));
            }

            intent = builder.build(context).setAction("ACTION_VIEW");
        }
        return intent;
    }

    /**
     * The first segment is passed as a string filter id in RETAILER mode to the store finder via
     * the splash screen; an empty path returns null.
     */
    private Intent handleViewRetailerDetails(List<String> pathSegments) {
        Intent targetIntent = null;
        if (!pathSegments.isEmpty()) {
            targetIntent = new Intent(context, SplashActivity.class)
                    .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", StoreFinderActivity.class);
            try {
                targetIntent.putExtra("extraFilterId", pathSegments.get(0))
                        .putExtra("extraMode", MallsAndStoresApi.FilterMode.RETAILER.name());
            } catch (NumberFormatException e) {
                Hipster.w("wrong id provided: %s", pathSegments.get(0));
            }
        }
        return targetIntent;
    }

    /**
     * Same routing as retailer details but in STORE mode, so the store finder opens a single
     * store's card.
     */
    private Intent handleOpenStoreDetailsCard(List<String> pathSegments) {
        Intent targetIntent = null;
        if (!pathSegments.isEmpty()) {
            targetIntent = new Intent(context, SplashActivity.class)
                    .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", StoreFinderActivity.class);
            try {
                targetIntent.putExtra("extraFilterId", pathSegments.get(0))
                        .putExtra("extraMode", MallsAndStoresApi.FilterMode.STORE.name());
            } catch (NumberFormatException e) {
                Hipster.w("wrong id provided: %s", pathSegments.get(0));
            }
        }
        return targetIntent;
    }

    private void handleOpenWebDialog(Intent targetIntent, List<String> pathSegments, String query) {
        if (pathSegments.size() >= 2) {
            String title = pathSegments.get(0);
            String endPoint = buildEndPointUrl(pathSegments, query);
            String url = "https://" + endPoint;

            // The Bundle capacity matches the two entries put into it.
            Bundle extraBundleForIntent = new Bundle(2);
            extraBundleForIntent.putString("deeplinkWebviewTitle", title);
            extraBundleForIntent.putString("deeplinkWebviewUrl", url);

            targetIntent.putExtra("de.zenrorix.android.EXTRA_OTHER_ACTION", "webdialog")
                    .putExtra("extraBundleForIntent", extraBundleForIntent);
        } else {
            Hipster.e(new IllegalArgumentException("pathSegments.size() < 2")).send();
        }
    }

    /**
     * Builds the URL exactly as the web dialog does, but opens a full web screen through the
     * splash; with fewer than two segments it returns null and the default intent is used.
     */
    private Intent handleViewWebview(List<String> pathSegments, String query) {
        if (pathSegments.size() >= 2) {
            String title = pathSegments.get(0);
            String endPoint = buildEndPointUrl(pathSegments, query);
            return new Intent(context, SplashActivity.class)
                    .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", WebActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    .putExtra("extraType", 4)
                    .putExtra("extraUrl", "https://" + endPoint)
                    .putExtra("extraTitle", title);
        } else {
            return null;
        }
    }

    /**
     * The shelf tab is always requested; the first segment only picks the sorting. "new" maps to
     * 0, "popular" to 2, and "near" or any other value to 1, e.g. "shelf/latest" sorts as "near".
     */
    private Intent handleViewShelf(Intent targetIntent, List<String> pathSegments) {
        targetIntent.putExtra("extraRequestedTab", HomeSection.SHELF);
        if (!pathSegments.isEmpty()) {
            int sortingId;
            switch (pathSegments.get(0)) {
                case "new":
                    sortingId = 0;
                    break;
                case "popular":
                    sortingId = 2;
                    break;
                case "near":
                    sortingId = 1;
                    break;
                default:
                    sortingId = 1;
                    break;
            }
            Bundle tabbedFragmentsExtras = new Bundle();
            tabbedFragmentsExtras.putSerializable("extraRequestedSorting",
                    FilterAndSortingSettings.Sorting.fromId(sortingId));
            targetIntent.putExtra("extraTabbedFragmentsExtras", tabbedFragmentsExtras);
        }
        return targetIntent;
    }

    /**
     * Both query parameters are passed as-is and may be null when missing from the link.
     */
    private Intent handleShowLoyaltyCard(Uri data) {
        String cardNumber = data.getQueryParameter("cardNumber");
        String programId = data.getQueryParameter("programID");

        return new Intent(context, SplashActivity.class)
                .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", MyCardActivity.class)
                .putExtra("MY_CARD_VIEW_LOYALTY_CARD_NUMBER", cardNumber)
                .putExtra("MY_CARD_VIEW_LOYALTY_PROGRAM_ID", programId);
    }

    /**
     * Login state is read when the link is resolved, so a logged-out user is sent to the
     * loyalty-card login screen instead of the card list.
     */
    private Intent handleShowAllLoyaltyCards() {
        Intent intent = new Intent(context, SplashActivity.class);

        if (loginRepository.isLoggedIn()) {
            return intent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoyaltyCardsActivity.class);
        } else {
            return intent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoyaltyCardsLoginActivity.class);
        }
    }

    /**
     * The parameter shadows the field; mapToIntent passes the field, so the store page shown is
     * this app's own package.
     */
    private Intent getAppStoreIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=" + context.getPackageName()));
    }

    /**
     * Turns the comma-separated "ids" parameter into "id:1" entries, skipping entries that do not
     * parse as int; "ids=5,x,7" gives "5:1,7:1". Integer.parseInt does not trim, so "5, 7" drops "
     * 7". A missing or blank parameter yields "".
     */
    private Intent getBrochuresIntent(Uri data) {

        Intent targetIntent = new Intent(context, SplashActivity.class);
        String brochureIdsFromQuery = data.getQueryParameter("ids");

        StringBuilder brochureIdsBuilder = new StringBuilder();
        if (brochureIdsFromQuery != null && !brochureIdsFromQuery.trim().isEmpty()) {
            String[] brochureIdsSplit = brochureIdsFromQuery.split(",");

            for (String brochureIdStr : brochureIdsSplit) {
                try {
                    int brochureId = Integer.parseInt(brochureIdStr);
                    brochureIdsBuilder.append(",");
                    brochureIdsBuilder.append(brochureId);
                    brochureIdsBuilder.append(":1");
                } catch (NumberFormatException e) {
                    Hipster.e(e, "Could not parse deeplink %s", data.toString());
                }
            }
        }

        String brochureIds = brochureIdsBuilder.toString();

        // Each accepted id was prefixed with a comma, so only the first character has to go.
        if (brochureIds.length() > 0) {
            // Remove comma at the beginning.
            brochureIds = brochureIds.substring(1);
        }

        // Fully qualified because the imported BrochuresActivity is a different class in the
        // brochures package.
        targetIntent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS",
                        com.taltatia.zenrorix.navigation.BrochuresActivity.class)
                .putExtra("brochureIds", brochureIds)
                .putExtra("title", data.getQueryParameter("title"))
                .putExtra("referrer", data.getQueryParameter("ref"));

        // Links without a pageType parameter are tagged "MultiNotification".
        if (data.getQueryParameter("pageType") != null) {
            targetIntent.putExtra("pageType", data.getQueryParameter("pageType"));
        } else {
            targetIntent.putExtra("pageType", "MultiNotification");
        }

        return targetIntent;
    }

    /**
     * Only "remarketing" is handled: it attaches a privacy service intent with taskType 0 for
     * opting in. Any other category returns null, so the default intent opens without the service,
     * and an empty path returns targetIntent unchanged.
     */
    private Intent handleOptInIntent(Intent targetIntent, List<String> deeplinkPathSegments) {
        if (!deeplinkPathSegments.isEmpty()) {
            if ("remarketing".equals(deeplinkPathSegments.get(0))) {
                Intent optInIntent = new Intent(context, PrivacyService.class);
                optInIntent.putExtra("taskType", 0);
                targetIntent.putExtra("parcelledServiceIntent", optInIntent);
            } else {
                // Other data categories are not supported
                return null;
            }
        }

        return targetIntent;
    }

    /**
     * Mirrors the opt-in handler, with taskType 1 for opting out of remarketing.
     */
    private Intent handleOptOutIntent(Intent targetIntent, List<String> deeplinkPathSegments) {
        if (!deeplinkPathSegments.isEmpty()) {
            if ("remarketing".equals(deeplinkPathSegments.get(0))) {
                Intent optOutIntent = new Intent(context, PrivacyService.class);
                optOutIntent.putExtra("taskType", 1);
                targetIntent.putExtra("parcelledServiceIntent", optOutIntent);
            } else {
                // Other data categories are not supported
                return null;
            }
        }

        return targetIntent;
    }

    private Intent getContactFormIntent(Intent targetIntent, Uri data) {
        // This local variable shadows the field and holds the "ref" parameter, so the field must
        // be reached as this.context below.
        String context = data.getQueryParameter("ref");
        Intent contactFormIntent = HelpActivity.getLaunchIntentWithContactForm(this.context, context);
        // putExtras copies all extras of the help screen's launch intent onto the splash intent,
        // so the contact form settings reach HelpActivity after forwarding.
        targetIntent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", HelpActivity.class)
                .putExtras(contactFormIntent);
        return targetIntent;
    }

}
