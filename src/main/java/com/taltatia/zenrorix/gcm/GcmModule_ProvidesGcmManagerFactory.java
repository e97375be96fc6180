/*
 * Supplies GcmManager by resolving a GcmManagerImpl from its provider and passing it through
 * GcmModule.providesGcmManager. get and provideInstance resolve the provider on every call, while
 * create only stores the module and the provider.
 */
package com.taltatia.zenrorix.gcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcmModule_ProvidesGcmManagerFactory implements Factory<GcmManager> {
  private final GcmModule module;

  private final Provider<GcmManagerImpl> gcmManagerImplProvider;

  public GcmModule_ProvidesGcmManagerFactory(
      GcmModule module, Provider<GcmManagerImpl> gcmManagerImplProvider) {
    this.module = module;
    this.gcmManagerImplProvider = gcmManagerImplProvider;
  }

  @Override
  public final GcmManager get() {
    return provideInstance(module, gcmManagerImplProvider);
  }

  public static GcmManager provideInstance(
      GcmModule module, Provider<GcmManagerImpl> gcmManagerImplProvider) {
    return proxyProvidesGcmManager(module, gcmManagerImplProvider.get());
  }

  public static GcmModule_ProvidesGcmManagerFactory create(
      GcmModule module, Provider<GcmManagerImpl> gcmManagerImplProvider) {
    return new GcmModule_ProvidesGcmManagerFactory(module, gcmManagerImplProvider);
  }

  public static GcmManager proxyProvidesGcmManager(GcmModule instance, GcmManagerImpl gcmManagerImpl) {
    return Preconditions.checkNotNull(
        instance.providesGcmManager(gcmManagerImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
