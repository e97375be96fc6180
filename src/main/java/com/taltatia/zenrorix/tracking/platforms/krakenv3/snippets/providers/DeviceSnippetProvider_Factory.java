/*
 * Builds DeviceSnippetProvider instances for Dagger without any dependencies. Both get and
 * newDeviceSnippetProvider construct a new object on each call.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import dagger.internal.Factory;

public final class DeviceSnippetProvider_Factory implements Factory<DeviceSnippetProvider> {
  /**
   * Because this factory holds no providers and so no per-instance state, create hands out this
   * single shared factory instead of allocating a new one.
   */
  private static final DeviceSnippetProvider_Factory INSTANCE = new DeviceSnippetProvider_Factory();

  @Override
  public DeviceSnippetProvider get() {
    return provideInstance();
  }

  public static DeviceSnippetProvider provideInstance() {
    return new DeviceSnippetProvider();
  }

  public static DeviceSnippetProvider_Factory create() {
    return INSTANCE;
  }

  public static DeviceSnippetProvider newDeviceSnippetProvider() {
    return new DeviceSnippetProvider();
  }
}
