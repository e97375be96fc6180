/*
 * Dagger factory for the default theme config use case. It holds providers for the context, both
 * seasonal shelf use cases and the wrapper. get() resolves all four and builds a new use case each
 * time. The static helpers build the factory from providers, or the use case from values that are
 * already resolved.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase;

import android.content.Context;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultThemeConfigUseCase_Factory implements Factory<GetDefaultThemeConfigUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider;

  private final Provider<GetSeasonalShelfUseCaseV2> getSeasonalShelfUseCaseV2Provider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public GetDefaultThemeConfigUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider,
      Provider<GetSeasonalShelfUseCaseV2> getSeasonalShelfUseCaseV2Provider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.contextProvider = contextProvider;
    this.getSeasonalShelfUseCaseProvider = getSeasonalShelfUseCaseProvider;
    this.getSeasonalShelfUseCaseV2Provider = getSeasonalShelfUseCaseV2Provider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  @Override
  public GetDefaultThemeConfigUseCase get() {
    // Delegates to provideInstance so that the injected path and the static path build the use
    // case the same way.
    return provideInstance(contextProvider, getSeasonalShelfUseCaseProvider, getSeasonalShelfUseCaseV2Provider, apptimizeWrapperProvider);
  }

  public static GetDefaultThemeConfigUseCase provideInstance(Provider<Context> contextProvider,
      Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider,
      Provider<GetSeasonalShelfUseCaseV2> getSeasonalShelfUseCaseV2Provider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // Resolves the providers in the use case's constructor order. An exception from any provider
    // propagates before the use case is created.
    return new GetDefaultThemeConfigUseCase(contextProvider.get(),
        getSeasonalShelfUseCaseProvider.get(),
        getSeasonalShelfUseCaseV2Provider.get(),
        apptimizeWrapperProvider.get());
  }

  public static GetDefaultThemeConfigUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider,
      Provider<GetSeasonalShelfUseCaseV2> getSeasonalShelfUseCaseV2Provider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new GetDefaultThemeConfigUseCase_Factory(contextProvider, getSeasonalShelfUseCaseProvider, getSeasonalShelfUseCaseV2Provider, apptimizeWrapperProvider);
  }

  /**
   * Takes resolved dependencies, for callers that do not go through providers.
   */
  public static GetDefaultThemeConfigUseCase newGetDefaultThemeConfigUseCase(Context context, GetSeasonalShelfUseCase getSeasonalShelfUseCase, GetSeasonalShelfUseCaseV2 getSeasonalShelfUseCaseV2, ApptimizeWrapper apptimizeWrapper) {
    return new GetDefaultThemeConfigUseCase(context, getSeasonalShelfUseCase, getSeasonalShelfUseCaseV2, apptimizeWrapper);
  }
}
