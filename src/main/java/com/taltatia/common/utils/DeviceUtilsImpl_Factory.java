/*
 * Builds DeviceUtilsImpl for Dagger: each get() pulls a Context from the provider and returns a
 * fresh instance, so whether callers share one depends on the binding's scope.
 */
package com.taltatia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUtilsImpl_Factory implements Factory<DeviceUtilsImpl> {
  private final Provider<Context> appContextProvider;

  public DeviceUtilsImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceUtilsImpl get() {
    return provideInstance(appContextProvider);
  }

  public static DeviceUtilsImpl provideInstance(Provider<Context> appContextProvider) {
    return new DeviceUtilsImpl(appContextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is fetched until get() is called.
   */
  public static DeviceUtilsImpl_Factory create(Provider<Context> appContextProvider) {
    return new DeviceUtilsImpl_Factory(appContextProvider);
  }

  public static DeviceUtilsImpl newDeviceUtilsImpl(Context appContext) {
    return new DeviceUtilsImpl(appContext);
  }
}
