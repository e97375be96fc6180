/*
 * Dagger factory that builds KrakenTrackerImpl from four providers: notifier, schedulers, headers
 * interceptor and compound-event URL. get() reads every provider and builds a new tracker on each
 * call, and each tracker subscribes its own handlers. Keeping a single instance is left to whoever
 * holds this factory. The static create and newKrakenTrackerImpl let generated code build the
 * factory, or build a tracker directly from ready values.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken;

import com.taltatia.common.network.HeadersInterceptor;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrakenTrackerImpl_Factory implements Factory<KrakenTrackerImpl> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * A plain String provider, so the injected URL must come from a binding of String.
   */
  private final Provider<String> krakenCompoundEventUrlProvider;

  public KrakenTrackerImpl_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<String> krakenCompoundEventUrlProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.krakenCompoundEventUrlProvider = krakenCompoundEventUrlProvider;
  }

  @Override
  public KrakenTrackerImpl get() {
    // Delegates to the static builder so that both paths build the tracker the same way.
    return provideInstance(
        trackingEventNotifierProvider,
        schedulersProvider,
        headersInterceptorProvider,
        krakenCompoundEventUrlProvider);
  }

  public static KrakenTrackerImpl provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<String> krakenCompoundEventUrlProvider) {
    // Arguments are passed in constructor order: notifier, schedulers, interceptor, URL.
    return new KrakenTrackerImpl(
        trackingEventNotifierProvider.get(),
        schedulersProvider.get(),
        headersInterceptorProvider.get(),
        krakenCompoundEventUrlProvider.get());
  }

  public static KrakenTrackerImpl_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<String> krakenCompoundEventUrlProvider) {
    return new KrakenTrackerImpl_Factory(
        trackingEventNotifierProvider,
        schedulersProvider,
        headersInterceptorProvider,
        krakenCompoundEventUrlProvider);
  }

  /**
   * Skips the providers and builds straight from values that are already resolved.
   */
  public static KrakenTrackerImpl newKrakenTrackerImpl(
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider,
      HeadersInterceptor headersInterceptor,
      String krakenCompoundEventUrl) {
    return new KrakenTrackerImpl(
        trackingEventNotifier,
        schedulersProvider,
        headersInterceptor,
        krakenCompoundEventUrl);
  }
}
