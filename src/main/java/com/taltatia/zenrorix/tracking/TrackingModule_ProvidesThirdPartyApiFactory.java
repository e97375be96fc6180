/*
 * Supplies ThirdPartyTrackingApi by passing a ThirdPartyTrackingApiImpl from implProvider to
 * TrackingModule.providesThirdPartyApi. Control flows from get() to the static provideInstance,
 * which resolves the impl, and on to the static proxy, which calls the module and applies the null
 * check. create builds a factory around the same module and provider.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.impressions.ThirdPartyTrackingApi;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyTrackingApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesThirdPartyApiFactory implements Factory<ThirdPartyTrackingApi> {
  private final TrackingModule module;

  private final Provider<ThirdPartyTrackingApiImpl> implProvider;

  public TrackingModule_ProvidesThirdPartyApiFactory(TrackingModule module,
      Provider<ThirdPartyTrackingApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ThirdPartyTrackingApi get() {
    return provideInstance(module, implProvider);
  }

  public static ThirdPartyTrackingApi provideInstance(TrackingModule module,
      Provider<ThirdPartyTrackingApiImpl> implProvider) {
    return proxyProvidesThirdPartyApi(module, implProvider.get());
  }

  public static TrackingModule_ProvidesThirdPartyApiFactory create(TrackingModule module,
      Provider<ThirdPartyTrackingApiImpl> implProvider) {
    return new TrackingModule_ProvidesThirdPartyApiFactory(module, implProvider);
  }

  public static ThirdPartyTrackingApi proxyProvidesThirdPartyApi(TrackingModule instance,
      ThirdPartyTrackingApiImpl impl) {
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // rather than a null binding.
    return Preconditions.checkNotNull(instance.providesThirdPartyApi(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
