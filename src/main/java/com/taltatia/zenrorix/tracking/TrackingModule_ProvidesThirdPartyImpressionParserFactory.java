/*
 * Supplies a ThirdPartyImpressionParser by giving
 * TrackingModule.providesThirdPartyImpressionParser a ThirdPartyImpressionParserImpl taken from
 * implProvider. get(), provideInstance and the static proxy form a chain. The first passes the
 * stored fields, the second resolves the impl, and the third calls the module and rejects null. No
 * result is cached here, so each get() reaches the module again.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionParser;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionParserImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesThirdPartyImpressionParserFactory implements Factory<ThirdPartyImpressionParser> {
  private final TrackingModule module;

  private final Provider<ThirdPartyImpressionParserImpl> implProvider;

  public TrackingModule_ProvidesThirdPartyImpressionParserFactory(TrackingModule module,
      Provider<ThirdPartyImpressionParserImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ThirdPartyImpressionParser get() {
    return provideInstance(module, implProvider);
  }

  public static ThirdPartyImpressionParser provideInstance(TrackingModule module,
      Provider<ThirdPartyImpressionParserImpl> implProvider) {
    return proxyProvidesThirdPartyImpressionParser(module, implProvider.get());
  }

  public static TrackingModule_ProvidesThirdPartyImpressionParserFactory create(
      TrackingModule module, Provider<ThirdPartyImpressionParserImpl> implProvider) {
    return new TrackingModule_ProvidesThirdPartyImpressionParserFactory(module, implProvider);
  }

  public static ThirdPartyImpressionParser proxyProvidesThirdPartyImpressionParser(
      TrackingModule instance, ThirdPartyImpressionParserImpl impl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesThirdPartyImpressionParser(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
