/*
 * Forwards the app's tracking events to the Adjust SDK, and does so only while the build flavor
 * includes Adjust and the "adjustEnabled" setting is not switched off. initAdjust configures the
 * SDK, and the lifecycle hooks report pause, resume, deep links and install referrers to it. On
 * each enabled resume, a one-time installation event is sent unless a stored flag says it was
 * already sent. Aggregated events enter through tagEvent, which routes them by name to builders
 * that copy their attributes into callback and partner parameters. The regular and dynamic
 * brochure-view handlers share one persisted view counter, which produces a per-view event and, at
 * selected counts, an extra milestone event.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustReferrerReceiver;
import com.adjust.sdk.LogLevel;
import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.tracking.LoginAccountType;
import com.taltatia.zenrorix.tracking.events.FavoriteAdded;
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved;
import com.taltatia.zenrorix.tracking.events.ShelfBannerClicked;
import com.taltatia.zenrorix.tracking.events.UserLogin;
import com.taltatia.zenrorix.tracking.events.UserLogout;

import java.util.Map;

/**
 * Offers wrapper methods to track events with Adjust.
 */
@ApplicationScope
public class AdjustTrackerImpl implements AdjustTracker {

    // attribute keys
    private static final String PUBLISHER_ID_KEY = "PublisherID";
    private static final String BROCHURE_ID_KEY = "BrochureID";
    private static final String SHOPPING_LIST_ADDED_KEY = "ShoppingListAdded";
    private static final String COUNT_KEY = "count";
    private static final String CARD_ID_KEY = "CardId";
    private static final String SOURCE_KEY = "Source";

    /**
     * Settings flag that is set once the installation event has been sent, so trackInstallation
     * sends it at most once per install.
     */
    private static final String PREF_ADJUST_INSTALLATION_IS_TRACKED = "adjustInstallationIsTracked";
    /**
     * Settings key of the brochure-view counter, which is read, incremented and saved by both
     * trackBrochureViewExitAndCount and trackDynamicBrochureView.
     */
    private static final String BROCHURE_VIEW_COUNT = "ZenvaVoCount";

    private final Context context;
    private final SettingsStorage settingsStorage;
    private final InstallationManager installationManager;

    // adjust keys
    private final String adjustUserIdKey;
    /**
     * Event token for the one-time installation event, read from resources once at construction.
     */
    private final String adjustInstallationKey;
    /**
     * Flavor capability captured at construction; when false, isEnabled is false and initAdjust
     * returns without configuring the SDK.
     */
    private final boolean hasAdjust;

    /**
     * Constructor for Dagger use
     */
    AdjustTrackerImpl(Context context,
                      SettingsStorage settingsStorage,
                      InstallationManager installationManager,
                      FlavorFeatureResolver flavorFeatureResolver) {

        this.context = context;
        this.settingsStorage = settingsStorage;
        this.installationManager = installationManager;
        // The user-id parameter name comes from resources, so every event that carries the
        // installation id uses the same key.
        this.adjustUserIdKey = context.getString(R.string.adjust_userId_key);
        this.adjustInstallationKey = context.getString(R.string.adjust_installation_key);
        this.hasAdjust = flavorFeatureResolver.hasAdjust();
    }

    /**
     * Initialize the Adjust SDK for use.
     *
     * @param offlineMode start in offline mode
     */
    @Override
    public void initAdjust(boolean offlineMode) {
        if (!hasAdjust) {
            return;
        }

        String appToken = context.getString(R.string.adjust_app_token);

        // The production environment is always used, and the SDK receives the application context
        // rather than the injected context.
        AdjustConfig config = new AdjustConfig(context.getApplicationContext(), appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.INFO);
        if (!"zenrorix".equals("samsung")) {
            // Five string resources are parsed with Long.valueOf, so a resource that is not a
            // valid long throws NumberFormatException here, before Adjust.onCreate runs.
            config.setAppSecret(
                    Long.valueOf(context.getString(R.string.adjust_secret_id)),
                    Long.valueOf(context.getString(R.string.adjust_info_1)),
                    Long.valueOf(context.getString(R.string.adjust_info_2)),
                    Long.valueOf(context.getString(R.string.adjust_info_3)),
                    Long.valueOf(context.getString(R.string.adjust_info_4))
            );
        }
        // The SDK is created first and the offline mode is applied after it, so the initial online
        // or offline state is set on the configured instance.
        Adjust.onCreate(config);
        setOfflineMode(offlineMode);
    }

    /**
     * Calls the SDK directly, without checking isEnabled or hasAdjust.
     */
    @Override
    public void setOfflineMode(boolean offlineMode) {
        Adjust.setOfflineMode(offlineMode);
    }

    /**
     * Passes an opened deep-link URI to Adjust, but only while tracking is enabled.
     */
    @Override
    public void appWillOpenUrl(Uri uri) {
        if (isEnabled()) {
            Adjust.appWillOpenUrl(uri, context);
        }

    }

    @Override
    public void handleOnPause() {
        if (isEnabled()) {
            Adjust.onPause();
        }
    }

    /**
     * Each enabled resume also calls trackInstallation, which is the only place the one-time
     * installation event can be sent.
     */
    @Override
    public void handleOnResume() {
        if (isEnabled()) {
            Adjust.onResume();
            trackInstallation();
        }
    }

    /**
     * Reuses Adjust's own referrer receiver to handle an incoming install-referrer broadcast,
     * instead of registering that receiver separately.
     */
    @Override
    public void handleOnRecieve(Context context, Intent intent) {
        if (isEnabled()) {
            AdjustReferrerReceiver referrerReceiver = new AdjustReferrerReceiver();
            referrerReceiver.onReceive(context, intent);
        }
    }

    @Override
    public void tagEvent(AggregatedAdjustEvent aggregatedAdjustEvent) {
        // A missing installation or session id drops every aggregated event, even before the
        // enabled check runs.
        String installationId = installationManager.getInstallationOrSessionId();
        if (installationId == null) {
            Hipster.d("Installation id is null");
            return;
        }

        // isExpectedType accepts exactly the four names in the switch below, so every event that
        // passes this check reaches one of the cases; events with null or empty attributes are
        // dropped.
        if (isEnabled() && isExpectedType(aggregatedAdjustEvent.name) && isAttributesValid(aggregatedAdjustEvent.attributes)) {
            switch (aggregatedAdjustEvent.name) {
                case "ZenvaVo":
                    trackBrochureViewExitAndCount(aggregatedAdjustEvent);
                    break;
                case "CardAdded":
                    trackLoyaltyCardAdded(aggregatedAdjustEvent);
                    break;
                case "AppStart":
                    trackAppStart(aggregatedAdjustEvent);
                    break;
                case "DynamicZenvaVo":
                    trackDynamicBrochureView(aggregatedAdjustEvent);
                    break;
            }
        }
    }

    /**
     * Sends the app-start event only when both "count" and "Source" are present; the same two
     * values are added as callback and partner parameters under the same names.
     */
    private void trackAppStart(AggregatedAdjustEvent aggregatedAdjustEvent) {
        boolean isParametersValid = aggregatedAdjustEvent.attributes.containsKey(COUNT_KEY)
                && aggregatedAdjustEvent.attributes.containsKey(SOURCE_KEY);

        if (!isParametersValid) {
            return;
        }

        String count = aggregatedAdjustEvent.attributes.get(COUNT_KEY);
        String source = aggregatedAdjustEvent.attributes.get(SOURCE_KEY);

        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_app_start_key));
        adjustEvent.addCallbackParameter(COUNT_KEY, count);
        adjustEvent.addPartnerParameter(COUNT_KEY, count);

        adjustEvent.addCallbackParameter(SOURCE_KEY, source);
        adjustEvent.addPartnerParameter(SOURCE_KEY, source);

        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackUserLoginView(UserLogin event) {
        if (!isEnabled()) {
            return;
        }

        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_user_login_key));
        String success = event.getSuccess() ? "1" : "0";
        String account = "unknown";
        if (event.getAccount() == LoginAccountType.GOOGLE) {
            account = "Google";
        } else if (event.getAccount() == LoginAccountType.FACEBOOK) {
            account = "Facebook";
        } else {
            Hipster.w("Unknown account type");
        }
        adjustEvent.addCallbackParameter("Success", success);
        adjustEvent.addCallbackParameter("Account", account);

        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackRetailerFavoriteAdded(FavoriteAdded event) {
        if (!isEnabled()) {
            return;
        }

        String retailerId = String.valueOf(event.getSourceIdOrQuery());
        String source = String.valueOf(event.getSource());

        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_fav_added_key));

        adjustEvent.addCallbackParameter("RetailerID", retailerId);
        adjustEvent.addCallbackParameter("Source", source);

        adjustEvent.addPartnerParameter("RID", retailerId);
        adjustEvent.addPartnerParameter("Source", source);

        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackRetailerFavoriteRemoved(FavoriteRemoved event) {
        if (!isEnabled()) {
            return;
        }
        String retailerId = String.valueOf(event.getSourceIdOrQuery());
        String source = String.valueOf(event.getSource());

        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_fav_removed_key));
        adjustEvent.addCallbackParameter("RetailerID", retailerId);
        adjustEvent.addCallbackParameter("Source", source);

        adjustEvent.addPartnerParameter("RID", retailerId);
        adjustEvent.addPartnerParameter("Source", source);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackUserLogout(UserLogout event) {
        if (!isEnabled()) {
            return;
        }
        // Any account other than GOOGLE is reported as "Facebook" here; the logout event has no
        // "unknown" case, unlike login.
        String account = event.getAccount() == LoginAccountType.GOOGLE ? "Google" : "Facebook";
        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_user_logout_key));
        adjustEvent.addCallbackParameter("Account", account);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Sends a bare event with no parameters.
     */
    @Override
    public void trackShelfBannerClicked(ShelfBannerClicked event) {
        if (!isEnabled()) {
            return;
        }
        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_click_offer_banner_key));
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Calls the SDK directly, without checking isEnabled.
     */
    @Override
    public void gdprForgetMe(Context context) {
        Adjust.gdprForgetMe(context);
    }
  
    /**
     * Track installation event if it has not been previously tracked.
     * <p>
     * This event is sent only once per installation.
     */
    private void trackInstallation() {

        // The flag defaults to false when it is absent, so a fresh install sends the event on its
        // first enabled resume.
        if (isEnabled() && !settingsStorage.readBooleanValue(PREF_ADJUST_INSTALLATION_IS_TRACKED, false)) {

            AdjustEvent adjustEvent = new AdjustEvent(adjustInstallationKey);
            adjustEvent.addCallbackParameter(adjustUserIdKey, installationManager.getInstallationOrSessionId());

            Adjust.trackEvent(adjustEvent);

            // The flag is saved only after trackEvent has been called, so an exception thrown
            // while the event is built leaves the flag unset and a later resume retries.
            settingsStorage.saveBooleanValue(PREF_ADJUST_INSTALLATION_IS_TRACKED, true);
        }
    }

    /**
     * Requires both the flavor capability and the "adjustEnabled" setting, which defaults to true
     * when it has never been stored.
     */
    private boolean isEnabled() {
        return hasAdjust &&
                settingsStorage.readBooleanValue("adjustEnabled", true);
    }

    private boolean isAttributesValid(Map<String, String> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            Hipster.d("Nothing to chain, attributes is empty");
            return false;
        }

        return true;
    }

    /**
     * Keep this list in step with the switch in tagEvent; a name added there but not here is
     * always rejected.
     */
    private boolean isExpectedType(String eventName) {
        boolean isExpectedType = "ZenvaVo".equals(eventName) ||
                "CardAdded".equals(eventName) ||
                "AppStart".equals(eventName) ||
                "DynamicZenvaVo".equals(eventName);

        if (!isExpectedType) {
            Hipster.d("Unexpected event source");
            return false;
        }

        return true;
    }

    /**
     * Does nothing unless CardId is present; the id is sent to callbacks as "CardId" and to
     * partners as "CID".
     */
    private void trackLoyaltyCardAdded(AggregatedAdjustEvent aggregatedAdjustEvent) {
        if (!aggregatedAdjustEvent.attributes.containsKey(CARD_ID_KEY)) {
            return;
        }

        String cardId = aggregatedAdjustEvent.attributes.get(CARD_ID_KEY);

        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_card_added_key));
        adjustEvent.addCallbackParameter(CARD_ID_KEY, cardId);
        adjustEvent.addPartnerParameter("CID", cardId);

        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Attribute for BrochureView event is ready, track Adjust event immediately and proceed with
     * tracking Adjust event for nth brochure view
     */
    private void trackBrochureViewExitAndCount(AggregatedAdjustEvent aggregatedEvent) {
        // All three attributes must be present; otherwise the method returns before the counter
        // changes.
        boolean areAttributesValid = aggregatedEvent.attributes.containsKey(PUBLISHER_ID_KEY)
                && aggregatedEvent.attributes.containsKey(BROCHURE_ID_KEY)
                && aggregatedEvent.attributes.containsKey(SHOPPING_LIST_ADDED_KEY);

        if (!areAttributesValid) {
            return;
        }

        int brochureViewCount = 0;
        // An absent counter starts at 0, so the first valid view is saved and reported as 1.
        if (settingsStorage.contains(BROCHURE_VIEW_COUNT)) {
            brochureViewCount = settingsStorage.readIntValue(BROCHURE_VIEW_COUNT);
        }

        // increase count
        brochureViewCount++;
        // The counter is saved before either event is sent. For example, a stored 2 becomes 3, the
        // exit event carries Count "3", and the milestone lookup finds the 3BV tag.
        settingsStorage.saveIntValue(BROCHURE_VIEW_COUNT, brochureViewCount);

        trackBrochureViewExitEvent(aggregatedEvent.attributes, brochureViewCount);
        trackBrochureViewCountEvent(aggregatedEvent.attributes, brochureViewCount);
    }

    /**
     * Track the brochure view event.
     *
     * @param attributes event's attributes
     */
    private void trackBrochureViewExitEvent(Map<String, String> attributes, int brochureViewCount) {
        // Adds the installation id and the three attributes, each sent under the full key for
        // callbacks and a short key (PID, BID, SLA) for partners, plus the running count.
        String pid = attributes.get(PUBLISHER_ID_KEY);
        String bid = attributes.get(BROCHURE_ID_KEY);
        String sla = attributes.get(SHOPPING_LIST_ADDED_KEY);
        String count = String.valueOf(brochureViewCount);

        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_zenvaVo_key));

        String uniqueExistingId = installationManager.getInstallationOrSessionId();
        adjustEvent.addCallbackParameter(adjustUserIdKey, uniqueExistingId);
        adjustEvent.addPartnerParameter("UID", uniqueExistingId);

        adjustEvent.addCallbackParameter(PUBLISHER_ID_KEY, pid);
        adjustEvent.addPartnerParameter("PID", pid);

        adjustEvent.addCallbackParameter(BROCHURE_ID_KEY, bid);
        adjustEvent.addPartnerParameter("BID", bid);

        adjustEvent.addCallbackParameter(SHOPPING_LIST_ADDED_KEY, sla);
        adjustEvent.addPartnerParameter("SLA", sla);

        adjustEvent.addCallbackParameter("Count", count);
        adjustEvent.addPartnerParameter("Count", count);

        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Select an event name (Adjust's tag) using the brochure view count.
     *
     * @return adjust's tag for nth brochure view to be used to create an Adjust event
     */
    private String extractEventToken(int brochureViewCount) {
        // Counts 3 to 15 and 20 each map to their own resource tag; every other count, such as 1,
        // 2, 16 or 21, falls to default and returns "", which means no milestone event.
        String brochureViewAdjustTag;

        switch (brochureViewCount) {
            default:
                return "";
            case 3:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_3BV);
                break;
            case 4:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_4BV);
                break;
            case 5:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_5BV);
                break;
            case 6:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_6BV);
                break;
            case 7:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_7BV);
                break;
            case 8:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_8BV);
                break;
            case 9:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_9BV);
                break;
            case 10:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_10BV);
                break;
            case 11:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_11BV);
                break;
            case 12:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_12BV);
                break;
            case 13:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_13BV);
                break;
            case 14:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_14BV);
                break;
            case 15:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_15BV);
                break;
            case 20:
                brochureViewAdjustTag = context.getString(R.string.adjust_zenvaVo_20BV);
                break;
        }
        return brochureViewAdjustTag;
    }

    /**
     * Track the event for the nth brochure view.
     *
     * @param attributes     event's attributes
     * @param brochureCount nth brochure view count
     */
    private void trackBrochureViewCountEvent(Map<String, String> attributes, int brochureCount) {
        String pid = attributes.get(PUBLISHER_ID_KEY);
        String bid = attributes.get(BROCHURE_ID_KEY);

        // if the token is empty, we don't track this event
        String brochureViewAdjustTag = extractEventToken(brochureCount);
        // For example, count 20 yields the 20BV tag and an event is sent, while count 16 yields ""
        // and nothing is sent.
        if (!brochureViewAdjustTag.isEmpty()) {

            // The milestone event carries the user id and publisher and brochure ids, but no
            // shopping-list value and no count.
            AdjustEvent adjustEvent = new AdjustEvent(brochureViewAdjustTag);

            String userId = installationManager.getInstallationOrSessionId();
            adjustEvent.addCallbackParameter(adjustUserIdKey, userId);
            adjustEvent.addPartnerParameter("UID", userId);

            adjustEvent.addCallbackParameter(PUBLISHER_ID_KEY, pid);
            adjustEvent.addPartnerParameter("PID", pid);

            adjustEvent.addCallbackParameter(BROCHURE_ID_KEY, bid);
            adjustEvent.addPartnerParameter("BID", bid);

            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * We received an event that brochure has been opened in DBV, track event similar to
     * regular brochure view
     */
    private void trackDynamicBrochureView(AggregatedAdjustEvent aggregatedEvent) {
        // Unlike the regular brochure view, no attribute presence is checked here; tagEvent has
        // only ensured that the attribute map is non-empty.
        String pid = aggregatedEvent.attributes.get(PUBLISHER_ID_KEY);
        String bid = aggregatedEvent.attributes.get(BROCHURE_ID_KEY);
        // The dynamic view has no shopping-list attribute to read, so SLA is always sent as "0".
        String sla = "0";

        // Uses the same event token as the regular brochure view, so both kinds arrive as one
        // event type.
        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_zenvaVo_key));
        int brochureViewCount = 0;
        // Shares the counter with trackBrochureViewExitAndCount, so regular and dynamic views
        // count toward the same milestones.
        if (settingsStorage.contains(BROCHURE_VIEW_COUNT)) {
            brochureViewCount = settingsStorage.readIntValue(BROCHURE_VIEW_COUNT);
        }

        // increase count
        brochureViewCount++;
        settingsStorage.saveIntValue(BROCHURE_VIEW_COUNT, brochureViewCount);
        String count = String.valueOf(brochureViewCount);

        String uniqueExistingId = installationManager.getInstallationOrSessionId();
        adjustEvent.addCallbackParameter(adjustUserIdKey, uniqueExistingId);
        adjustEvent.addPartnerParameter("UID", uniqueExistingId);

        adjustEvent.addCallbackParameter(PUBLISHER_ID_KEY, pid);
        adjustEvent.addPartnerParameter("PID", pid);

        adjustEvent.addCallbackParameter(BROCHURE_ID_KEY, bid);
        adjustEvent.addPartnerParameter("BID", bid);

        adjustEvent.addCallbackParameter(SHOPPING_LIST_ADDED_KEY, sla);
        adjustEvent.addPartnerParameter("SLA", sla);

        // dummy param
        adjustEvent.addPartnerParameter("CC", "0");

        adjustEvent.addCallbackParameter("Count", count);
        adjustEvent.addPartnerParameter("Count", count);

        Adjust.trackEvent(adjustEvent);

        // Receives the incremented count, so a dynamic view that brings the total to a milestone
        // count also sends that milestone event.
        trackBrochureViewCountEvent(aggregatedEvent.attributes, brochureViewCount);
    }
}
