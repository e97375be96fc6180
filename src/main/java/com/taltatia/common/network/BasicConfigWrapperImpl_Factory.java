/*
 * Creates a BasicConfigWrapperImpl from a Context provider, one new instance per get. Static
 * helpers build an instance from a provider or from a plain Context. It lives in this package
 * because the implementation's constructor is package-private.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicConfigWrapperImpl_Factory implements Factory<BasicConfigWrapperImpl> {
  /**
   * Asked for a Context on each get rather than once up front.
   */
  private final Provider<Context> contextProvider;

  public BasicConfigWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final BasicConfigWrapperImpl get() {
    // Returns a new wrapper on every call; this class keeps none.
    return provideInstance(contextProvider);
  }

  public static BasicConfigWrapperImpl provideInstance(Provider<Context> contextProvider) {
    return new BasicConfigWrapperImpl(contextProvider.get());
  }

  public static BasicConfigWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new BasicConfigWrapperImpl_Factory(contextProvider);
  }

  public static BasicConfigWrapperImpl newBasicConfigWrapperImpl(Context context) {
    // Builds from a ready Context, skipping the provider.
    return new BasicConfigWrapperImpl(context);
  }
}
