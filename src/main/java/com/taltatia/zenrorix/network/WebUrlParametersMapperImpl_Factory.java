/*
 * Constructs a WebUrlParametersMapperImpl from an InstallationManager and a LocationHelper,
 * resolving both providers on every get() and returning a new object each time. create holds the
 * providers for later use. newWebUrlParametersMapperImpl builds straight from dependencies that
 * are already resolved.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebUrlParametersMapperImpl_Factory implements Factory<WebUrlParametersMapperImpl> {
  /**
   * Providers are stored rather than values, so resolution waits until a mapper is requested.
   */
  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public WebUrlParametersMapperImpl_Factory(
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.installationManagerProvider = installationManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public WebUrlParametersMapperImpl get() {
    return provideInstance(installationManagerProvider, locationHelperProvider);
  }

  public static WebUrlParametersMapperImpl provideInstance(
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Argument order matters here: the installation manager comes first and the location helper
    // second, matching the constructor.
    return new WebUrlParametersMapperImpl(installationManagerProvider.get(), locationHelperProvider.get());
  }

  public static WebUrlParametersMapperImpl_Factory create(
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new WebUrlParametersMapperImpl_Factory(installationManagerProvider, locationHelperProvider);
  }

  /**
   * Uses the given objects as they are, with no provider involved.
   */
  public static WebUrlParametersMapperImpl newWebUrlParametersMapperImpl(
      InstallationManager installationManager, LocationHelper locationHelper) {
    return new WebUrlParametersMapperImpl(installationManager, locationHelper);
  }
}
