/*
 * Supplies ApptimizeWrapper by taking an ApptimizeWrapperImpl from its provider and handing it to
 * TrackingModule.providesApptimizeWrapper. The path runs get(), then provideInstance, then
 * proxyProvidesApptimizeWrapper, then the module method. The provider is read on every call, so
 * this class holds no wrapper between calls, and the proxy rejects a null result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesApptimizeWrapperFactory
    implements Factory<ApptimizeWrapper> {
  private final TrackingModule module;

  private final Provider<ApptimizeWrapperImpl> apptimizeWrapperProvider;

  public TrackingModule_ProvidesApptimizeWrapperFactory(
      TrackingModule module, Provider<ApptimizeWrapperImpl> apptimizeWrapperProvider) {
    this.module = module;
    // Only stored here. The provider is not read until get() or provideInstance runs.
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  @Override
  public ApptimizeWrapper get() {
    return provideInstance(module, apptimizeWrapperProvider);
  }

  public static ApptimizeWrapper provideInstance(
      TrackingModule module, Provider<ApptimizeWrapperImpl> apptimizeWrapperProvider) {
    return proxyProvidesApptimizeWrapper(module, apptimizeWrapperProvider.get());
  }

  public static TrackingModule_ProvidesApptimizeWrapperFactory create(
      TrackingModule module, Provider<ApptimizeWrapperImpl> apptimizeWrapperProvider) {
    // Static shortcut to the constructor that performs no validation of its arguments.
    return new TrackingModule_ProvidesApptimizeWrapperFactory(module, apptimizeWrapperProvider);
  }

  public static ApptimizeWrapper proxyProvidesApptimizeWrapper(
      TrackingModule instance, ApptimizeWrapperImpl apptimizeWrapper) {
    // NullPointerException with this message is the only error this factory raises itself.
    return Preconditions.checkNotNull(
        instance.providesApptimizeWrapper(apptimizeWrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
