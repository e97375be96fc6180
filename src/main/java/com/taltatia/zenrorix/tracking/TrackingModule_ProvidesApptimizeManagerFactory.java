/*
 * Supplies Apptimize by taking an ApptimizeImpl from its provider and passing it to
 * TrackingModule.providesApptimizeManager. get() hands off to the static provideInstance, which
 * can also be called without a factory object. The proxy method rejects a null result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesApptimizeManagerFactory implements Factory<Apptimize> {
  private final TrackingModule module;

  /**
   * Yields the ApptimizeImpl handed to the module method; the factory never constructs one itself.
   */
  private final Provider<ApptimizeImpl> apptimizeImplProvider;

  public TrackingModule_ProvidesApptimizeManagerFactory(
      TrackingModule module, Provider<ApptimizeImpl> apptimizeImplProvider) {
    this.module = module;
    this.apptimizeImplProvider = apptimizeImplProvider;
  }

  @Override
  public Apptimize get() {
    return provideInstance(module, apptimizeImplProvider);
  }

  public static Apptimize provideInstance(
      TrackingModule module, Provider<ApptimizeImpl> apptimizeImplProvider) {
    // Each call fetches from the provider again, so the factory itself does not cache.
    return proxyProvidesApptimizeManager(module, apptimizeImplProvider.get());
  }

  public static TrackingModule_ProvidesApptimizeManagerFactory create(
      TrackingModule module, Provider<ApptimizeImpl> apptimizeImplProvider) {
    return new TrackingModule_ProvidesApptimizeManagerFactory(module, apptimizeImplProvider);
  }

  public static Apptimize proxyProvidesApptimizeManager(
      TrackingModule instance, ApptimizeImpl apptimize) {
    // A null result from the module raises NullPointerException here instead of being passed on to
    // the caller.
    return Preconditions.checkNotNull(
        instance.providesApptimizeManager(apptimize),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
