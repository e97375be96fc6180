/*
 * Builds ThirdPartyImpressionTrackerImpl objects from five providers: the tracking event notifier,
 * the third-party tracking API, the network configuration, the schedulers and an impression
 * parser. create only stores the providers. get forwards them to provideInstance, which reads each
 * provider once and calls the constructor with the values in a fixed order that must match its
 * parameter list. newThirdPartyImpressionTrackerImpl takes the five dependencies directly. Nothing
 * is cached here, so each get call yields a separate tracker.
 */
package com.taltatia.zenrorix.tracking.impressions;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyImpressionTrackerImpl_Factory
    implements Factory<ThirdPartyImpressionTrackerImpl> {
  /**
   * Supplies the notifier passed as the tracker's first constructor argument.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Supplies the ThirdPartyTrackingApi the tracker uses for its outgoing calls.
   */
  private final Provider<ThirdPartyTrackingApi> thirdPartyTrackingApiProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Named schedulersProvider although it provides a SchedulersProvider; its value is the fourth
   * constructor argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed by the ThirdPartyImpressionParser interface rather than the implementation, so the
   * tracker receives whatever object the interface binding resolves to, not necessarily a
   * ThirdPartyImpressionParserImpl.
   */
  private final Provider<ThirdPartyImpressionParser> thirdPartyImpressionParserProvider;

  public ThirdPartyImpressionTrackerImpl_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyTrackingApi> thirdPartyTrackingApiProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartyImpressionParser> thirdPartyImpressionParserProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.thirdPartyTrackingApiProvider = thirdPartyTrackingApiProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.schedulersProvider = schedulersProvider;
    this.thirdPartyImpressionParserProvider = thirdPartyImpressionParserProvider;
  }

  /**
   * Each call delegates to provideInstance and so constructs a new tracker from fresh provider
   * reads.
   */
  @Override
  public ThirdPartyImpressionTrackerImpl get() {
    return provideInstance(
        trackingEventNotifierProvider,
        thirdPartyTrackingApiProvider,
        networkConfigurationProvider,
        schedulersProvider,
        thirdPartyImpressionParserProvider);
  }

  /**
   * Reads the providers in constructor order: notifier, tracking API, network configuration,
   * schedulers, parser. Swapping two arguments of the same type would not compile here only
   * because all five types differ.
   */
  public static ThirdPartyImpressionTrackerImpl provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyTrackingApi> thirdPartyTrackingApiProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartyImpressionParser> thirdPartyImpressionParserProvider) {
    return new ThirdPartyImpressionTrackerImpl(
        trackingEventNotifierProvider.get(),
        thirdPartyTrackingApiProvider.get(),
        networkConfigurationProvider.get(),
        schedulersProvider.get(),
        thirdPartyImpressionParserProvider.get());
  }

  /**
   * Returns a factory that has resolved nothing yet; the providers are first read when get runs.
   */
  public static ThirdPartyImpressionTrackerImpl_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyTrackingApi> thirdPartyTrackingApiProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartyImpressionParser> thirdPartyImpressionParserProvider) {
    return new ThirdPartyImpressionTrackerImpl_Factory(
        trackingEventNotifierProvider,
        thirdPartyTrackingApiProvider,
        networkConfigurationProvider,
        schedulersProvider,
        thirdPartyImpressionParserProvider);
  }

  /**
   * Construction path for callers that already hold all five dependencies and need no providers.
   */
  public static ThirdPartyImpressionTrackerImpl newThirdPartyImpressionTrackerImpl(
      TrackingEventNotifier trackingEventNotifier,
      ThirdPartyTrackingApi thirdPartyTrackingApi,
      NetworkConfiguration networkConfiguration,
      SchedulersProvider schedulersProvider,
      ThirdPartyImpressionParser thirdPartyImpressionParser) {
    return new ThirdPartyImpressionTrackerImpl(
        trackingEventNotifier,
        thirdPartyTrackingApi,
        networkConfiguration,
        schedulersProvider,
        thirdPartyImpressionParser);
  }
}
