/*
 * Dagger factory for InitializePlacesUseCase. create stores the context, feature-flag wrapper and
 * settings providers; get resolves all three at call time and passes them to newInstance, which
 * calls the constructor.
 */
package com.taltatia.zenrorix.location;

import android.content.Context;

import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializePlacesUseCase_Factory implements Factory<InitializePlacesUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<AppSettings> settingsProvider;

  public InitializePlacesUseCase_Factory(Provider<Context> contextProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<AppSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InitializePlacesUseCase get() {
    return newInstance(contextProvider.get(), apptimizeWrapperProvider.get(), settingsProvider.get());
  }

  public static InitializePlacesUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<AppSettings> settingsProvider) {
    return new InitializePlacesUseCase_Factory(contextProvider, apptimizeWrapperProvider, settingsProvider);
  }

  /**
   * Construction has no side effects; Places is initialized only when one of the run methods is
   * called.
   */
  public static InitializePlacesUseCase newInstance(Context context,
      ApptimizeWrapper apptimizeWrapper, AppSettings settings) {
    return new InitializePlacesUseCase(context, apptimizeWrapper, settings);
  }
}
