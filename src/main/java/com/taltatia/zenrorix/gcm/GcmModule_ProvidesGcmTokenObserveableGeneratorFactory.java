/*
 * Supplies GcmTokenObservableGenerator by resolving GcmTokenObservableGeneratorImpl and routing it
 * through GcmModule.providesGcmTokenObserveableGenerator. The module instance is kept so that its
 * non-static provides method can be called.
 */
package com.taltatia.zenrorix.gcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcmModule_ProvidesGcmTokenObserveableGeneratorFactory
    implements Factory<GcmTokenObservableGenerator> {
  private final GcmModule module;

  private final Provider<GcmTokenObservableGeneratorImpl> gcmTokenObservableGeneratorImplProvider;

  public GcmModule_ProvidesGcmTokenObserveableGeneratorFactory(
      GcmModule module,
      Provider<GcmTokenObservableGeneratorImpl> gcmTokenObservableGeneratorImplProvider) {
    this.module = module;
    this.gcmTokenObservableGeneratorImplProvider = gcmTokenObservableGeneratorImplProvider;
  }

  @Override
  public final GcmTokenObservableGenerator get() {
    return provideInstance(module, gcmTokenObservableGeneratorImplProvider);
  }

  /**
   * Calls the provider's get each time, so any scoping comes from that provider rather than from
   * this factory.
   */
  public static GcmTokenObservableGenerator provideInstance(
      GcmModule module,
      Provider<GcmTokenObservableGeneratorImpl> gcmTokenObservableGeneratorImplProvider) {
    return proxyProvidesGcmTokenObserveableGenerator(
        module, gcmTokenObservableGeneratorImplProvider.get());
  }

  public static GcmModule_ProvidesGcmTokenObserveableGeneratorFactory create(
      GcmModule module,
      Provider<GcmTokenObservableGeneratorImpl> gcmTokenObservableGeneratorImplProvider) {
    return new GcmModule_ProvidesGcmTokenObserveableGeneratorFactory(
        module, gcmTokenObservableGeneratorImplProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message if the module returns
   * null. Otherwise the value is returned as given.
   */
  public static GcmTokenObservableGenerator proxyProvidesGcmTokenObserveableGenerator(
      GcmModule instance, GcmTokenObservableGeneratorImpl gcmTokenObservableGeneratorImpl) {
    return Preconditions.checkNotNull(
        instance.providesGcmTokenObserveableGenerator(gcmTokenObservableGeneratorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
