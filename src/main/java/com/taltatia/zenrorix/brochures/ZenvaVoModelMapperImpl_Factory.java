package com.taltatia.zenrorix.brochures;

import android.content.Context;

import com.taltatia.common.location.LocationFormatterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() builds a new mapper on every call and reads both providers each time;
 * nothing is cached here.
 */
public final class ZenvaVoModelMapperImpl_Factory implements Factory<ZenvaVoModelMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public ZenvaVoModelMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.contextProvider = contextProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  @Override
  public ZenvaVoModelMapperImpl get() {
    return provideInstance(contextProvider, locationFormatterProvider);
  }

  public static ZenvaVoModelMapperImpl provideInstance(
      Provider<Context> contextProvider, Provider<LocationFormatterContract> locationFormatterProvider) {
    return new ZenvaVoModelMapperImpl(contextProvider.get(), locationFormatterProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ZenvaVoModelMapperImpl_Factory create(
      Provider<Context> contextProvider, Provider<LocationFormatterContract> locationFormatterProvider) {
    return new ZenvaVoModelMapperImpl_Factory(contextProvider, locationFormatterProvider);
  }

  /**
   * Builds the mapper from ready instances, bypassing the providers.
   */
  public static ZenvaVoModelMapperImpl newZenvaVoModelMapperImpl(
      Context context, LocationFormatterContract locationFormatter) {
    return new ZenvaVoModelMapperImpl(context, locationFormatter);
  }
}
