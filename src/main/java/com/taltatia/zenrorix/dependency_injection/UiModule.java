/*
 * Lists, one abstract method each, the activities and fragments that get their own dagger-android
 * injector. Each method is matched by a UiModule_Bind class named after it, for example
 * bindActivitySearchLocation with UiModule_BindActivitySearchLocation. That class declares a
 * subcomponent for the one type and binds its builder as the type's injector factory. Because the
 * class is abstract, its declarations are read rather than called. A screen with no entry here,
 * such as SplashActivity, has to be filled through AppComponent instead.
 */
package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity;
import com.taltatia.zenrorix.brochures.BrochuresActivity;
import com.taltatia.zenrorix.debug.DebugInfoActivity;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity;
import com.taltatia.zenrorix.login.LoginActivity;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;
import com.taltatia.zenrorix.loyaltycards.add.AddCardActivity;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;
import com.taltatia.zenrorix.map.ReportNewStoreActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocation;
import com.taltatia.zenrorix.onboarding.TourActivity;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment;
import com.taltatia.zenrorix.settings_screen.SettingsActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationFragment;
import com.taltatia.zenrorix.sio.BrochureActivity;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity;
import com.taltatia.zenrorix.user_location.LocationActivity;
import com.taltatia.zenrorix.user_support.HelpActivity;
import com.taltatia.zenrorix.widget.AppWidgetConfigureActivity;

public abstract class UiModule {

    /**
     * This entry refers to the imported brochures-package BrochuresActivity. Its
     * navigation-package namesake is declared further down.
     */
    public abstract BrochuresActivity bindBrochuresActivity();

    public abstract LoginActivity bindLoginActivity();

    public abstract NotificationSettingsActivity bindNotificationSettingsActivity();

    public abstract TourActivity bindTourActivity();

    public abstract WebActivity bindWebActivity();

    public abstract HomeActivity bindHomeActivity();

    /**
     * This is distinct from the imported com.taltatia.zenrorix.brochures.BrochuresActivity. The
     * different method name keeps the two injectors apart.
     */
    public abstract com.taltatia.zenrorix.navigation.BrochuresActivity bindNavigationBrochuresActivity();

    public abstract ActivitySearchLocation bindActivitySearchLocation();

    public abstract DynamicBrochureViewerActivity bindDynamicBrochureViewerActivity();

    public abstract DebugInfoActivity bindDebugInfoActivity();

    /**
     * dagger-android looks up injectors by the object's exact class. An activity that only extends
     * BaseFragmentActivity is not covered by this entry and needs one of its own.
     */
    public abstract BaseFragmentActivity bindBaseFragmentActivity();

    public abstract ScannerActivity bindScannerActivity();

    public abstract LocationActivity bindLocationActivity();

    public abstract LoyaltyCardsActivity bindLoyaltyCardsActivity();

    public abstract MyCardActivity bindMyCardActivity();

    public abstract AddCardActivity bindAddCardActivity();

    public abstract LoyaltyCardsLoginActivity bindLoyaltyCardsLoginActivity();

    public abstract VideoActivity bindVideoActivity();

    public abstract ReportNewStoreActivity bindReportNewStoreActivity();

    public abstract BlockingScreenActivity bindBlockingScreenActivity();

    public abstract AppWidgetConfigureActivity bindAppWidgetConfigureActivity();

    public abstract ThemedLandingActivity bindThemedLandingActivity();

    public abstract StoreFinderActivity bindStoreFinderActivity();

    public abstract BrochureActivity bindBrochureActivity();

    public abstract SettingsActivity bindSettingsActivity();

    /**
     * These two entries return fragment types. Their injectors are looked up when a fragment, not
     * an activity, asks to be injected.
     */
    public abstract GdprShelfLocationFragment bindGdprShelfLocationFragment();

    public abstract GdprLocationFragment bindGdprLocationFragment();

    /**
     * SettingsFragment can also be filled through AppComponent.inject, so changes to its
     * dependencies must work for both routes.
     */
    public abstract SettingsFragment bindSettingsFragment();

    public abstract HelpActivity bindHelpActivity();
}
