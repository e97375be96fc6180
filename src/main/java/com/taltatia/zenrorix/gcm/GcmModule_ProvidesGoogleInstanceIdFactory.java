/*
 * Supplies GoogleInstanceId by resolving GoogleInstanceIdImpl and passing it through
 * GcmModule.providesGoogleInstanceId, with a null check on the result.
 */
package com.taltatia.zenrorix.gcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcmModule_ProvidesGoogleInstanceIdFactory implements Factory<GoogleInstanceId> {
  private final GcmModule module;

  private final Provider<GoogleInstanceIdImpl> googleInstanceIdImplProvider;

  public GcmModule_ProvidesGoogleInstanceIdFactory(
      GcmModule module, Provider<GoogleInstanceIdImpl> googleInstanceIdImplProvider) {
    this.module = module;
    this.googleInstanceIdImplProvider = googleInstanceIdImplProvider;
  }

  @Override
  public final GoogleInstanceId get() {
    return provideInstance(module, googleInstanceIdImplProvider);
  }

  public static GoogleInstanceId provideInstance(
      GcmModule module, Provider<GoogleInstanceIdImpl> googleInstanceIdImplProvider) {
    return proxyProvidesGoogleInstanceId(module, googleInstanceIdImplProvider.get());
  }

  public static GcmModule_ProvidesGoogleInstanceIdFactory create(
      GcmModule module, Provider<GoogleInstanceIdImpl> googleInstanceIdImplProvider) {
    return new GcmModule_ProvidesGoogleInstanceIdFactory(module, googleInstanceIdImplProvider);
  }

  /**
   * The implementation arrives typed Object and is cast to GoogleInstanceIdImpl, so any other
   * non-null type throws ClassCastException before the module method runs. A null return from the
   * module throws NullPointerException.
   */
  public static GoogleInstanceId proxyProvidesGoogleInstanceId(
      GcmModule instance, Object googleInstanceIdImpl) {
    return Preconditions.checkNotNull(
        instance.providesGoogleInstanceId((GoogleInstanceIdImpl) googleInstanceIdImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
