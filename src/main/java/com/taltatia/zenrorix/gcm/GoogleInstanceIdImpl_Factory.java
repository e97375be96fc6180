/*
 * Builds GoogleInstanceIdImpl from a Context provider, resolving the context and creating a new
 * instance on each get. create stores the provider, and newGoogleInstanceIdImpl takes a Context
 * that is already resolved.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleInstanceIdImpl_Factory implements Factory<GoogleInstanceIdImpl> {
  private final Provider<Context> contextProvider;

  public GoogleInstanceIdImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final GoogleInstanceIdImpl get() {
    return provideInstance(contextProvider);
  }

  public static GoogleInstanceIdImpl provideInstance(Provider<Context> contextProvider) {
    return new GoogleInstanceIdImpl(contextProvider.get());
  }

  public static GoogleInstanceIdImpl_Factory create(Provider<Context> contextProvider) {
    return new GoogleInstanceIdImpl_Factory(contextProvider);
  }

  public static GoogleInstanceIdImpl newGoogleInstanceIdImpl(Context context) {
    return new GoogleInstanceIdImpl(context);
  }
}
