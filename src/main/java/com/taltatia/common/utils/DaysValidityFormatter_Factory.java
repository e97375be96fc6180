/*
 * Builds DaysValidityFormatter instances from a Context provider. get() and provideInstance create
 * a new formatter on every call, create wraps a provider, and newDaysValidityFormatter takes a
 * Context directly. Any reuse of one instance has to come from outside this class.
 */
package com.taltatia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaysValidityFormatter_Factory implements Factory<DaysValidityFormatter> {
  private final Provider<Context> contextProvider;

  public DaysValidityFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final DaysValidityFormatter get() {
    return provideInstance(contextProvider);
  }

  public static DaysValidityFormatter provideInstance(Provider<Context> contextProvider) {
    return new DaysValidityFormatter(contextProvider.get());
  }

  public static DaysValidityFormatter_Factory create(Provider<Context> contextProvider) {
    return new DaysValidityFormatter_Factory(contextProvider);
  }

  public static DaysValidityFormatter newDaysValidityFormatter(Context context) {
    return new DaysValidityFormatter(context);
  }
}
