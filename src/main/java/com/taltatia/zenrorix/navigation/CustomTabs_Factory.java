/*
 * Builds CustomTabs objects for dependency injection from three providers: the context, the screen
 * tracking manager and the custom tabs helper. The providers are stored at construction and read
 * only when get() is called, while newInstance builds an object straight from values the caller
 * already holds.
 */
package com.taltatia.zenrorix.navigation;

import android.content.Context;

import com.taltatia.common.navigation.CustomTabsHelper;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTabs_Factory implements Factory<CustomTabs> {
  private final Provider<Context> contextProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  public CustomTabs_Factory(
      Provider<Context> contextProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.contextProvider = contextProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public CustomTabs get() {
    // Each call asks all three providers afresh and returns a new CustomTabs, so whether the parts
    // are shared between instances depends on the providers, not on this factory.
    return newInstance(contextProvider.get(), screenTrackingManagerProvider.get(), customTabsHelperProvider.get());
  }

  public static CustomTabs_Factory create(
      Provider<Context> contextProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new CustomTabs_Factory(contextProvider, screenTrackingManagerProvider, customTabsHelperProvider);
  }

  public static CustomTabs newInstance(Context context,
      ScreenTrackingManager screenTrackingManager, CustomTabsHelper customTabsHelper) {
    return new CustomTabs(context, screenTrackingManager, customTabsHelper);
  }
}
