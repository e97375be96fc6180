package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.util.DeviceUtils;

import i.c.d;

/**
 * Supplies baseModule's DeviceUtils through KoinModule and caches nothing itself.
 */
public final class KoinModule_ProvidesDeviceUtilsFactory implements d<DeviceUtils> {
  private final KoinModule module;

  public KoinModule_ProvidesDeviceUtilsFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesDeviceUtilsFactory create(KoinModule module) {
    return new KoinModule_ProvidesDeviceUtilsFactory(module);
  }

  /**
   * Reached from get() as well, so every caller's value has gone through MediaSessionCompat.x.
   */
  public static DeviceUtils providesDeviceUtils(KoinModule instance) {
    DeviceUtils utils = instance.providesDeviceUtils();
    MediaSessionCompat.x(utils, "Cannot return null from a non-@Nullable @Provides method");
    return utils;
  }

  @Override
  public DeviceUtils get() {
    return providesDeviceUtils(module);
  }
}
