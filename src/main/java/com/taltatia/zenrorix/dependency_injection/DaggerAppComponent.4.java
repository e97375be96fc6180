package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.taltatia.common.dependency_injection.UserSupportModule;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationPreferences;
import com.taltatia.common.location.LocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationUpdateObservableGenerator_Factory;
import com.taltatia.common.network.UrlBuilderFactoryImpl;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.UserSettingsSharedPreferences_Factory;
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApiImpl_Factory;
import com.taltatia.zenrorix.debug.DebugInfoActivity;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity;
import com.taltatia.zenrorix.interests.InterestPickerFragment;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestsOnboardingActivityInjector;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestsSettingsActivityInjector;
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity;
import com.taltatia.zenrorix.interests.InterestsSettingsActivity;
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
import com.taltatia.zenrorix.network.WebUrlParametersMapperImpl;
import com.taltatia.zenrorix.notifications.NotificationChannels;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase_Factory;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocation;
import com.taltatia.zenrorix.onboarding.TourActivity;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprSelectionActivityInjector;
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.OnboardingGdprFragment;
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenEnter_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenExit_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackShelfGeoConsentScreenExit_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase_Factory;
import com.taltatia.zenrorix.searchv2.SearchActivity;
import com.taltatia.zenrorix.searchv2.SearchFragment;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesSearchActivityInjector;
import com.taltatia.zenrorix.searchv2.ShoppingListSearchFragment;
import com.taltatia.zenrorix.settings_screen.SettingsActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment;
import com.taltatia.zenrorix.shelf.gdpr.TrackShelfGeoConsentScreenEnter_Factory;
import com.taltatia.zenrorix.shelf.gdpr.TrackShelfGeoConsentUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.ShoppingListActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListFragment;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListActivityInjector;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListSearchResultActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListSearchResultActivity;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferLikedUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferUnlikedUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackRetailerFilterUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackStoreFinderUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.UpdateShoppingListNotificationUseCase_Factory;
import com.taltatia.zenrorix.sio.details.OfferDetailsFragment;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackLinkoutOpenedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferClosedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferShownUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackPageScrolledUseCase;
import com.taltatia.zenrorix.sio.overview.OverviewFragment;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingFragment;
import com.taltatia.zenrorix.themedlanding.domain.usecase.TrackThemedLandingPageViewedUseCase_Factory;
import com.taltatia.zenrorix.tracking.TrackingPreferencesImpl_Factory;
import com.taltatia.zenrorix.tracking.internal.ViewTrackingRepositoryImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TrackingSnippetProvider;
import com.taltatia.zenrorix.user_location.LocationActivity;
import com.taltatia.zenrorix.user_support.HelpActivity;
import com.taltatia.zenrorix.user_support.ZendeskImpl_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw and unchecked warnings come from the (Provider) casts in the two map getters. Each
 * subcomponent builder provider is typed to its own Builder, and Java generics are invariant. So a
 * Provider of a specific Builder cannot go into a map of Provider<AndroidInjector.Factory<...>>
 * without dropping to the raw type. That cast holds only while every registered Builder is an
 * AndroidInjector.Factory for the activity or fragment class it is keyed under.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
  // Kept as an instance rather than a provider, so whatever reads it gets the one module object
  // handed over by the Builder.
  private UserSupportModule userSupportModule;

  private Provider<Context> providesContextProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private TrackOfferImpressionUseCase_Factory trackOfferImpressionUseCaseProvider;

  private TrackOfferClickUseCase_Factory trackOfferClickUseCaseProvider;

  private TrackOfferEngagementUseCase_Factory trackOfferEngagementUseCaseProvider;

  private TrackRetailerFilterUseCase_Factory trackRetailerFilterUseCaseProvider;

  private TrackStoreFinderUseCase_Factory trackStoreFinderUseCaseProvider;

  private TrackOfferLikedUseCase_Factory trackOfferLikedUseCaseProvider;

  private TrackOfferUnlikedUseCase_Factory trackOfferUnlikedUseCaseProvider;

  private UpdateShoppingListNotificationUseCase_Factory updateShoppingListNotificationUseCaseProvider;

  private TrackingPreferencesImpl_Factory trackingPreferencesImplProvider;

  private TrackThemedLandingPageViewedUseCase_Factory trackThemedLandingPageViewedUseCaseProvider;

  private TrackRejectRemarketingConsentChangeUseCase_Factory trackRejectRemarketingConsentChangeUseCaseProvider;

  private TrackGeoConsentScreenEnter_Factory trackGeoConsentScreenEnterProvider;

  private Provider<TrackOfferShownUseCase> trackOfferShownUseCaseProvider;

  private Provider<TrackPageScrolledUseCase> trackPageScrolledUseCaseProvider;

  private Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider;

  private Provider<TrackLinkoutOpenedUseCase> trackLinkoutOpenedUseCaseProvider;

  private Provider<TrackOfferClosedUseCase> trackOfferClosedUseCaseProvider;

  private Provider<WebUrlParametersMapperImpl> webUrlParametersMapperImplProvider;

  private Provider<UrlBuilderFactoryImpl> urlBuilderFactoryImplProvider;

  private Provider<TrackingSnippetProvider> trackingSnippetProvider;

  private Provider<TrackingEventNotifierImpl> trackingEventNotifierImplProvider;

  private UserSettingsSharedPreferences_Factory userSettingsSharedPreferencesProvider;

  private ViewTrackingApiImpl_Factory viewTrackingApiImplProvider;

  private ViewTrackingRepositoryImpl_Factory viewTrackingRepositoryImplProvider;

  private TrackGeoConsentUseCase_Factory trackGeoConsentUseCaseProvider;

  private TrackGeoConsentScreenExit_Factory trackGeoConsentScreenExitProvider;

  private UncheckAllSdkWithDefaultValueUseCase_Factory uncheckAllSdkWithDefaultValueUseCaseProvider;

  private TrackShelfGeoConsentUseCase_Factory trackShelfGeoConsentUseCaseProvider;

  private ZendeskImpl_Factory zendeskImplProvider;

  private TrackShelfGeoConsentScreenEnter_Factory trackShelfGeoConsentScreenEnterProvider;

  private TrackShelfGeoConsentScreenExit_Factory trackShelfGeoConsentScreenExitProvider;

  private Provider<UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent.Builder>
      appWidgetConfigureActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindVideoActivity.VideoActivitySubcomponent.Builder> videoActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindMyCardActivity.MyCardActivitySubcomponent.Builder> myCardActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent.Builder>
      loyaltyCardsLoginActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent.Builder>
      activitySearchLocationSubcomponentBuilderProvider;

  private Provider<UiModule_BindTourActivity.TourActivitySubcomponent.Builder> tourActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent.Builder>
      blockingScreenActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindScannerActivity.ScannerActivitySubcomponent.Builder>
      scannerActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent.Builder>
      reportNewStoreActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.Builder>
      notificationSettingsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent.Builder>
      loyaltyCardsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindLocationActivity.LocationActivitySubcomponent.Builder> locationActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindHelpActivity.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent.Builder>
      dynamicBrochureViewerActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent.Builder>
      debugInfoActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent.Builder>
      brochuresActivitySubcomponentBuilderProvider;

  // The suffix 2 keeps this apart from brochuresActivitySubcomponentBuilderProvider. Both
  // subcomponents are named BrochuresActivitySubcomponent, but they come from different UiModule
  // bindings and serve two different BrochuresActivity classes.
  private Provider<UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent.Builder>
      brochuresActivitySubcomponentBuilderProvider2;

  private Provider<UiModule_BindBrochureActivity.BrochureActivitySubcomponent.Builder> brochureActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent.Builder>
      baseFragmentActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindAddCardActivity.AddCardActivitySubcomponent.Builder> addCardActivitySubcomponentBuilderProvider;

  private Provider<GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.Builder>
      gdprSelectionActivitySubcomponentBuilderProvider;

  private Provider<SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.Builder>
      shoppingListActivitySubcomponentBuilderProvider;

  private Provider<ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.Builder>
      shoppingListSearchResultActivitySubcomponentBuilderProvider;

  private Provider<InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.Builder>
      interestsOnboardingActivitySubcomponentBuilderProvider;

  private Provider<InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.Builder>
      interestsSettingsActivitySubcomponentBuilderProvider;

  // The constructor is private, so a component comes only from builder(). None of the provider
  // fields is final, and all start as null. They are filled in by the five initialize calls, so no
  // getter in this class may run before those calls return. Keep the calls in this order; none of
  // the getters should move into them.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  // The only way to create the component. The Builder collects the modules and passes itself to
  // the private constructor.
  public static Builder builder() {
    return new Builder();
  }

  // A new NotificationChannels is built on every call. Only the Context it receives comes from a
  // provider, so callers that need one shared instance must hold on to the result.
  private NotificationChannels getNotificationChannels() {
    return new NotificationChannels(providesContextProvider.get());
  }

  // Not cached. Each call reads the current Context and SettingsStorage from their providers and
  // wraps them in a new LocationPreferences.
  private LocationPreferences getLocationPreferences() {
    return new LocationPreferences(providesContextProvider.get(),
        providesSettingsStorageProvider.get());
  }

  // Two steps, in this order: construct with a fresh LocationPreferences and the provided
  // LocationHelper, then run member injection on the result. Fields filled by
  // injectLocationUpdateObservableGenerator are therefore still unset while the constructor runs.
  // Code in that constructor must not depend on them.
  private LocationUpdateObservableGenerator getLocationUpdateObservableGenerator() {
    return injectLocationUpdateObservableGenerator(
        LocationUpdateObservableGenerator_Factory.newLocationUpdateObservableGenerator(getLocationPreferences(), providesLocationHelperProvider.get()));
  }

  // Maps each activity class to the provider of its subcomponent builder. The map stores
  // providers, not builders, so no subcomponent is created until an activity of that class asks to
  // be injected. The lookup uses the exact runtime class of the activity. A subclass of a listed
  // activity does not match its parent's entry and needs its own put here. The 32 passed to
  // newMapBuilder matches the 32 entries below and only sizes the backing map. When adding or
  // removing an activity, keep this number in step so the map is sized for its contents.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(32)
        .put(GdprSelectionActivity.class, (Provider) gdprSelectionActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(
            ShoppingListActivity.class,
            (Provider) shoppingListActivitySubcomponentBuilderProvider)
        .put(
            ShoppingListSearchResultActivity.class,
            (Provider) shoppingListSearchResultActivitySubcomponentBuilderProvider)
        .put(
            InterestsOnboardingActivity.class,
            (Provider) interestsOnboardingActivitySubcomponentBuilderProvider)
        .put(
            InterestsSettingsActivity.class,
            (Provider) interestsSettingsActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(AddCardActivity.class, (Provider) addCardActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.widget.AppWidgetConfigureActivity.class,
            (Provider) appWidgetConfigureActivitySubcomponentBuilderProvider)
        .put(
            BlockingScreenActivity.class,
            (Provider) blockingScreenActivitySubcomponentBuilderProvider)
        .put(com.taltatia.zenrorix.sio.BrochureActivity.class, (Provider) brochureActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.brochures.BrochuresActivity.class,
            (Provider) brochuresActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.navigation.BrochuresActivity.class,
            (Provider) brochuresActivitySubcomponentBuilderProvider2)
        .put(DebugInfoActivity.class, (Provider) debugInfoActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity.class,
            (Provider) dynamicBrochureViewerActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(LocationActivity.class, (Provider) locationActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(
            LoyaltyCardsActivity.class,
            (Provider) loyaltyCardsActivitySubcomponentBuilderProvider)
        .put(
            LoyaltyCardsLoginActivity.class,
            (Provider) loyaltyCardsLoginActivitySubcomponentBuilderProvider)
        .put(MyCardActivity.class, (Provider) myCardActivitySubcomponentBuilderProvider)
        .put(StoreFinderActivity.class, (Provider) storeFinderActivitySubcomponentBuilderProvider)
        .put(
            NotificationSettingsActivity.class,
            (Provider) notificationSettingsActivitySubcomponentBuilderProvider)
        .put(ReportNewStoreActivity.class, (Provider) reportNewStoreActivitySubcomponentBuilderProvider)
        .put(ScannerActivity.class, (Provider) scannerActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(ThemedLandingActivity.class, (Provider) themedLandingActivitySubcomponentBuilderProvider)
        .put(TourActivity.class, (Provider) tourActivitySubcomponentBuilderProvider)
        .put(com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity.class, (Provider) videoActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .put(BaseFragmentActivity.class, (Provider) baseFragmentActivitySubcomponentBuilderProvider)
        .put(
            ActivitySearchLocation.class,
            (Provider) activitySearchLocationSubcomponentBuilderProvider)
        .build();
  }

  // A new map and a new DispatchingAndroidInjector are built on every call; nothing here is
  // cached. The injector only dispatches to the factories in the map. Injecting an activity whose
  // class is not a key fails at that point rather than when the component is built.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // The same scheme as the activity map, for fragments. The key type is
  // androidx.fragment.app.Fragment, so only AndroidX fragments can be registered. There are 16
  // entries, matching the size passed to newMapBuilder. The GDPR onboarding fragments and their
  // shelf counterparts, such as GdprSdkSelectionFragment and GdprShelfSdkSelectionFragment, are
  // distinct classes. Each needs its own entry and builder provider.
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
        .put(OnboardingGdprFragment.class, (Provider) onboardingGdprFragmentSubcomponentBuilderProvider)
        .put(GdprFragment.class, (Provider) gdprFragmentSubcomponentBuilderProvider)
        .put(PrivacyDialogFragment.class, (Provider) privacyDialogFragmentSubcomponentBuilderProvider)
        .put(GdprSdkSelectionFragment.class, (Provider) gdprSdkSelectionFragmentSubcomponentBuilderProvider)
        .put(
            GdprShelfSdkSelectionFragment.class,
            (Provider) gdprShelfSdkSelectionFragmentSubcomponentBuilderProvider)
        .put(GdprDialogFragment.class, (Provider) gdprDialogFragmentSubcomponentBuilderProvider)
        .put(OfferDetailsFragment.class, (Provider) offerDetailsFragmentSubcomponentBuilderProvider)
        .put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentBuilderProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
        .put(
            ShoppingListSearchFragment.class,
            (Provider) shoppingListSearchFragmentSubcomponentBuilderProvider)
        .put(ShoppingListFragment.class, (Provider) shoppingListFragmentSubcomponentBuilderProvider)
        .put(InterestPickerFragment.class, (Provider) interestPickerFragmentSubcomponentBuilderProvider)
        .put(
            ThemedLandingFragment.class,
            (Provider) themedLandingFragmentSubcomponentBuilderProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
        .put(GdprLocationFragment.class, (Provider) gdprLocationFragmentSubcomponentBuilderProvider)
        .put(
            GdprShelfLocationFragment.class,
            (Provider) gdprShelfLocationFragmentSubcomponentBuilderProvider)
        .build();
  }

}
