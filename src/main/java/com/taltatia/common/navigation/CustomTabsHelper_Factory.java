/*
 * Dagger factory for CustomTabsHelper with no dependencies: create always returns one shared
 * factory held in a nested holder class, while get and newInstance build a new helper on every
 * call.
 */
package com.taltatia.common.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTabsHelper_Factory implements Factory<CustomTabsHelper> {
  @Override
  public CustomTabsHelper get() {
    return newInstance();
  }

  public static CustomTabsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabsHelper newInstance() {
    return new CustomTabsHelper();
  }

  private static final class InstanceHolder {
    private static final CustomTabsHelper_Factory INSTANCE = new CustomTabsHelper_Factory();
  }
}
