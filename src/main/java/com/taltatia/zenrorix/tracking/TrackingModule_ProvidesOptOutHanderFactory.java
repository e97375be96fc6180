/*
 * Supplies an OptOutHandler for injection by asking TrackingModule.providesOptOutHander to turn an
 * OptOutHandlerImpl into the handler. Each get() call pulls a value from the impl provider and
 * calls the module again. Any caching or scoping must therefore come from the provider passed in,
 * not from this class.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesOptOutHanderFactory implements Factory<OptOutHandler> {
  private final TrackingModule module;

  private final Provider<OptOutHandlerImpl> optOutHandlerImplProvider;

  public TrackingModule_ProvidesOptOutHanderFactory(TrackingModule module, Provider<OptOutHandlerImpl> optOutHandlerImplProvider) {
    this.module = module;
    this.optOutHandlerImplProvider = optOutHandlerImplProvider;
  }

  @Override
  public OptOutHandler get() {
    return provideInstance(module, optOutHandlerImplProvider);
  }

  public static OptOutHandler provideInstance(TrackingModule module, Provider<OptOutHandlerImpl> optOutHandlerImplProvider) {
    return proxyProvidesOptOutHander(module, optOutHandlerImplProvider.get());
  }

  public static TrackingModule_ProvidesOptOutHanderFactory create(TrackingModule module, Provider<OptOutHandlerImpl> optOutHandlerImplProvider) {
    return new TrackingModule_ProvidesOptOutHanderFactory(module, optOutHandlerImplProvider);
  }

  public static OptOutHandler proxyProvidesOptOutHander(TrackingModule instance, OptOutHandlerImpl optOutHandlerImpl) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providesOptOutHander(optOutHandlerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
