/*
 * Dagger factory for the dependency-free LocalyticsWrapperImpl. create hands out one shared
 * factory instance, but get and provideInstance build a new wrapper on each call.
 */
package com.taltatia.common.tracking.platforms.localytics;

import dagger.internal.Factory;

public final class LocalyticsWrapperImpl_Factory implements Factory<LocalyticsWrapperImpl> {
  private static final LocalyticsWrapperImpl_Factory INSTANCE = new LocalyticsWrapperImpl_Factory();

  @Override
  public LocalyticsWrapperImpl get() {
    return provideInstance();
  }

  public static LocalyticsWrapperImpl provideInstance() {
    return new LocalyticsWrapperImpl();
  }

  public static LocalyticsWrapperImpl_Factory create() {
    return INSTANCE;
  }

  public static LocalyticsWrapperImpl newLocalyticsWrapperImpl() {
    return new LocalyticsWrapperImpl();
  }
}
