/*
 * Fills three fields of a DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask from
 * providers. The injector holds one Provider per dependency. injectMembers asks each provider for
 * a value and hands it to a static setter that assigns the matching field on the task. The static
 * setters can also be called on their own to set a single field without building an injector. The
 * task's fields are written directly, so they must be reachable from this package.
 */
package com.taltatia.zenrorix.debug;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector implements MembersInjector<DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask> {
  private final Provider<BrochuresManager> mBrochuresManagerProvider;

  private final Provider<InstallationManager> mInstallationManagerProvider;

  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  public DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector(
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<InstallationManager> mInstallationManagerProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    this.mBrochuresManagerProvider = mBrochuresManagerProvider;
    this.mInstallationManagerProvider = mInstallationManagerProvider;
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask> create(
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<InstallationManager> mInstallationManagerProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    return new DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector(
        mBrochuresManagerProvider, mInstallationManagerProvider, mUrlBuilderFactoryProvider);
  }

  /**
   * The order is fixed: brochures manager, installation manager, then URL builder factory. get()
   * runs on every call, so injecting the same task twice replaces all three fields with whatever
   * the providers return at that time.
   */
  @Override
  public void injectMembers(DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask instance) {
    injectMBrochuresManager(instance, mBrochuresManagerProvider.get());
    injectMInstallationManager(instance, mInstallationManagerProvider.get());
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
  }

  public static void injectMBrochuresManager(DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask instance,
      BrochuresManager mBrochuresManager) {
    instance.mBrochuresManager = mBrochuresManager;
  }

  public static void injectMInstallationManager(DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask instance,
      InstallationManager mInstallationManager) {
    instance.mInstallationManager = mInstallationManager;
  }

  public static void injectMUrlBuilderFactory(DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask instance,
      UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }
}
