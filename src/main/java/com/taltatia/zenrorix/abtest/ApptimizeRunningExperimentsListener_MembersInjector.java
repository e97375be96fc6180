/*
 * Fills the five dependency fields of an ApptimizeRunningExperimentsListener. The constructor or
 * the static create method stores the providers. Later, injectMembers calls get() on each once, in
 * field order, and passes the result to a static inject method that assigns a single field on the
 * listener. The listener's fields are written directly, so they must remain accessible from this
 * package, and neither the providers nor their values are checked for null.
 */
package com.taltatia.zenrorix.abtest;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApptimizeRunningExperimentsListener_MembersInjector implements MembersInjector<ApptimizeRunningExperimentsListener> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<ProcessExperimentsUseCase> processExperimentsUseCaseProvider;

  private final Provider<ApptimizeToExperimentMapper> apptimizeToExperimentMapperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers only; their objects are resolved at each injectMembers call, not here. A
   * null provider is not caught until then.
   */
  public ApptimizeRunningExperimentsListener_MembersInjector(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ProcessExperimentsUseCase> processExperimentsUseCaseProvider,
      Provider<ApptimizeToExperimentMapper> apptimizeToExperimentMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.processExperimentsUseCaseProvider = processExperimentsUseCaseProvider;
    this.apptimizeToExperimentMapperProvider = apptimizeToExperimentMapperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ApptimizeRunningExperimentsListener> create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ProcessExperimentsUseCase> processExperimentsUseCaseProvider,
      Provider<ApptimizeToExperimentMapper> apptimizeToExperimentMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ApptimizeRunningExperimentsListener_MembersInjector(trackingEventNotifierProvider, apptimizeWrapperProvider, processExperimentsUseCaseProvider, apptimizeToExperimentMapperProvider, schedulersProvider);
  }

  /**
   * Each call resolves all five providers again, from trackingEventNotifier first to
   * schedulersProvider last. An exception from one get() leaves the earlier fields already set and
   * the later ones untouched.
   */
  @Override
  public void injectMembers(ApptimizeRunningExperimentsListener instance) {
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectApptimizeWrapper(instance, apptimizeWrapperProvider.get());
    injectProcessExperimentsUseCase(instance, processExperimentsUseCaseProvider.get());
    injectApptimizeToExperimentMapper(instance, apptimizeToExperimentMapperProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * These static methods assign one field each and can be called on their own, so a caller can set
   * a single dependency on a listener without building the injector.
   */
  public static void injectTrackingEventNotifier(ApptimizeRunningExperimentsListener instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectApptimizeWrapper(ApptimizeRunningExperimentsListener instance,
      ApptimizeWrapper apptimizeWrapper) {
    instance.apptimizeWrapper = apptimizeWrapper;
  }

  public static void injectProcessExperimentsUseCase(ApptimizeRunningExperimentsListener instance,
      ProcessExperimentsUseCase processExperimentsUseCase) {
    instance.processExperimentsUseCase = processExperimentsUseCase;
  }

  public static void injectApptimizeToExperimentMapper(ApptimizeRunningExperimentsListener instance,
      ApptimizeToExperimentMapper apptimizeToExperimentMapper) {
    instance.apptimizeToExperimentMapper = apptimizeToExperimentMapper;
  }

  /**
   * The field named schedulersProvider receives the SchedulersProvider object, not a
   * javax.inject.Provider wrapper.
   */
  public static void injectSchedulersProvider(ApptimizeRunningExperimentsListener instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
