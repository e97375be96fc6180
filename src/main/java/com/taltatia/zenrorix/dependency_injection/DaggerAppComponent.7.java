package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideEditMyCardInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideEditMyCardPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideNewCardInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideNewCardPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideScannerPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardContract;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramAdapter;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramAdapter_Factory;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsContract;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginContract;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerContract;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerPresenter;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuContract;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuPresenterImpl;
import com.taltatia.zenrorix.navigation.home.HomeModule;
import com.taltatia.zenrorix.navigation.home.HomeModule_ProvidesHomeExtraMenuContractPresenterFactory;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.sio.BrochureInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresPresenter;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderPresenter;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersPresenter;
import com.taltatia.zenrorix.sio.last_page.LastPagePresenter;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.user_location.Location;
import com.taltatia.zenrorix.user_location.LocationInteractor;
import com.taltatia.zenrorix.user_location.LocationModule;
import com.taltatia.zenrorix.user_location.LocationModule_ProvideLocationInteractorFactory;
import com.taltatia.zenrorix.user_location.LocationModule_ProvideLocationPresenterFactory;
import com.taltatia.zenrorix.user_location.LocationPresenter;
import com.taltatia.zenrorix.user_support.ZendeskImpl;
import com.taltatia.zenrorix.user_support.ZendeskImpl_Factory;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

// Provider fields and the getter methods that build the loyalty card,
// brochure bottom sheet, home menu, location and scanner objects.
public final class DaggerAppComponent implements AppComponent {

  /**
   * The new-card, card-detail, edit-card and my-card interactors all take this repository. Each
   * calls get() separately, so whether they share one instance depends on how this provider is
   * bound.
   */
  private Provider<LoyaltyCardsRepository> providesLoyaltyCardsRepositoryProvider;



  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;



  /**
   * Every loyalty card getter passes this module to a proxy method that exposes the concrete
   * object as its contract type. The field is read with no null check, so it must be assigned
   * before any of those getters runs.
   */
  private LoyaltyCardsModule loyaltyCardsModule;

  private Provider<Context> providesContextProvider;

  /**
   * Read only by getPresenter15, to expose the home extra menu presenter through its contract.
   */
  private HomeModule homeModule;







  private Provider<LoginRepository> providesLoginRepositoryProvider;

  private Provider<CognitoRepository> provideCognitoRepositoryProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<ValidityFormatter> providesDaysValidityFormatterProvider;

  private Provider<PriceFormatterImpl> priceFormatterImplProvider;

  private Provider<ImageUrlMapper> providesImageUrlMapperProvider;

  private Provider<ShoppingLocationRepository> providesShoppingLocationRepositoryProvider;

  private Provider<BrochuresRepository> providesBrochuresRepositoryProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  /**
   * Almost every presenter here, and BrochureInteractor, takes a value from this provider.
   * Changing its binding changes threading for all of them at once.
   */
  private Provider<SchedulersProvider> schedulersProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

  /**
   * Plays the role of loyaltyCardsModule for the location interactor and presenter only.
   */
  private LocationModule locationModule;
  /**
   * Java evaluates arguments left to right, so getInteractor6() and all it builds run before the
   * schedulers and tracking providers are asked. No getter here stores its result, so each call
   * builds its chain again.
   */
  private LoyaltyProgramsPresenter getLoyaltyProgramsPresenter() {
    return LoyaltyProgramsPresenter_Factory.newLoyaltyProgramsPresenter(getInteractor6(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  /**
   * Callers get the contract type. Code that needs the concrete class must call
   * getLoyaltyProgramsPresenter instead.
   */
  private LoyaltyProgramsContract.Presenter getPresenter10() {
    return LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory.proxyProvideAvailableProgramsPresenter(loyaltyCardsModule, getLoyaltyProgramsPresenter());
  }

  private LoyaltyProgramAdapter getLoyaltyProgramAdapter() {
    return LoyaltyProgramAdapter_Factory.newLoyaltyProgramAdapter(providesPicassoInstanceWithCachingProvider.get());
  }

  /**
   * Calls the same getIMyCardMapper() as getMyCardDetailInteractor, once per interactor built.
   */
  private NewCardInteractor getNewCardInteractor() {
    return NewCardInteractor_Factory.newNewCardInteractor(providesLoyaltyCardsRepositoryProvider.get(), getIMyCardMapper());
  }

  private NewCardContract.Interactor getInteractor7() {
    return LoyaltyCardsModule_ProvideNewCardInteractorFactory.proxyProvideNewCardInteractor(loyaltyCardsModule, getNewCardInteractor());
  }

  /**
   * Context comes first and tracking last. The whole chain under getInteractor7 is built between
   * those two fetches.
   */
  private NewCardPresenter getNewCardPresenter() {
    return NewCardPresenter_Factory.newNewCardPresenter(providesContextProvider.get(), getInteractor7(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private NewCardContract.Presenter getPresenter11() {
    return LoyaltyCardsModule_ProvideNewCardPresenterFactory.proxyProvideNewCardPresenter(loyaltyCardsModule, getNewCardPresenter());
  }

  /**
   * getHomeExtraMenuPresenterImpl also calls getInteractor3, so a change to what it returns
   * affects both the loyalty login and the home menu.
   */
  private LoyaltyCardsLoginInteractor getLoyaltyCardsLoginInteractor() {
    return LoyaltyCardsLoginInteractor_Factory.newLoyaltyCardsLoginInteractor(getInteractor3());
  }

  private LoyaltyCardsLoginContract.Interactor getInteractor8() {
    return LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory.proxyProvideLoyaltyCardsLoginInteractor(loyaltyCardsModule, getLoyaltyCardsLoginInteractor());
  }

  private LoyaltyCardsLoginPresenter getLoyaltyCardsLoginPresenter() {
    return LoyaltyCardsLoginPresenter_Factory.newLoyaltyCardsLoginPresenter(providesContextProvider.get(), getInteractor8(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private LoyaltyCardsLoginContract.Presenter getPresenter12() {
    return LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory.proxyProvideLoyaltyCardsLoginPresenter(loyaltyCardsModule, getLoyaltyCardsLoginPresenter());
  }

  private MyCardDetailInteractor getMyCardDetailInteractor() {
    return MyCardDetailInteractor_Factory.newMyCardDetailInteractor(providesLoyaltyCardsRepositoryProvider.get(), getIMyCardMapper());
  }

  private MyCardDetailContract.Interactor getInteractor9() {
    return LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory.proxyProvideMyCardDetailInteractor(loyaltyCardsModule, getMyCardDetailInteractor());
  }

  /**
   * Takes no tracking notifier, unlike the new-card, login and edit-card presenters.
   */
  private MyCardDetailPresenter getMyCardDetailPresenter() {
    return MyCardDetailPresenter_Factory.newMyCardDetailPresenter(providesContextProvider.get(), getInteractor9(), schedulersProvider.get());
  }

  private MyCardDetailContract.Presenter getPresenter13() {
    return LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory.proxyProvideMyCardDetailPresenter(loyaltyCardsModule, getMyCardDetailPresenter());
  }

  /**
   * Unlike the new-card and card-detail interactors, no card mapper is passed here, only the
   * repository.
   */
  private EditMyCardInteractor getEditMyCardInteractor() {
    return EditMyCardInteractor_Factory.newEditMyCardInteractor(providesLoyaltyCardsRepositoryProvider.get());
  }

  private EditMyCardContract.Interactor getInteractor10() {
    return LoyaltyCardsModule_ProvideEditMyCardInteractorFactory.proxyProvideEditMyCardInteractor(loyaltyCardsModule, getEditMyCardInteractor());
  }

  private EditMyCardPresenter getEditMyCardPresenter() {
    return EditMyCardPresenter_Factory.newEditMyCardPresenter(providesContextProvider.get(), getInteractor10(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private EditMyCardContract.Presenter getPresenter14() {
    return LoyaltyCardsModule_ProvideEditMyCardPresenterFactory.proxyProvideEditMyCardPresenter(loyaltyCardsModule, getEditMyCardPresenter());
  }

  /**
   * Built with new and no module proxy, so callers get the concrete type. It takes
   * getDaysValidityFormatter(), while getBrochureInteractor reads
   * providesDaysValidityFormatterProvider directly.
   */
  private LastPagePresenter getLastPagePresenter() {
    return new LastPagePresenter(providesBrochuresRepositoryProvider.get(), providesLocationHelperProvider.get(), getDaysValidityFormatter(), favoriteRepositoryImplProvider.get(), schedulersProvider.get(), zenrorixApptimizeProvider(), getTrackBrochureImpressionUseCase());
  }

  private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  private Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider;

  private Provider<BrochureViewerNextBrochureManager> providesBrochureViewerNextBrochureManagerProvider;

  private Provider<OffersRepository> providesOffersRepositoryProvider;

  /**
   * Thirteen positional arguments, which must follow the BrochureInteractor constructor's
   * parameter order. Each offers interactor built gets its own BrochureInteractor from this call.
   */
  private BrochureInteractor getBrochureInteractor() {
    return new BrochureInteractor(providesBrochuresRepositoryProvider.get(), providesOffersRepositoryProvider.get(), schedulersProvider.get(), providesZenvaVoStatsSettingsProvider.get(), favoriteRepositoryImplProvider.get(), shoppingListRepositoryImplProvider.get(), providesDaysValidityFormatterProvider.get(), publisherIdToPublisherLogoUrlMapperProvider.get(), providesImageUrlMapperProvider.get(), providesBrochureViewerNextBrochureManagerProvider.get(), getToggleAddItemToShoppingListUseCase(), providesTrackingEventNotifierProvider.get(), providesApptimizeWrapperProvider.get());
  }

  private BrochureBottomSheetOffersInteractor getBrochureBottomSheetOffersInteractor() {
    return new BrochureBottomSheetOffersInteractor(getBrochureInteractor(), shoppingListRepositoryImplProvider.get(), priceFormatterImplProvider.get(), providesImageUrlMapperProvider.get());
  }

  /**
   * getToggleAddItemToShoppingListUseCase() is called here and again inside getBrochureInteractor.
   * One presenter build therefore makes two calls, and whether both get the same use case depends
   * on that method.
   */
  private BrochureBottomSheetOffersPresenter getBrochureBottomSheetOffersPresenter() {
    return new BrochureBottomSheetOffersPresenter(getBrochureBottomSheetOffersInteractor(), schedulersProvider.get(), getToggleAddItemToShoppingListUseCase(), providesTrackingEventNotifierProvider.get(), getTrackOfferImpressionUseCase());
  }

  private BrochureBottomSheetStoreFinderInteractor getBrochureBottomSheetStoreFinderInteractor() {
    return new BrochureBottomSheetStoreFinderInteractor(providesShoppingLocationRepositoryProvider.get(), providesBrochuresRepositoryProvider.get(), providesLocationHelperProvider.get());
  }

  /**
   * The location helper is fetched twice per build, once for the interactor and once for this
   * presenter.
   */
  private BrochureBottomSheetStoreFinderPresenter getBrochureBottomSheetStoreFinderPresenter() {
    return new BrochureBottomSheetStoreFinderPresenter(providesContextProvider.get(), getBrochureBottomSheetStoreFinderInteractor(), schedulersProvider.get(), providesLocationHelperProvider.get());
  }

  private BrochureBottomSheetBrochuresInteractor getBrochureBottomSheetBrochuresInteractor() {
    return new BrochureBottomSheetBrochuresInteractor(providesLocationHelperProvider.get(), providesBrochuresRepositoryProvider.get(), providesApptimizeWrapperProvider.get());
  }

  /**
   * getTrackBrochureImpressionUseCase() is also used by getLastPagePresenter. Each build calls it
   * anew.
   */
  private BrochureBottomSheetBrochuresPresenter getBrochureBottomSheetBrochuresPresenter() {
    return new BrochureBottomSheetBrochuresPresenter(getBrochureBottomSheetBrochuresInteractor(), schedulersProvider.get(), getDaysValidityFormatter(), getTrackBrochureImpressionUseCase());
  }

  /**
   * Context is the last of seven arguments here, though most presenters in this class take it
   * first.
   */
  private HomeExtraMenuPresenterImpl getHomeExtraMenuPresenterImpl() {
    return new HomeExtraMenuPresenterImpl(getInteractor3(), zenrorixApptimizeProvider(), providesApptimizeWrapperProvider.get(), providesSettingsStorageProvider.get(), providesTrackingEventNotifierProvider.get(), schedulersProvider.get(), providesContextProvider.get());
  }

  private HomeExtraMenuContract.Presenter getPresenter15() {
    return HomeModule_ProvidesHomeExtraMenuContractPresenterFactory.proxyProvidesHomeExtraMenuContractPresenter(homeModule, getHomeExtraMenuPresenterImpl());
  }

  /**
   * Not wrapped by any module proxy, so callers get ZendeskImpl itself, built from six providers.
   */
  private ZendeskImpl getZendeskImpl() {
    return ZendeskImpl_Factory.newZendeskImpl(providesContextProvider.get(), providesLoginRepositoryProvider.get(), installationManagerImplProvider.get(), provideCognitoRepositoryProvider.get(), providesLocationHelperProvider.get(), providesSettingsStorageProvider.get());
  }

  private LocationInteractor getLocationInteractor() {
    return new LocationInteractor(providesSettingsStorageProvider.get(), providesLocationHelperProvider.get());
  }

  private Location.Interactor getInteractor11() {
    return LocationModule_ProvideLocationInteractorFactory.proxyProvideLocationInteractor(locationModule, getLocationInteractor());
  }

  private LocationPresenter getLocationPresenter() {
    return new LocationPresenter(providesContextProvider.get(), getInteractor11(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private Location.Presenter getPresenter16() {
    return LocationModule_ProvideLocationPresenterFactory.proxyProvideLocationPresenter(locationModule, getLocationPresenter());
  }

  /**
   * Only the repository goes in, as with getEditMyCardInteractor.
   */
  private MyCardInteractor getMyCardInteractor() {
    return MyCardInteractor_Factory.newMyCardInteractor(providesLoyaltyCardsRepositoryProvider.get());
  }

  private MyCardContract.Interactor getInteractor12() {
    return LoyaltyCardsModule_ProvideMyCardInteractorFactory.proxyProvideMyCardInteractor(loyaltyCardsModule, getMyCardInteractor());
  }

  private MyCardPresenter getMyCardPresenter() {
    return MyCardPresenter_Factory.newMyCardPresenter(getInteractor12(), schedulersProvider.get());
  }

  private MyCardContract.Presenter getPresenter17() {
    return LoyaltyCardsModule_ProvideMyCardPresenterFactory.proxyProvideMyCardPresenter(loyaltyCardsModule, getMyCardPresenter());
  }

  /**
   * The scanner presenter depends on nothing but the schedulers provider.
   */
  private ScannerPresenter getScannerPresenter() {
    return new ScannerPresenter(schedulersProvider.get());
  }

  private ScannerContract.Presenter getPresenter18() {
    return LoyaltyCardsModule_ProvideScannerPresenterFactory.proxyProvideScannerPresenter(loyaltyCardsModule, getScannerPresenter());
  }

}
