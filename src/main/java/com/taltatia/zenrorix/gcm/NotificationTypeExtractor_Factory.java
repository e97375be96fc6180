/*
 * Supplies NotificationTypeExtractor objects to the Dagger graph through one shared factory
 * instance; get, provideInstance and newNotificationTypeExtractor each build a new extractor, so
 * no extractor is shared between callers.
 */
package com.taltatia.zenrorix.gcm;

import dagger.internal.Factory;

public final class NotificationTypeExtractor_Factory implements Factory<NotificationTypeExtractor> {
  private static final NotificationTypeExtractor_Factory INSTANCE = new NotificationTypeExtractor_Factory();

  @Override
  public NotificationTypeExtractor get() {
    return provideInstance();
  }

  public static NotificationTypeExtractor provideInstance() {
    return new NotificationTypeExtractor();
  }

  public static NotificationTypeExtractor_Factory create() {
    return INSTANCE;
  }

  public static NotificationTypeExtractor newNotificationTypeExtractor() {
    return new NotificationTypeExtractor();
  }
}
