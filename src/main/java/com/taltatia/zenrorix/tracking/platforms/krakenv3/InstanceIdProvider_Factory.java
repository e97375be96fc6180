/*
 * Supplies InstanceIdProvider objects to dagger with no dependencies: the one shared factory
 * returned by create() yields a new InstanceIdProvider from every get(), and newInstanceIdProvider
 * does the same.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3;

import dagger.internal.Factory;

public final class InstanceIdProvider_Factory implements Factory<InstanceIdProvider> {
  /**
   * Holds no state, so this one instance serves every caller.
   */
  private static final InstanceIdProvider_Factory INSTANCE = new InstanceIdProvider_Factory();

  @Override
  public InstanceIdProvider get() {
    return provideInstance();
  }

  public static InstanceIdProvider provideInstance() {
    return new InstanceIdProvider();
  }

  public static InstanceIdProvider_Factory create() {
    return INSTANCE;
  }

  public static InstanceIdProvider newInstanceIdProvider() {
    return new InstanceIdProvider();
  }
}
