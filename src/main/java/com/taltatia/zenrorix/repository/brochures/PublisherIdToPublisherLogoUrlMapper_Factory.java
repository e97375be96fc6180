/*
 * Supplies PublisherIdToPublisherLogoUrlMapper to Dagger from an Android Context provider. The
 * Context is fetched only when get() runs, and each call builds a new mapper around it.
 */
package com.taltatia.zenrorix.repository.brochures;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherIdToPublisherLogoUrlMapper_Factory implements Factory<PublisherIdToPublisherLogoUrlMapper> {
  private final Provider<Context> contextProvider;

  public PublisherIdToPublisherLogoUrlMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PublisherIdToPublisherLogoUrlMapper get() {
    return provideInstance(contextProvider);
  }

  public static PublisherIdToPublisherLogoUrlMapper provideInstance(
      Provider<Context> contextProvider) {
    // Which Context the mapper receives, and therefore its lifetime, is decided by the Context
    // binding behind this provider, not here.
    return new PublisherIdToPublisherLogoUrlMapper(contextProvider.get());
  }

  public static PublisherIdToPublisherLogoUrlMapper_Factory create(
      Provider<Context> contextProvider) {
    return new PublisherIdToPublisherLogoUrlMapper_Factory(contextProvider);
  }

  public static PublisherIdToPublisherLogoUrlMapper newPublisherIdToPublisherLogoUrlMapper(
      Context context) {
    return new PublisherIdToPublisherLogoUrlMapper(context);
  }
}
