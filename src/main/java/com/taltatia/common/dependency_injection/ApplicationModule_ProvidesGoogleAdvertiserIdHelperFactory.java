/*
 * Supplies the GoogleAdvertiserIdProvider binding: get() pulls a GoogleAdvertiserIdProviderImpl
 * from implProvider on every call and hands it to the module's providesGoogleAdvertiserIdHelper,
 * whose result is null-checked before it is returned.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.zenrorix.tracking.platforms.mam.GoogleAdvertiserIdProviderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGoogleAdvertiserIdHelperFactory implements Factory<GoogleAdvertiserIdProvider> {
  private final ApplicationModule module;

  private final Provider<GoogleAdvertiserIdProviderImpl> implProvider;

  public ApplicationModule_ProvidesGoogleAdvertiserIdHelperFactory(ApplicationModule module,
      Provider<GoogleAdvertiserIdProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GoogleAdvertiserIdProvider get() {
    // A fresh implProvider.get() runs on each call, so whether the same impl comes back depends on
    // how that provider is scoped.
    return providesGoogleAdvertiserIdHelper(module, implProvider.get());
  }

  public static ApplicationModule_ProvidesGoogleAdvertiserIdHelperFactory create(
      ApplicationModule module,
      Provider<GoogleAdvertiserIdProviderImpl> implProvider) {
    return new ApplicationModule_ProvidesGoogleAdvertiserIdHelperFactory(module, implProvider);
  }

  public static GoogleAdvertiserIdProvider providesGoogleAdvertiserIdHelper(
      ApplicationModule instance, GoogleAdvertiserIdProviderImpl impl) {
    GoogleAdvertiserIdProvider provider = instance.providesGoogleAdvertiserIdHelper(impl);
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches injected code.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
