/*
 * Builds ExternalTrackerImpl instances for Dagger from five Providers that stay unresolved until
 * an instance is requested. get() and provideInstance resolve every provider on each call and pass
 * the values to the constructor in its parameter order, so each call yields a new tracker with its
 * own OkHttpClient and its own subscription to the event notifier. create and
 * newExternalTrackerImpl are static entry points that take providers or already resolved values.
 */
package com.taltatia.zenrorix.tracking.external;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.SystemWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalTrackerImpl_Factory implements Factory<ExternalTrackerImpl> {
  /**
   * Providers are resolved lazily, only when an instance is requested.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SystemWrapper> systemWrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  /**
   * Stores the providers as given; none is checked for null here.
   */
  public ExternalTrackerImpl_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SystemWrapper> systemWrapperProvider,
      Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
    this.systemWrapperProvider = systemWrapperProvider;
    this.contextProvider = contextProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  /**
   * Nothing is cached here: calling get twice constructs two trackers, and each one subscribes to
   * the notifier.
   */
  @Override
  public ExternalTrackerImpl get() {
    return provideInstance(
        trackingEventNotifierProvider,
        schedulersProvider,
        systemWrapperProvider,
        contextProvider,
        installationManagerProvider);
  }

  /**
   * The get() calls run in constructor argument order, so the notifier provider is resolved first
   * and the installation manager provider last.
   */
  public static ExternalTrackerImpl provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SystemWrapper> systemWrapperProvider,
      Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new ExternalTrackerImpl(
        trackingEventNotifierProvider.get(),
        schedulersProvider.get(),
        systemWrapperProvider.get(),
        contextProvider.get(),
        installationManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved or constructed until get() is called.
   */
  public static ExternalTrackerImpl_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SystemWrapper> systemWrapperProvider,
      Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new ExternalTrackerImpl_Factory(
        trackingEventNotifierProvider,
        schedulersProvider,
        systemWrapperProvider,
        contextProvider,
        installationManagerProvider);
  }

  /**
   * Skips the providers entirely and forwards already resolved dependencies straight to the
   * constructor.
   */
  public static ExternalTrackerImpl newExternalTrackerImpl(
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider,
      SystemWrapper systemWrapper,
      Context context,
      InstallationManager installationManager) {
    return new ExternalTrackerImpl(
        trackingEventNotifier,
        schedulersProvider,
        systemWrapper,
        context,
        installationManager);
  }
}
