/*
 * Supplies BrochureViewModelMapper for Dagger by calling
 * BrochuresModule.providesBrochureViewModelMapper with the BrochureViewModelMapperImpl that its
 * provider yields. get() takes an impl from the provider on each call and hands it to the module,
 * so whether callers share one mapper depends on that provider and on any scope around this
 * factory.
 */
package com.taltatia.common.brochures;

import com.taltatia.zenrorix.brochures.BrochureViewModelMapper;
import com.taltatia.zenrorix.brochures.BrochureViewModelMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochuresModule_ProvidesBrochureViewModelMapperFactory implements Factory<BrochureViewModelMapper> {
  private final BrochuresModule module;

  private final Provider<BrochureViewModelMapperImpl> implProvider;

  public BrochuresModule_ProvidesBrochureViewModelMapperFactory(
      BrochuresModule module, Provider<BrochureViewModelMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BrochureViewModelMapper get() {
    return provideInstance(module, implProvider);
  }

  public static BrochureViewModelMapper provideInstance(
      BrochuresModule module, Provider<BrochureViewModelMapperImpl> implProvider) {
    return proxyProvidesBrochureViewModelMapper(module, implProvider.get());
  }

  public static BrochuresModule_ProvidesBrochureViewModelMapperFactory create(
      BrochuresModule module, Provider<BrochureViewModelMapperImpl> implProvider) {
    return new BrochuresModule_ProvidesBrochureViewModelMapperFactory(module, implProvider);
  }

  public static BrochureViewModelMapper proxyProvidesBrochureViewModelMapper(
      BrochuresModule instance, BrochureViewModelMapperImpl impl) {
    // A null from the module fails here with a NullPointerException carrying this message, because
    // the provided type is not marked nullable.
    return Preconditions.checkNotNull(
        instance.providesBrochureViewModelMapper(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
