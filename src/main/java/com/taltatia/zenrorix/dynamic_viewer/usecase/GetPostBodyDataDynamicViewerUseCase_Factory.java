package com.taltatia.zenrorix.dynamic_viewer.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.common.util.DeviceUtils;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.network.connectivity.NetworkConfigurationProvider;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Creates GetPostBodyDataDynamicViewerUseCase instances; it keeps one source per use case
 * constructor argument, in the same order as that constructor.
 */
public final class GetPostBodyDataDynamicViewerUseCase_Factory implements d<GetPostBodyDataDynamicViewerUseCase> {
  private final a<ApplicationInfo> applicationInfoProvider;

  private final a<DeviceUtils> deviceUtilsProvider;

  private final a<InstallationManager> installationManagerProvider;

  private final a<CognitoRepository> cognitoRepositoryProvider;

  private final a<NetworkConfigurationProvider> networkConfigurationProvider;

  private final a<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider;

  private final a<ScreenTrackingManager> screenTrackingManagerProvider;

  private final a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  private final a<JsonSerializer> jsonSerializerProvider;

  private final a<AppSettings> appSettingsProvider;

  public GetPostBodyDataDynamicViewerUseCase_Factory(
      a<ApplicationInfo> applicationInfoProvider,
      a<DeviceUtils> deviceUtilsProvider,
      a<InstallationManager> installationManagerProvider,
      a<CognitoRepository> cognitoRepositoryProvider,
      a<NetworkConfigurationProvider> networkConfigurationProvider,
      a<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider,
      a<ScreenTrackingManager> screenTrackingManagerProvider,
      a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider,
      a<JsonSerializer> jsonSerializerProvider, a<AppSettings> appSettingsProvider) {
    // Sources are only stored here; none is asked for a value until get() runs.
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

  /**
   * Builds a new use case on every call with no caching, reading all ten sources each time; their
   * order must match newInstance exactly.
   */
  @Override
  public GetPostBodyDataDynamicViewerUseCase get() {
    return newInstance(applicationInfoProvider.get(), deviceUtilsProvider.get(), installationManagerProvider.get(), cognitoRepositoryProvider.get(), networkConfigurationProvider.get(), userSessionSnippetProvider.get(), screenTrackingManagerProvider.get(), googleAdvertiserIdProvider.get(), jsonSerializerProvider.get(), appSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor; takes the same ten sources in the same order.
   */
  public static GetPostBodyDataDynamicViewerUseCase_Factory create(
      a<ApplicationInfo> applicationInfoProvider,
      a<DeviceUtils> deviceUtilsProvider,
      a<InstallationManager> installationManagerProvider,
      a<CognitoRepository> cognitoRepositoryProvider,
      a<NetworkConfigurationProvider> networkConfigurationProvider,
      a<PrivacyAwareUserSessionSnippetProvider> userSessionSnippetProvider,
      a<ScreenTrackingManager> screenTrackingManagerProvider,
      a<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider,
      a<JsonSerializer> jsonSerializerProvider, a<AppSettings> appSettingsProvider) {
    return new GetPostBodyDataDynamicViewerUseCase_Factory(applicationInfoProvider, deviceUtilsProvider, installationManagerProvider, cognitoRepositoryProvider, networkConfigurationProvider, userSessionSnippetProvider, screenTrackingManagerProvider, googleAdvertiserIdProvider, jsonSerializerProvider, appSettingsProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the sources. The parameter order
   * mirrors the use case constructor, so a change there needs the same change here, in get() and
   * in create().
   */
  public static GetPostBodyDataDynamicViewerUseCase newInstance(ApplicationInfo applicationInfo,
      DeviceUtils deviceUtils, InstallationManager installationManager,
      CognitoRepository cognitoRepository, NetworkConfigurationProvider networkConfigurationProvider,
      PrivacyAwareUserSessionSnippetProvider userSessionSnippetProvider,
      ScreenTrackingManager screenTrackingManager,
      GoogleAdvertiserIdProvider googleAdvertiserIdProvider, JsonSerializer jsonSerializer,
      AppSettings appSettings) {
    return new GetPostBodyDataDynamicViewerUseCase(applicationInfo, deviceUtils, installationManager, cognitoRepository, networkConfigurationProvider, userSessionSnippetProvider, screenTrackingManager, googleAdvertiserIdProvider, jsonSerializer, appSettings);
  }
}
