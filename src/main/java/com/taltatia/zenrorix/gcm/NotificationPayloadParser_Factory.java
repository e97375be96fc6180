/*
 * A single shared factory instance, returned by create, hands out NotificationPayloadParser
 * objects built with the no-argument constructor. get, provideInstance and
 * newNotificationPayloadParser each create a new parser on every call.
 */
package com.taltatia.zenrorix.gcm;

import dagger.internal.Factory;

public final class NotificationPayloadParser_Factory implements Factory<NotificationPayloadParser> {
  private static final NotificationPayloadParser_Factory INSTANCE =
      new NotificationPayloadParser_Factory();

  @Override
  public final NotificationPayloadParser get() {
    return provideInstance();
  }

  public static NotificationPayloadParser provideInstance() {
    return new NotificationPayloadParser();
  }

  public static NotificationPayloadParser_Factory create() {
    return INSTANCE;
  }

  public static NotificationPayloadParser newNotificationPayloadParser() {
    return new NotificationPayloadParser();
  }
}
