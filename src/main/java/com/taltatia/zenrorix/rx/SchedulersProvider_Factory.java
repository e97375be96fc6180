/*
 * Dagger factory for SchedulersProvider. One shared factory object is returned by create(), and
 * each call to get(), provideInstance() or newSchedulersProvider() builds a fresh provider.
 */
package com.taltatia.zenrorix.rx;

import dagger.internal.Factory;

public final class SchedulersProvider_Factory implements Factory<SchedulersProvider> {
  private static final SchedulersProvider_Factory INSTANCE = new SchedulersProvider_Factory();

  @Override
  public final SchedulersProvider get() {
    return provideInstance();
  }

  public static SchedulersProvider provideInstance() {
    return new SchedulersProvider();
  }

  public static SchedulersProvider_Factory create() {
    return INSTANCE;
  }

  public static SchedulersProvider newSchedulersProvider() {
    return new SchedulersProvider();
  }
}
