/*
 * Dagger factory that builds GetParametersInterestsUseCase from four providers. get resolves every
 * provider at call time and hands the results to newInstance, which calls the constructor in the
 * same argument order. create only wraps the providers and resolves nothing, so no dependency is
 * touched until get runs.
 */
package com.taltatia.zenrorix.interests.usecase;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParametersInterestsUseCase_Factory implements Factory<GetParametersInterestsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public GetParametersInterestsUseCase_Factory(Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public GetParametersInterestsUseCase get() {
    return newInstance(contextProvider.get(), locationHelperProvider.get(), installationManagerProvider.get(), appSettingsProvider.get());
  }

  public static GetParametersInterestsUseCase_Factory create(
      Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GetParametersInterestsUseCase_Factory(contextProvider, locationHelperProvider, installationManagerProvider, appSettingsProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without providers. The
   * constructor reads the partner string from the context at once.
   */
  public static GetParametersInterestsUseCase newInstance(Context context,
      LocationHelper locationHelper, InstallationManager installationManager,
      AppSettings appSettings) {
    return new GetParametersInterestsUseCase(context, locationHelper, installationManager, appSettings);
  }
}
