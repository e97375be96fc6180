/*
 * Builds NotificationChannels for Dagger: create stores a Context provider, and every get()
 * resolves it again and constructs a fresh instance, so nothing is cached here.
 */
package com.taltatia.zenrorix.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannels_Factory implements Factory<NotificationChannels> {
  private final Provider<Context> contextProvider;

  public NotificationChannels_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final NotificationChannels get() {
    return provideInstance(contextProvider);
  }

  public static NotificationChannels provideInstance(Provider<Context> contextProvider) {
    return new NotificationChannels(contextProvider.get());
  }

  public static NotificationChannels_Factory create(Provider<Context> contextProvider) {
    return new NotificationChannels_Factory(contextProvider);
  }

  /**
   * Takes a ready Context instead of a provider, so no lookup happens and the caller owns the
   * argument.
   */
  public static NotificationChannels newNotificationChannels(Context context) {
    return new NotificationChannels(context);
  }
}
