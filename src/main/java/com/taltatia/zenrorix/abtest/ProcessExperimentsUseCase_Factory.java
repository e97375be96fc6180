/*
 * Builds ProcessExperimentsUseCase for Dagger from three providers: the experiments repository,
 * the tracking notifier and the schedulers. Each get() resolves all three providers again and
 * returns a new use case, so whether dependencies are shared depends on how those providers are
 * scoped. create wraps the providers in a factory, and newProcessExperimentsUseCase builds from
 * ready instances.
 */
package com.taltatia.zenrorix.abtest;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessExperimentsUseCase_Factory implements Factory<ProcessExperimentsUseCase> {
  private final Provider<ExperimentsHistoryRepository> experimentsRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ProcessExperimentsUseCase_Factory(
      Provider<ExperimentsHistoryRepository> experimentsRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are kept unresolved, so nothing is built until get() is called.
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ProcessExperimentsUseCase get() {
    return provideInstance(
        experimentsRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Resolves the providers in constructor order: repository, notifier, schedulers. A provider that
   * throws stops construction before the use case exists.
   */
  public static ProcessExperimentsUseCase provideInstance(
      Provider<ExperimentsHistoryRepository> experimentsRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ProcessExperimentsUseCase(
        experimentsRepositoryProvider.get(),
        trackingEventNotifierProvider.get(),
        schedulersProvider.get());
  }

  public static ProcessExperimentsUseCase_Factory create(
      Provider<ExperimentsHistoryRepository> experimentsRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ProcessExperimentsUseCase_Factory(
        experimentsRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static ProcessExperimentsUseCase newProcessExperimentsUseCase(
      ExperimentsHistoryRepository experimentsRepository,
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider) {
    return new ProcessExperimentsUseCase(
        experimentsRepository, trackingEventNotifier, schedulersProvider);
  }
}
