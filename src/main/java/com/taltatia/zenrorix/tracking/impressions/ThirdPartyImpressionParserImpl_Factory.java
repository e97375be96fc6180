/*
 * Builds ThirdPartyImpressionParserImpl objects from three providers: the publisher API, the
 * schedulers and a network response cache with String keys and JSONObject values. create stores
 * the providers, and get hands them to provideInstance, which takes one value from each provider
 * and passes them to the constructor in that fixed order. newThirdPartyImpressionParserImpl skips
 * providers and takes ready instances. The factory holds no parser of its own, so every get call
 * constructs a new one.
 */
package com.taltatia.zenrorix.tracking.impressions;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.json.JSONObject;

public final class ThirdPartyImpressionParserImpl_Factory implements Factory<ThirdPartyImpressionParserImpl> {
  private final Provider<ThirdPartyPublisherApi> thirdPartyPublisherApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Supplies the cache passed as the parser's third constructor argument; its String-to-JSONObject
   * type has to match that constructor parameter exactly.
   */
  private final Provider<NetworkResponseCache<String, JSONObject>> responseThirdPartyImpressionProvider;

  public ThirdPartyImpressionParserImpl_Factory(
      Provider<ThirdPartyPublisherApi> thirdPartyPublisherApiProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkResponseCache<String, JSONObject>> responseThirdPartyImpressionProvider) {
    this.thirdPartyPublisherApiProvider = thirdPartyPublisherApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.responseThirdPartyImpressionProvider = responseThirdPartyImpressionProvider;
  }

  /**
   * Delegates each call to provideInstance with the stored providers, so no parser is reused from
   * one call to the next.
   */
  @Override
  public ThirdPartyImpressionParserImpl get() {
    return provideInstance(
        thirdPartyPublisherApiProvider, schedulersProvider, responseThirdPartyImpressionProvider);
  }

  /**
   * Providers are read at call time in constructor order (API, schedulers, cache), and whatever
   * each provider's get returns goes straight into the constructor.
   */
  public static ThirdPartyImpressionParserImpl provideInstance(
      Provider<ThirdPartyPublisherApi> thirdPartyPublisherApiProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkResponseCache<String, JSONObject>>
          responseThirdPartyImpressionProvider) {
    return new ThirdPartyImpressionParserImpl(
        thirdPartyPublisherApiProvider.get(),
        schedulersProvider.get(),
        responseThirdPartyImpressionProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the returned factory.
   */
  public static ThirdPartyImpressionParserImpl_Factory create(
      Provider<ThirdPartyPublisherApi> thirdPartyPublisherApiProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkResponseCache<String, JSONObject>>
          responseThirdPartyImpressionProvider) {
    return new ThirdPartyImpressionParserImpl_Factory(
        thirdPartyPublisherApiProvider, schedulersProvider, responseThirdPartyImpressionProvider);
  }

  /**
   * Construction path for callers that already hold all three dependencies, with no providers
   * involved.
   */
  public static ThirdPartyImpressionParserImpl newThirdPartyImpressionParserImpl(
      ThirdPartyPublisherApi thirdPartyPublisherApi,
      SchedulersProvider schedulersProvider,
      NetworkResponseCache<String, JSONObject>
          responseThirdPartyImpression) {
    return new ThirdPartyImpressionParserImpl(
        thirdPartyPublisherApi, schedulersProvider, responseThirdPartyImpression);
  }
}
