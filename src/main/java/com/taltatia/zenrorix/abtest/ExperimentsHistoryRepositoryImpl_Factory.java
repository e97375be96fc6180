/*
 * Builds ExperimentsHistoryRepositoryImpl objects, each of which needs one Android Context. The
 * factory stores only the Context provider: get and provideInstance resolve the Context and
 * construct a new repository on every call. newExperimentsHistoryRepositoryImpl instead takes a
 * Context the caller already holds.
 */
package com.taltatia.zenrorix.abtest;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsHistoryRepositoryImpl_Factory implements Factory<ExperimentsHistoryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ExperimentsHistoryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentsHistoryRepositoryImpl get() {
    return provideInstance(contextProvider);
  }

  public static ExperimentsHistoryRepositoryImpl provideInstance(
      Provider<Context> contextProvider) {
    return new ExperimentsHistoryRepositoryImpl(contextProvider.get());
  }

  public static ExperimentsHistoryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ExperimentsHistoryRepositoryImpl_Factory(contextProvider);
  }

  public static ExperimentsHistoryRepositoryImpl newExperimentsHistoryRepositoryImpl(
      Context context) {
    return new ExperimentsHistoryRepositoryImpl(context);
  }
}
