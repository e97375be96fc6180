/*
 * Builds BrochureViewModelMapperImpl instances for Dagger from a Context provider and a
 * LocationFormatterContract provider. get delegates to provideInstance, which reads one value from
 * each provider and constructs a new mapper on every call, so this factory keeps no instance of
 * its own. create wraps the two providers in a factory, while newBrochureViewModelMapperImpl
 * builds a mapper directly from values already resolved.
 */
package com.taltatia.zenrorix.brochures;

import android.content.Context;

import com.taltatia.common.location.LocationFormatterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureViewModelMapperImpl_Factory implements Factory<BrochureViewModelMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public BrochureViewModelMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.contextProvider = contextProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  @Override
  public BrochureViewModelMapperImpl get() {
    return provideInstance(contextProvider, locationFormatterProvider);
  }

  public static BrochureViewModelMapperImpl provideInstance(
      Provider<Context> contextProvider, Provider<LocationFormatterContract> locationFormatterProvider) {
    // Provider values are read in constructor-argument order, Context first and the location
    // formatter second, each once per call.
    return new BrochureViewModelMapperImpl(contextProvider.get(), locationFormatterProvider.get());
  }

  public static BrochureViewModelMapperImpl_Factory create(
      Provider<Context> contextProvider, Provider<LocationFormatterContract> locationFormatterProvider) {
    return new BrochureViewModelMapperImpl_Factory(contextProvider, locationFormatterProvider);
  }

  public static BrochureViewModelMapperImpl newBrochureViewModelMapperImpl(
      Context context, LocationFormatterContract locationFormatter) {
    return new BrochureViewModelMapperImpl(context, locationFormatter);
  }
}
