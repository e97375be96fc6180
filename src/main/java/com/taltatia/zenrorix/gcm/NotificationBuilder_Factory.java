/*
 * Dagger factory that assembles a NotificationBuilder from four providers, one for each
 * constructor argument. get() delegates to provideInstance, which asks every provider anew on each
 * call, so each get() returns a new NotificationBuilder. create only wraps the providers, while
 * newNotificationBuilder skips them and takes ready values. It lives in the builder's package
 * because the NotificationBuilder constructor is package-private.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;

import com.taltatia.common.network.NetworkConnector;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilder_Factory implements Factory<NotificationBuilder> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<NotificationTypeExtractor> typeExtractorProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<Picasso> picassoProvider;

  public NotificationBuilder_Factory(
      Provider<Context> applicationContextProvider,
      Provider<NotificationTypeExtractor> typeExtractorProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Picasso> picassoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.typeExtractorProvider = typeExtractorProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public final NotificationBuilder get() {
    return provideInstance(
        applicationContextProvider, typeExtractorProvider, networkConnectorProvider, picassoProvider);
  }

  public static NotificationBuilder provideInstance(
      Provider<Context> applicationContextProvider,
      Provider<NotificationTypeExtractor> typeExtractorProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Picasso> picassoProvider) {
    // Providers are resolved in constructor order: context, type extractor, network connector,
    // Picasso. Whether each one returns a shared or a fresh object depends on its binding.
    return new NotificationBuilder(
        applicationContextProvider.get(),
        typeExtractorProvider.get(),
        networkConnectorProvider.get(),
        picassoProvider.get());
  }

  public static NotificationBuilder_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NotificationTypeExtractor> typeExtractorProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<Picasso> picassoProvider) {
    return new NotificationBuilder_Factory(
        applicationContextProvider,
        typeExtractorProvider,
        networkConnectorProvider,
        picassoProvider);
  }

  /**
   * For callers that already hold the four dependencies; it has the same effect as calling the
   * package-private constructor directly.
   */
  public static NotificationBuilder newNotificationBuilder(
      Context applicationContext,
      NotificationTypeExtractor notificationTypeExtractor,
      NetworkConnector networkConnector,
      Picasso picasso) {
    return new NotificationBuilder(
        applicationContext, notificationTypeExtractor, networkConnector, picasso);
  }
}
