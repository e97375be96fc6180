/*
 * Builds OfferDetailsViewModel instances from nine use case dependencies. The constructor or
 * create only captures one provider per dependency; get passes them to provideInstance, which
 * resolves each one and calls the view model constructor. newOfferDetailsViewModel takes use cases
 * that are already resolved and skips the providers.
 */
package com.taltatia.zenrorix.sio.details;

import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferDetailsUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferSavedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferTitleUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.ToggleClipOfferUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackLinkoutOpenedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferClosedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferShownUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackPageScrolledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  /**
   * Nine provider fields, one per view model constructor parameter, kept unresolved so that
   * resolution is deferred to each get call.
   */
  private final Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider;

  private final Provider<GetOfferTitleUseCase> getOfferTitleUseCaseProvider;

  private final Provider<GetOfferSavedUseCase> getOfferSavedUseCaseProvider;

  private final Provider<ToggleClipOfferUseCase> toggleClipOfferUseCaseProvider;

  private final Provider<TrackOfferShownUseCase> trackOfferShownUseCaseProvider;

  private final Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider;

  private final Provider<TrackLinkoutOpenedUseCase> trackLinkoutOpenedUseCaseProvider;

  private final Provider<TrackOfferClosedUseCase> trackOfferClosedUseCaseProvider;

  private final Provider<TrackPageScrolledUseCase> trackPageScrolledUseCaseProvider;

  /**
   * Only stores the providers, so building the factory triggers no provider get calls.
   */
  public OfferDetailsViewModel_Factory(
      Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider,
      Provider<GetOfferTitleUseCase> getOfferTitleUseCaseProvider,
      Provider<GetOfferSavedUseCase> getOfferSavedUseCaseProvider,
      Provider<ToggleClipOfferUseCase> toggleClipOfferUseCaseProvider,
      Provider<TrackOfferShownUseCase> trackOfferShownUseCaseProvider,
      Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider,
      Provider<TrackLinkoutOpenedUseCase> trackLinkoutOpenedUseCaseProvider,
      Provider<TrackOfferClosedUseCase> trackOfferClosedUseCaseProvider,
      Provider<TrackPageScrolledUseCase> trackPageScrolledUseCaseProvider) {
    this.getOfferDetailsUseCaseProvider = getOfferDetailsUseCaseProvider;
    this.getOfferTitleUseCaseProvider = getOfferTitleUseCaseProvider;
    this.getOfferSavedUseCaseProvider = getOfferSavedUseCaseProvider;
    this.toggleClipOfferUseCaseProvider = toggleClipOfferUseCaseProvider;
    this.trackOfferShownUseCaseProvider = trackOfferShownUseCaseProvider;
    this.trackOfferSharedUseCaseProvider = trackOfferSharedUseCaseProvider;
    this.trackLinkoutOpenedUseCaseProvider = trackLinkoutOpenedUseCaseProvider;
    this.trackOfferClosedUseCaseProvider = trackOfferClosedUseCaseProvider;
    this.trackPageScrolledUseCaseProvider = trackPageScrolledUseCaseProvider;
  }

  /**
   * Produces a new view model on every call because provideInstance always calls the constructor.
   * Two calls give two separate OfferDetailsViewModel objects, and the use cases inside them are
   * whatever the providers return at each call.
   */
  @Override
  public OfferDetailsViewModel get() {
    return provideInstance(getOfferDetailsUseCaseProvider, getOfferTitleUseCaseProvider, getOfferSavedUseCaseProvider, toggleClipOfferUseCaseProvider, trackOfferShownUseCaseProvider, trackOfferSharedUseCaseProvider, trackLinkoutOpenedUseCaseProvider, trackOfferClosedUseCaseProvider, trackPageScrolledUseCaseProvider);
  }

  /**
   * Resolves the providers in parameter order, from the details use case to the page-scrolled
   * tracker, and passes the results by position. If the view model constructor's parameter order
   * changes, this argument list must change with it or the call no longer matches.
   */
  public static OfferDetailsViewModel provideInstance(
      Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider,
      Provider<GetOfferTitleUseCase> getOfferTitleUseCaseProvider,
      Provider<GetOfferSavedUseCase> getOfferSavedUseCaseProvider,
      Provider<ToggleClipOfferUseCase> toggleClipOfferUseCaseProvider,
      Provider<TrackOfferShownUseCase> trackOfferShownUseCaseProvider,
      Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider,
      Provider<TrackLinkoutOpenedUseCase> trackLinkoutOpenedUseCaseProvider,
      Provider<TrackOfferClosedUseCase> trackOfferClosedUseCaseProvider,
      Provider<TrackPageScrolledUseCase> trackPageScrolledUseCaseProvider) {
    // Arguments are evaluated left to right, so a provider whose get throws stops construction
    // before the view model exists, and the providers after it are not queried.
    return new OfferDetailsViewModel(getOfferDetailsUseCaseProvider.get(), getOfferTitleUseCaseProvider.get(), getOfferSavedUseCaseProvider.get(), toggleClipOfferUseCaseProvider.get(), trackOfferShownUseCaseProvider.get(), trackOfferSharedUseCaseProvider.get(), trackLinkoutOpenedUseCaseProvider.get(), trackOfferClosedUseCaseProvider.get(), trackPageScrolledUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a factory without resolving any of them;
   * it uses the same provider order as the constructor.
   */
  public static OfferDetailsViewModel_Factory create(
      Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider,
      Provider<GetOfferTitleUseCase> getOfferTitleUseCaseProvider,
      Provider<GetOfferSavedUseCase> getOfferSavedUseCaseProvider,
      Provider<ToggleClipOfferUseCase> toggleClipOfferUseCaseProvider,
      Provider<TrackOfferShownUseCase> trackOfferShownUseCaseProvider,
      Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider,
      Provider<TrackLinkoutOpenedUseCase> trackLinkoutOpenedUseCaseProvider,
      Provider<TrackOfferClosedUseCase> trackOfferClosedUseCaseProvider,
      Provider<TrackPageScrolledUseCase> trackPageScrolledUseCaseProvider) {
    return new OfferDetailsViewModel_Factory(getOfferDetailsUseCaseProvider, getOfferTitleUseCaseProvider, getOfferSavedUseCaseProvider, toggleClipOfferUseCaseProvider, trackOfferShownUseCaseProvider, trackOfferSharedUseCaseProvider, trackLinkoutOpenedUseCaseProvider, trackOfferClosedUseCaseProvider, trackPageScrolledUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved use cases, bypassing the providers. The caller
   * must supply every argument, in the same positional order as provideInstance.
   */
  public static OfferDetailsViewModel newOfferDetailsViewModel(
      GetOfferDetailsUseCase getOfferDetailsUseCase, GetOfferTitleUseCase getOfferTitleUseCase,
      GetOfferSavedUseCase getOfferSavedUseCase, ToggleClipOfferUseCase toggleClipOfferUseCase,
      TrackOfferShownUseCase trackOfferShownUseCase,
      TrackOfferSharedUseCase trackOfferSharedUseCase,
      TrackLinkoutOpenedUseCase trackLinkoutOpenedUseCase,
      TrackOfferClosedUseCase trackOfferClosedUseCase,
      TrackPageScrolledUseCase trackPageScrolledUseCase) {
    return new OfferDetailsViewModel(getOfferDetailsUseCase, getOfferTitleUseCase, getOfferSavedUseCase, toggleClipOfferUseCase, trackOfferShownUseCase, trackOfferSharedUseCase, trackLinkoutOpenedUseCase, trackOfferClosedUseCase, trackPageScrolledUseCase);
  }
}
