/*
 * Builds IOLSessionWrapperImpl from a Context provider. get and provideInstance resolve the
 * provider on every call, so each call yields a new wrapper. create only stores the provider, and
 * newIOLSessionWrapperImpl takes a Context directly.
 */
package com.taltatia.zenrorix.tracking.platforms.agof;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IOLSessionWrapperImpl_Factory implements Factory<IOLSessionWrapperImpl> {
  private final Provider<Context> contextProvider;

  public IOLSessionWrapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final IOLSessionWrapperImpl get() {
    return provideInstance(contextProvider);
  }

  public static IOLSessionWrapperImpl provideInstance(Provider<Context> contextProvider) {
    return new IOLSessionWrapperImpl(contextProvider.get());
  }

  public static IOLSessionWrapperImpl_Factory create(Provider<Context> contextProvider) {
    return new IOLSessionWrapperImpl_Factory(contextProvider);
  }

  public static IOLSessionWrapperImpl newIOLSessionWrapperImpl(Context context) {
    return new IOLSessionWrapperImpl(context);
  }
}
