/*
 * Supplies DeviceSnippetProvider by calling TrackingModule.providesDeviceProvider, which needs no
 * other dependencies. That is why the factory holds only the module. Each get() passes through
 * provideInstance to the proxy method, which null-checks the result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DeviceSnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvidesDeviceProviderFactory
    implements Factory<DeviceSnippetProvider> {
  private final TrackingModule module;

  public TrackingModule_ProvidesDeviceProviderFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public DeviceSnippetProvider get() {
    return provideInstance(module);
  }

  public static DeviceSnippetProvider provideInstance(TrackingModule module) {
    // Each call runs the module method, which creates a new DeviceSnippetProvider.
    return proxyProvidesDeviceProvider(module);
  }

  public static TrackingModule_ProvidesDeviceProviderFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesDeviceProviderFactory(module);
  }

  public static DeviceSnippetProvider proxyProvidesDeviceProvider(TrackingModule instance) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesDeviceProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
