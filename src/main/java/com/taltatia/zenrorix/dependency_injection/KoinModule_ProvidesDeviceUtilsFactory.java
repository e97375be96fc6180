/*
 * Provides DeviceUtils to Dagger from a KoinModule, which in turn reads it from baseModule; get()
 * goes through the static null-checking helper.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.common.util.DeviceUtils;

import dagger.internal.Factory;

public final class KoinModule_ProvidesDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final KoinModule module;

  public KoinModule_ProvidesDeviceUtilsFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesDeviceUtilsFactory create(KoinModule module) {
    return new KoinModule_ProvidesDeviceUtilsFactory(module);
  }

  /**
   * Reached from get() as well, so every caller's value has gone through Preconditions.checkNotNull.
   */
  public static DeviceUtils providesDeviceUtils(KoinModule instance) {
    DeviceUtils utils = instance.providesDeviceUtils();
    Preconditions.checkNotNull(utils, "Cannot return null from a non-@Nullable @Provides method");
    return utils;
  }

  /**
   * Holds no cached value, so each call re-reads KoinModule.providesDeviceUtils and repeats the
   * null check.
   */
  @Override
  public DeviceUtils get() {
    return providesDeviceUtils(module);
  }
}
