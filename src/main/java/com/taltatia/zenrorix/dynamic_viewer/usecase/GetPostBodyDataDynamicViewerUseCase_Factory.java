/*
 * Builds GetPostBodyDataDynamicViewerUseCase objects for Dagger from ten dependency Providers.
 * create wraps the Providers in a factory. get() resolves every Provider and passes the values to
 * newInstance, which calls the use case constructor directly. Nothing is resolved until get()
 * runs, so the Providers' own bindings decide whether a dependency is shared or fresh.
 */
package com.taltatia.zenrorix.dynamic_viewer.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.network.connectivity.NetworkConfigurationProvider;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostBodyDataDynamicViewerUseCase_Factory implements Factory<GetPostBodyDataDynamicViewerUseCase> {
  /**
   * Each field keeps a Provider, not the dependency itself, so the factory can exist before any
   * dependency has been created.
   */
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<NetworkConfigurationProvider> networkConfigurationProvider;

  private final Provider<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Stores the Providers without null checks; a null Provider only surfaces when get()
   * dereferences it.
   */
  public GetPostBodyDataDynamicViewerUseCase_Factory(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<NetworkConfigurationProvider> networkConfigurationProvider,
      Provider<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider,
      Provider<JsonSerializer> jsonSerializerProvider, Provider<AppSettings> appSettingsProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.userSessionSnippetProvider = userSessionSnippetProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public GetPostBodyDataDynamicViewerUseCase get() {
    // Every call invokes all ten Providers in constructor order and builds a new use case, so this
    // factory caches nothing. A Provider that throws aborts construction, and the Providers after
    // it are not called.
    return newInstance(applicationInfoProvider.get(), deviceUtilsProvider.get(), installationManagerProvider.get(), cognitoRepositoryProvider.get(), networkConfigurationProvider.get(), userSessionSnippetProvider.get(), screenTrackingManagerProvider.get(), googleAdvertiserIdProvider.get(), jsonSerializerProvider.get(), appSettingsProvider.get());
  }

  /**
   * Takes the same ten Providers in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static GetPostBodyDataDynamicViewerUseCase_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<NetworkConfigurationProvider> networkConfigurationProvider,
      Provider<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider,
      Provider<JsonSerializer> jsonSerializerProvider, Provider<AppSettings> appSettingsProvider) {
    return new GetPostBodyDataDynamicViewerUseCase_Factory(applicationInfoProvider, deviceUtilsProvider, installationManagerProvider, cognitoRepositoryProvider, networkConfigurationProvider, userSessionSnippetProvider, screenTrackingManagerProvider, googleAdvertiserIdProvider, jsonSerializerProvider, appSettingsProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them unchanged, in the same order,
   * to the use case constructor, with no Provider involved.
   */
  public static GetPostBodyDataDynamicViewerUseCase newInstance(ApplicationInfo applicationInfo,
      DeviceUtils deviceUtils, InstallationManager installationManager,
      CognitoRepository cognitoRepository, NetworkConfigurationProvider networkConfigurationProvider,
      PrivacyAwareUserSessionSnippetProvider userSessionSnippetProvider,
      ScreenTrackingManager screenTrackingManager,
      GoogleAdvertiserIdProvider googleAdvertiserIdProvider, JsonSerializer jsonSerializer,
      AppSettings appSettings) {
    // The argument order here must match the use case constructor. Changing that constructor means
    // updating this call, the call in get() and every parameter list in this class.
    return new GetPostBodyDataDynamicViewerUseCase(applicationInfo, deviceUtils, installationManager, cognitoRepository, networkConfigurationProvider, userSessionSnippetProvider, screenTrackingManager, googleAdvertiserIdProvider, jsonSerializer, appSettings);
  }
}
