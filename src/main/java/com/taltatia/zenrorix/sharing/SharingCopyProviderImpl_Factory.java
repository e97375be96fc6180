/*
 * Dagger Factory for SharingCopyProviderImpl. get passes the context provider to provideInstance,
 * which builds a new instance from the provider's current Context; newSharingCopyProviderImpl
 * builds one from a Context directly.
 */
package com.taltatia.zenrorix.sharing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingCopyProviderImpl_Factory implements Factory<SharingCopyProviderImpl> {
  private final Provider<Context> contextProvider;

  public SharingCopyProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingCopyProviderImpl get() {
    // There is no caching here: every get constructs a fresh SharingCopyProviderImpl.
    return provideInstance(contextProvider);
  }

  public static SharingCopyProviderImpl provideInstance(Provider<Context> contextProvider) {
    return new SharingCopyProviderImpl(contextProvider.get());
  }

  public static SharingCopyProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SharingCopyProviderImpl_Factory(contextProvider);
  }

  public static SharingCopyProviderImpl newSharingCopyProviderImpl(Context context) {
    return new SharingCopyProviderImpl(context);
  }
}
