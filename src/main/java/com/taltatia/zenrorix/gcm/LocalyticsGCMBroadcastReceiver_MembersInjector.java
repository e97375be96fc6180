/*
 * Fills the controller field of an existing LocalyticsGCMBroadcastReceiver from its provider.
 * injectMembers must run before the receiver reads controller. Each call resolves the provider
 * again.
 */
package com.taltatia.zenrorix.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalyticsGCMBroadcastReceiver_MembersInjector
    implements MembersInjector<LocalyticsGCMBroadcastReceiver> {
  private final Provider<LocalyticsNotificationController> controllerProvider;

  public LocalyticsGCMBroadcastReceiver_MembersInjector(
      Provider<LocalyticsNotificationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LocalyticsGCMBroadcastReceiver> create(
      Provider<LocalyticsNotificationController> controllerProvider) {
    return new LocalyticsGCMBroadcastReceiver_MembersInjector(controllerProvider);
  }

  @Override
  public final void injectMembers(LocalyticsGCMBroadcastReceiver instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly, so controller must stay visible to this package and non-final.
   */
  public static void injectController(
      LocalyticsGCMBroadcastReceiver instance, LocalyticsNotificationController controller) {
    instance.controller = controller;
  }
}
