/*
 * Supplies FacebookWrapper for injection by chaining a FacebookWrapperImpl provider into
 * TrackingModule.providesFacebookWrapper. get(), provideInstance and proxyProvidesFacebookWrapper
 * form one path: fetch the implementation, call the module method, then verify that the result is
 * non-null.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesFacebookWrapperFactory implements Factory<FacebookWrapper> {
  private final TrackingModule module;

  private final Provider<FacebookWrapperImpl> facebookWrapperImplProvider;

  public TrackingModule_ProvidesFacebookWrapperFactory(
      TrackingModule module, Provider<FacebookWrapperImpl> facebookWrapperImplProvider) {
    this.module = module;
    this.facebookWrapperImplProvider = facebookWrapperImplProvider;
  }

  @Override
  public FacebookWrapper get() {
    return provideInstance(module, facebookWrapperImplProvider);
  }

  public static FacebookWrapper provideInstance(
      TrackingModule module, Provider<FacebookWrapperImpl> facebookWrapperImplProvider) {
    return proxyProvidesFacebookWrapper(module, facebookWrapperImplProvider.get());
  }

  /**
   * Static creation point that only stores the two references and resolves nothing until get() is
   * called.
   */
  public static TrackingModule_ProvidesFacebookWrapperFactory create(
      TrackingModule module, Provider<FacebookWrapperImpl> facebookWrapperImplProvider) {
    return new TrackingModule_ProvidesFacebookWrapperFactory(module, facebookWrapperImplProvider);
  }

  public static FacebookWrapper proxyProvidesFacebookWrapper(
      TrackingModule instance, FacebookWrapperImpl wrapper) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.providesFacebookWrapper(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
