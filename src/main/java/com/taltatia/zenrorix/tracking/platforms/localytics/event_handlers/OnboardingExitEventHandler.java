/*
 * Collects onboarding choices and tags them as one progress event when onboarding exits. The
 * choices are notification and location opt-in, favorites added during onboarding, login type and
 * completion. aggregate updates the fields per event type and reads completion from settings on
 * exit, and map turns the current values into string attributes. The fields are never reset, so
 * values carry over if onboarding exits more than once.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.LoginAccountType;
import com.taltatia.zenrorix.tracking.events.FavoriteAdded;
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved;
import com.taltatia.zenrorix.tracking.events.LocationEventType;
import com.taltatia.zenrorix.tracking.events.OnboardingOptinLocationEvent;
import com.taltatia.zenrorix.tracking.events.UserLogin;

import java.util.HashMap;
import java.util.Map;

public class OnboardingExitEventHandler extends AggregatedLocalyticsEventHandler {


    public static final String ONBOARDING_COMPLETED = "OnboardingCompleted";
    public static final String LOGIN_TYPE = "Login";
    public static final String OPTIN_NOTIFICATIONS = "OptinNotifications";
    public static final String OPTIN_LOCATION = "OptinLocation";
    public static final String FAVORITES_ADDED = "FavoritesAdded";

    private static final String ONBOARDING_PROGRESS = "Onboarding";

    private final SettingsStorage mSettingsStorage;

    /**
     * Constant true, so the notification opt-in attribute is always "true".
     */
    private final boolean mOptinNotifications = true;
    /**
     * Treated as opted in until a location opt-in event reports a non-automatic type.
     */
    private boolean mOptinLocation = true;
    /**
     * Net count of favorites added minus favorites removed with the source "OnBoarding". Favorites
     * from other sources leave it unchanged.
     */
    private int mFavoritesAdded;
    private boolean mOnboardingCompleted = false;
    /**
     * Stays "None" unless a login or login-skip event arrives.
     */
    private String mLoginType = "None";

    public OnboardingExitEventHandler(@NonNull LocalyticsWrapper localyticsWrapper,
                                      @NonNull SettingsStorage settingsStorage) {
        super(localyticsWrapper);
        mSettingsStorage = settingsStorage;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.ONBOARDING_EXIT;
    }

    @Override
    protected LocalyticsEvent map() {
        Map<String, String> attributes = new HashMap<>();

        attributes.put(OPTIN_NOTIFICATIONS, Boolean.toString(mOptinNotifications));

        attributes.put(OPTIN_LOCATION, String.valueOf(mOptinLocation));
        attributes.put(FAVORITES_ADDED, String.valueOf(mFavoritesAdded));
        attributes.put(ONBOARDING_COMPLETED, String.valueOf(mOnboardingCompleted));
        attributes.put(LOGIN_TYPE, mLoginType);

        return new LocalyticsEvent(ONBOARDING_PROGRESS, attributes);
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        // Event types without a case are ignored.
        switch (event.getType()) {
            case ONBOARDING_EXIT:
                // Completion comes from settings rather than from the exit event itself.
                mOnboardingCompleted = isOnboardingCompleted();
                break;
            case FAVORITE_ADDED: {
                FavoriteAdded favoriteAdded = (FavoriteAdded) event;
                if (favoriteAdded.getSource().equals("OnBoarding")) {
                    mFavoritesAdded++;
                }
                break;
            }
            case FAVORITE_REMOVED: {
                FavoriteRemoved favoriteRemoved = (FavoriteRemoved) event;
                if (favoriteRemoved.getSource().equals("OnBoarding")) {
                    mFavoritesAdded--;
                }
                break;
            }
            case ONBOARDING_LOCATION_OPT_IN:
                OnboardingOptinLocationEvent optinLocationEvent = (OnboardingOptinLocationEvent) event;
                mOptinLocation = optinLocationEvent.getLocationEventType() == LocationEventType.AUTOMATIC;
                break;
            case USER_LOGIN:
                UserLogin userLogin = (UserLogin) event;
                // Only the FACEBOOK account type maps to "FB", and every other account type is
                // reported as "Google".
                mLoginType = userLogin.getAccount() == LoginAccountType.FACEBOOK ? "FB" : "Google";
                break;
            case ONBOARDING_LOGIN_SKIP:
                mLoginType = "Skip";
                break;
        }
    }

    private boolean isOnboardingCompleted() {
        // Completed means the "show_tour" read returns false. True is passed as the second
        // argument.
        return !mSettingsStorage.readBooleanValue("show_tour", true);
    }
}
