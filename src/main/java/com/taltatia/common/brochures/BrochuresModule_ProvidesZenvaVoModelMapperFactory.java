package com.taltatia.common.brochures;

import com.taltatia.zenrorix.brochures.ZenvaVoModelMapper;
import com.taltatia.zenrorix.brochures.ZenvaVoModelMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that routes ZenvaVoModelMapper requests through
 * BrochuresModule.providesZenvaVoModelMapper.
 */
public final class BrochuresModule_ProvidesZenvaVoModelMapperFactory implements Factory<ZenvaVoModelMapper> {
  private final BrochuresModule module;

  private final Provider<ZenvaVoModelMapperImpl> implProvider;

  public BrochuresModule_ProvidesZenvaVoModelMapperFactory(
      BrochuresModule module, Provider<ZenvaVoModelMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ZenvaVoModelMapper get() {
    return provideInstance(module, implProvider);
  }

  public static ZenvaVoModelMapper provideInstance(
      BrochuresModule module, Provider<ZenvaVoModelMapperImpl> implProvider) {
    // Obtains a ZenvaVoModelMapperImpl from its provider on every call.
    return proxyProvidesZenvaVoModelMapper(module, implProvider.get());
  }

  public static BrochuresModule_ProvidesZenvaVoModelMapperFactory create(
      BrochuresModule module, Provider<ZenvaVoModelMapperImpl> implProvider) {
    return new BrochuresModule_ProvidesZenvaVoModelMapperFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below on a null result. The module returns its
   * argument unchanged, so only a null implementation triggers it.
   */
  public static ZenvaVoModelMapper proxyProvidesZenvaVoModelMapper(
      BrochuresModule instance, ZenvaVoModelMapperImpl impl) {
    return Preconditions.checkNotNull(
        instance.providesZenvaVoModelMapper(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
