/*
 * Collects objects built by ten separate modules and re-exposes each one through a public provider
 * method, so a Dagger component can bind it by return type. Every provider except one forwards to
 * a getter on a single held module; providesJsonSerializerBuilder instead constructs a new builder
 * on each call. Most providers carry @ApplicationScope, but the portal use cases, the account
 * preload use case and the serializer builder do not. Each KoinModule_Provides...Factory class
 * holds one KoinModule, calls exactly one of these methods and adds a null check on the result.
 */
package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.api.content.ContentApiModule;
import com.taltatia.api.content.data.ContentApi;
import com.taltatia.api.content.domain.repository.BrochureRepository;
import com.taltatia.api.content.domain.repository.OfferRepository;
import com.taltatia.api.content.domain.repository.OpeningHoursRepository;
import com.taltatia.api.content.domain.repository.PublisherRepository;
import com.taltatia.api.global_account.GlobalAccountApiModule;
import com.taltatia.api.global_account.domain.repository.GlobalAccountRepository;
import com.taltatia.api.global_account.domain.usecase.PreloadTaltatiaAccountIdUseCase;
import com.taltatia.api.portal.PortalApiModule;
import com.taltatia.api.portal.data.PortalApi;
import com.taltatia.api.portal.domain.repository.ShoppingLocationRepository;
import com.taltatia.api.portal.domain.usecase.GetBrochureForCampaignUseCase;
import com.taltatia.api.portal.domain.usecase.GetInAppBlockingMessageUseCase;
import com.taltatia.api.portal.domain.usecase.GetInAppMessageAvailabilityUseCase;
import com.taltatia.api.portal.domain.usecase.GetInAppNewsMessageUseCase;
import com.taltatia.api.portal.domain.usecase.GetLocationSuggestionsUseCase;
import com.taltatia.api.portal.domain.usecase.GetStoreSuggestionsUseCase;
import com.taltatia.common.BaseModule;
import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.dependency_injection.AppModule;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.text.PriceFormatter;
import com.taltatia.common.util.DeviceUtils;
import com.taltatia.data.serializer.json.JsonModule;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.data.serializer.json.JsonSerializerBuilder;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.geofences.GeofencesModule;
import com.taltatia.images.ImageLoader;
import com.taltatia.images.ImagesModule;
import com.taltatia.images.LazyImageLoadScrollListener;
import com.taltatia.images.scaling.ImageUrlMapper;
import com.taltatia.network.NetworkModule;
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient;
import com.taltatia.network.client.AuthenticatedOkHttpClient;
import com.taltatia.network.client.UnauthenticatedOkHttpClient;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.network.connectivity.NetworkConfigurationProvider;
import com.taltatia.settings.AppSettings;
import com.taltatia.settings.SettingsModule;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class KoinModule {

  /**
   * Each provider below reads exactly one of these final fields, and that field decides which
   * module's getter answers for a type; for example, OfferRepository always comes from
   * contentApiModule.
   */
  private final BaseModule baseModule;
  private final AppModule appModule;
  private final ImagesModule imagesModule;
  private final JsonModule jsonModule;
  private final NetworkModule networkModule;

  /**
   * contentApiModule backs ContentApi and the brochure, offer, publisher and opening-hours
   * repositories. portalApiModule backs PortalApi, the shopping-location repository and six use
   * cases. globalAccountApiModule backs the account repository and the preload use case.
   */
  private final ContentApiModule contentApiModule;
  private final GlobalAccountApiModule globalAccountApiModule;
  private final PortalApiModule portalApiModule;

  /**
   * Used only for AppSettings.
   */
  private final SettingsModule settingsModule;

  /**
   * Used only for GeofencesManager.
   */
  private final GeofencesModule geofencesModule;

  /**
   * A null argument makes construction throw, so no provider method can ever dereference a null
   * module field.
   */
  public KoinModule(BaseModule baseModule, AppModule appModule, ImagesModule imagesModule, JsonModule jsonModule, NetworkModule networkModule,
      ContentApiModule contentApiModule, GlobalAccountApiModule globalAccountApiModule, PortalApiModule portalApiModule, SettingsModule settingsModule, GeofencesModule geofencesModule) {
    // Each module goes to Intrinsics.checkNotNullParameter with its own parameter name before any field is assigned.
    Intrinsics.checkNotNullParameter(baseModule, "baseModule");
    Intrinsics.checkNotNullParameter(appModule, "appModule");
    Intrinsics.checkNotNullParameter(imagesModule, "imagesModule");
    Intrinsics.checkNotNullParameter(jsonModule, "jsonModule");
    Intrinsics.checkNotNullParameter(networkModule, "networkModule");
    Intrinsics.checkNotNullParameter(contentApiModule, "contentApiModule");
    Intrinsics.checkNotNullParameter(globalAccountApiModule, "globalAccountApiModule");
    Intrinsics.checkNotNullParameter(portalApiModule, "portalApiModule");
    Intrinsics.checkNotNullParameter(settingsModule, "settingsModule");
    Intrinsics.checkNotNullParameter(geofencesModule, "geofencesModule");
    this.baseModule = baseModule;
    this.appModule = appModule;
    this.imagesModule = imagesModule;
    this.jsonModule = jsonModule;
    this.networkModule = networkModule;
    this.contentApiModule = contentApiModule;
    this.globalAccountApiModule = globalAccountApiModule;
    this.portalApiModule = portalApiModule;
    this.settingsModule = settingsModule;
    this.geofencesModule = geofencesModule;
  }

  /**
   * appModule answers for four bindings: this one, ApplicationConfig, ApplicationInfo and
   * PriceFormatter.
   */
  @ApplicationScope
  public final ApiConfigProvider providesApiConfigProvider() {
    return appModule.getApiConfigProvider();
  }

  @ApplicationScope
  public final AppSettings providesAppSettings() {
    return settingsModule.getAppSettings();
  }

  @ApplicationScope
  public final ApplicationConfig providesApplicationConfig() {
    return appModule.getAppConfig();
  }

  @ApplicationScope
  public final ApplicationInfo providesApplicationInfo() {
    return appModule.getApplicationInfo();
  }

  /**
   * Each network client type is its own binding key, so a request for
   * AuthenticatedCachedOkHttpClient never receives the uncached authenticated or the
   * unauthenticated client.
   */
  @ApplicationScope
  public final AuthenticatedCachedOkHttpClient providesAuthenticatedCachedOkHttpClient() {
    return networkModule.getAuthenticatedCachedOkHttpClient();
  }

  @ApplicationScope
  public final AuthenticatedOkHttpClient providesAuthenticatedOkHttpClient() {
    return networkModule.getAuthenticatedOkHttpClient();
  }

  @ApplicationScope
  public final BrochureRepository providesBrochureRepository() {
    return contentApiModule.getBrochureRepository();
  }

  @ApplicationScope
  public final ContentApi providesContentApi() {
    return contentApiModule.getContentApi();
  }

  @ApplicationScope
  public final DeviceUtils providesDeviceUtils() {
    return baseModule.getDeviceUtils();
  }

  @ApplicationScope
  public final GeofencesManager providesGeofencesManager() {
    return geofencesModule.getGeofencesManager();
  }

  public final GetBrochureForCampaignUseCase providesGetBrochureForCampaignUseCase() {
    return portalApiModule.getGetBrochureForCampaignUseCase();
  }

  public final GetInAppBlockingMessageUseCase providesGetInAppBlockingMessageUseCase() {
    return portalApiModule.getGetInAppBlockingMessageUseCase();
  }

  public final GetInAppMessageAvailabilityUseCase providesGetInAppMessageAvailabilityUseCase() {
    return portalApiModule.getGetInAppMessageAvailabilityUseCase();
  }

  public final GetInAppNewsMessageUseCase providesGetInAppNewsMessageUseCase() {
    return portalApiModule.getGetInAppNewsMessageUseCase();
  }

  public final GetLocationSuggestionsUseCase providesGetLocationSuggestionsUseCase() {
    return portalApiModule.getGetLocationSuggestionsUseCase();
  }

  public final GetStoreSuggestionsUseCase providesGetStoreSuggestionsUseCase() {
    return portalApiModule.getGetStoreSuggestionsUseCase();
  }

  @ApplicationScope
  public final GlobalAccountRepository providesGlobalAccountRepository() {
    return globalAccountApiModule.getGlobalAccountRepository();
  }

  @ApplicationScope
  public final ImageLoader providesImageLoader() {
    return imagesModule.getImageLoader();
  }

  @ApplicationScope
  public final ImageUrlMapper providesImageUrlMapper() {
    return imagesModule.getImageUrlMapper();
  }

  /**
   * The JsonSerializer comes from jsonModule. The builder provider below never touches jsonModule.
   */
  @ApplicationScope
  public final JsonSerializer providesJsonSerializer() {
    return jsonModule.getJsonSerializer();
  }

  /**
   * The only provider that constructs its own result. It is unscoped and calls new, so each call
   * yields a distinct JsonSerializerBuilder.
   */
  public final JsonSerializerBuilder providesJsonSerializerBuilder() {
    return new JsonSerializerBuilder();
  }

  @ApplicationScope
  public final LazyImageLoadScrollListener providesLazyImageLoadScrollListener() {
    return imagesModule.getLazyImageLoadScrollListener();
  }

  @ApplicationScope
  public final NetworkConfigurationProvider providesNetworkConfigurationProvider() {
    return networkModule.getNetworkConfigurationProvider();
  }

  @ApplicationScope
  public final OfferRepository providesOfferRepository() {
    return contentApiModule.getOfferRepository();
  }

  /**
   * Bound by the type OkHttpClient. Injecting OkHttpClient yields whatever networkModule.getGenericOkHttpClient returns,
   * not one of the three client types that have their own providers.
   */
  @ApplicationScope
  public final OkHttpClient providesOkHttpClient() {
    return networkModule.getGenericOkHttpClient();
  }

  @ApplicationScope
  public final PortalApi providesPortalApi() {
    return portalApiModule.getPortalApi();
  }

  /**
   * Also unscoped. This use case and GlobalAccountRepository both come from
   * globalAccountApiModule.
   */
  public final PreloadTaltatiaAccountIdUseCase providesPreloadTaltatiaAccountIdUseCase() {
    return globalAccountApiModule.getPreloadTaltatiaAccountIdUseCase();
  }

  @ApplicationScope
  public final PriceFormatter providesPriceFormatter() {
    return appModule.getPriceFormatter();
  }

  @ApplicationScope
  public final PublisherRepository providesPublisherRepository() {
    return contentApiModule.getPublisherRepository();
  }

  @ApplicationScope
  public final ShoppingLocationRepository providesShoppingLocationRepository() {
    return portalApiModule.getShoppingLocationRepository();
  }

  /**
   * Bound as OpeningHoursRepository because the binding follows the return type. The method name
   * plays no part in which type it answers for.
   */
  @ApplicationScope
  public final OpeningHoursRepository providesStoreRepository() {
    return contentApiModule.getOpeningHoursRepository();
  }

  /**
   * The last of the networkModule clients. For how the plain OkHttpClient binding differs, see the
   * OkHttpClient provider.
   */
  @ApplicationScope
  public final UnauthenticatedOkHttpClient providesUnauthenticatedOkHttpClient() {
    return networkModule.getUnauthenticatedOkHttpClient();
  }
}
