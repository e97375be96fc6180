/*
 * Dagger factory for GetPostBodyDataInterestsUseCase, holding one provider per constructor
 * dependency: app information, device utilities, installation state, CognitoRepository, network
 * configuration, screen tracking, the advertiser id and a JSON serializer. create stores the eight
 * providers without resolving any of them. get resolves all eight in constructor order each time
 * it is called and passes them to newInstance, which calls the constructor directly. Nothing is
 * cached here, so each get yields a new use case. Whether the dependencies themselves are shared
 * depends on what each provider returns.
 */
package com.taltatia.zenrorix.interests.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.common.util.DeviceUtils;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.network.connectivity.NetworkConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostBodyDataInterestsUseCase_Factory implements Factory<GetPostBodyDataInterestsUseCase> {
  /**
   * The providers are kept rather than their values so that each get call asks for current
   * instances instead of ones captured when the factory was built.
   */
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<NetworkConfigurationProvider> networkConfigurationProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider;

  private final Provider<JsonSerializer> jsonSerializerProvider;

  /**
   * Stores the providers only. None is asked for a value here, so building the factory never
   * triggers creation of the dependencies it will later need.
   */
  public GetPostBodyDataInterestsUseCase_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<NetworkConfigurationProvider> networkConfigurationProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider,
      Provider<JsonSerializer> jsonSerializerProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public GetPostBodyDataInterestsUseCase get() {
    return newInstance(applicationInfoProvider.get(), deviceUtilsProvider.get(), installationManagerProvider.get(), cognitoRepositoryProvider.get(), networkConfigurationProvider.get(), screenTrackingManagerProvider.get(), googleAdvertiserIdProvider.get(), jsonSerializerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for obtaining a factory without calling new
   * on it.
   */
  public static GetPostBodyDataInterestsUseCase_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider,
      Provider<NetworkConfigurationProvider> networkConfigurationProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<GoogleAdvertiserIdProvider> googleAdvertiserIdProvider,
      Provider<JsonSerializer> jsonSerializerProvider) {
    return new GetPostBodyDataInterestsUseCase_Factory(applicationInfoProvider, deviceUtilsProvider, installationManagerProvider, cognitoRepositoryProvider, networkConfigurationProvider, screenTrackingManagerProvider, googleAdvertiserIdProvider, jsonSerializerProvider);
  }

  /**
   * Builds the use case directly from ready-made dependencies, bypassing providers. get constructs
   * it this way, and a caller can use it to supply its own instances, for example in tests.
   */
  public static GetPostBodyDataInterestsUseCase newInstance(ApplicationInfo applicationInfo,
      DeviceUtils deviceUtils, InstallationManager installationManager,
      CognitoRepository cognitoRepository, NetworkConfigurationProvider networkConfigurationProvider,
      ScreenTrackingManager screenTrackingManager,
      GoogleAdvertiserIdProvider googleAdvertiserIdProvider, JsonSerializer jsonSerializer) {
    return new GetPostBodyDataInterestsUseCase(applicationInfo, deviceUtils, installationManager, cognitoRepository, networkConfigurationProvider, screenTrackingManager, googleAdvertiserIdProvider, jsonSerializer);
  }
}
