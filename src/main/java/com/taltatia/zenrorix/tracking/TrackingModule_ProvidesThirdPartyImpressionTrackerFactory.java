/*
 * Supplies ThirdPartyImpressionTracker from a ThirdPartyImpressionTrackerImpl via
 * TrackingModule.providesThirdPartyImpressionTracker. Each get() runs the same three steps:
 * provideInstance resolves implProvider, the static proxy invokes the module method, and
 * checkNotNull stops a null from being returned. The factory stores no result, so reuse of one
 * tracker depends on how implProvider and this factory are scoped by their caller.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTracker;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesThirdPartyImpressionTrackerFactory implements Factory<ThirdPartyImpressionTracker> {
  private final TrackingModule module;

  private final Provider<ThirdPartyImpressionTrackerImpl> implProvider;

  public TrackingModule_ProvidesThirdPartyImpressionTrackerFactory(TrackingModule module,
      Provider<ThirdPartyImpressionTrackerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ThirdPartyImpressionTracker get() {
    return provideInstance(module, implProvider);
  }

  public static ThirdPartyImpressionTracker provideInstance(TrackingModule module,
      Provider<ThirdPartyImpressionTrackerImpl> implProvider) {
    // The impl is resolved before the module method is called, so any failure in building the impl
    // surfaces here rather than inside the module.
    return proxyProvidesThirdPartyImpressionTracker(module, implProvider.get());
  }

  public static TrackingModule_ProvidesThirdPartyImpressionTrackerFactory create(
      TrackingModule module, Provider<ThirdPartyImpressionTrackerImpl> implProvider) {
    return new TrackingModule_ProvidesThirdPartyImpressionTrackerFactory(module, implProvider);
  }

  public static ThirdPartyImpressionTracker proxyProvidesThirdPartyImpressionTracker(
      TrackingModule instance, ThirdPartyImpressionTrackerImpl impl) {
    return Preconditions.checkNotNull(instance.providesThirdPartyImpressionTracker(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
