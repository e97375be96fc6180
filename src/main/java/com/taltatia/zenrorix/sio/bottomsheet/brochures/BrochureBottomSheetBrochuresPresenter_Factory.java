/*
 * Supplies BrochureBottomSheetBrochuresPresenter objects to Dagger from four providers: the
 * contract's Interactor, a SchedulersProvider, a DaysValidityFormatter and a
 * TrackBrochureImpressionUseCase. The interactor is requested through the
 * BrochureBottomSheetBrochuresContract.Interactor interface, so the presenter receives whatever
 * implementation the graph binds to that interface. get() passes the stored providers to
 * provideInstance, which resolves them and constructs the presenter. create builds the factory,
 * and newBrochureBottomSheetBrochuresPresenter constructs the presenter from values already
 * resolved.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures;

import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureBottomSheetBrochuresPresenter_Factory implements Factory<BrochureBottomSheetBrochuresPresenter> {
  /**
   * Typed to the interface, so the bound interactor implementation can change without touching
   * this factory.
   */
  private final Provider<BrochureBottomSheetBrochuresContract.Interactor> interactorProvider;
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<DaysValidityFormatter> daysValidityFormatterProvider;
  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  /**
   * Only stores the providers; each is resolved later, once per get() call.
   */
  public BrochureBottomSheetBrochuresPresenter_Factory(
      Provider<BrochureBottomSheetBrochuresContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.daysValidityFormatterProvider = daysValidityFormatterProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
  }

  @Override
  public BrochureBottomSheetBrochuresPresenter get() {
    // Each call returns a newly constructed presenter, so repeated calls never share one unless a
    // scope outside this class caches it.
    return provideInstance(interactorProvider, schedulersProvider, daysValidityFormatterProvider, trackBrochureImpressionUseCaseProvider);
  }

  public static BrochureBottomSheetBrochuresPresenter provideInstance(
      Provider<BrochureBottomSheetBrochuresContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    // Argument order must match the presenter's constructor: interactor, schedulers, validity
    // formatter, then impression tracking; they are resolved left to right in that order.
    return new BrochureBottomSheetBrochuresPresenter(interactorProvider.get(), schedulersProvider.get(), daysValidityFormatterProvider.get(), trackBrochureImpressionUseCaseProvider.get());
  }

  public static BrochureBottomSheetBrochuresPresenter_Factory create(
      Provider<BrochureBottomSheetBrochuresContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    return new BrochureBottomSheetBrochuresPresenter_Factory(interactorProvider, schedulersProvider, daysValidityFormatterProvider, trackBrochureImpressionUseCaseProvider);
  }

  public static BrochureBottomSheetBrochuresPresenter newBrochureBottomSheetBrochuresPresenter(
      BrochureBottomSheetBrochuresContract.Interactor interactor,
      SchedulersProvider schedulersProvider, DaysValidityFormatter daysValidityFormatter,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
    // Builds the presenter from ready values in the same order as provideInstance, so both paths
    // produce equally wired presenters.
    return new BrochureBottomSheetBrochuresPresenter(interactor, schedulersProvider, daysValidityFormatter, trackBrochureImpressionUseCase);
  }
}
