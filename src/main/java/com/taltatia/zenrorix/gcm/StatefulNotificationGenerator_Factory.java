/*
 * Lets Dagger build StatefulNotificationGenerator from three providers, for the context, the
 * payload parser and the notification builder. create stores the providers, and get resolves them
 * only when an instance is requested, passing the values to the constructor.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatefulNotificationGenerator_Factory implements Factory<StatefulNotificationGenerator> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationPayloadParser> payloadParserProvider;
  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public StatefulNotificationGenerator_Factory(Provider<Context> contextProvider, Provider<NotificationPayloadParser> payloadParserProvider, Provider<NotificationBuilder> notificationBuilderProvider) {
    this.contextProvider = contextProvider;
    this.payloadParserProvider = payloadParserProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public StatefulNotificationGenerator get() {
    // get itself builds a new generator on every call; this factory keeps no instance.
    return provideInstance(contextProvider, payloadParserProvider, notificationBuilderProvider);
  }

  public static StatefulNotificationGenerator provideInstance(Provider<Context> contextProvider, Provider<NotificationPayloadParser> payloadParserProvider, Provider<NotificationBuilder> notificationBuilderProvider) {
    // Providers are read in the constructor's argument order: context, parser, builder.
    return new StatefulNotificationGenerator(contextProvider.get(), payloadParserProvider.get(), notificationBuilderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public static StatefulNotificationGenerator_Factory create(Provider<Context> contextProvider, Provider<NotificationPayloadParser> payloadParserProvider, Provider<NotificationBuilder> notificationBuilderProvider) {
    return new StatefulNotificationGenerator_Factory(contextProvider, payloadParserProvider, notificationBuilderProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static StatefulNotificationGenerator newStatefulNotificationGenerator(Context applicationContext, NotificationPayloadParser notificationPayloadParser, NotificationBuilder notificationBuilder) {
    return new StatefulNotificationGenerator(applicationContext, notificationPayloadParser, notificationBuilder);
  }
}
