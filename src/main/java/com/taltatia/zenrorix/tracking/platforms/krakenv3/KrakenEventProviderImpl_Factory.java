/*
 * Builds KrakenEventProviderImpl objects for dagger from a Context provider and a DeviceUtils
 * provider. The constructor and create() only keep the providers. get() routes through
 * provideInstance, which resolves both providers and constructs a new implementation on each call,
 * while newKrakenEventProviderImpl takes objects that are already built.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3;

import android.content.Context;

import com.taltatia.common.utils.DeviceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrakenEventProviderImpl_Factory implements Factory<KrakenEventProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public KrakenEventProviderImpl_Factory(
      Provider<Context> contextProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public KrakenEventProviderImpl get() {
    return provideInstance(contextProvider, deviceUtilsProvider);
  }

  public static KrakenEventProviderImpl provideInstance(
      Provider<Context> contextProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    // Java evaluates the arguments left to right, so Context is resolved before DeviceUtils; if
    // either get() throws, no implementation is built and the exception reaches the caller.
    return new KrakenEventProviderImpl(contextProvider.get(), deviceUtilsProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory carries the two providers it was
   * given.
   */
  public static KrakenEventProviderImpl_Factory create(
      Provider<Context> contextProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new KrakenEventProviderImpl_Factory(contextProvider, deviceUtilsProvider);
  }

  public static KrakenEventProviderImpl newKrakenEventProviderImpl(Context context, DeviceUtils deviceUtils) {
    return new KrakenEventProviderImpl(context, deviceUtils);
  }
}
