/*
 * Dagger factory for the BrochureParser binding. It resolves the BrochureParserImpl provider,
 * passes the parser through the module's provides method, and checks that the result is not null
 * before returning it.
 */
package com.taltatia.common.brochures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochuresModule_ProvidesBrochureParserFactory implements Factory<BrochureParser> {
  private final BrochuresModule module;

  private final Provider<BrochureParserImpl> brochureParserImplProvider;

  public BrochuresModule_ProvidesBrochureParserFactory(
      BrochuresModule module, Provider<BrochureParserImpl> brochureParserImplProvider) {
    this.module = module;
    this.brochureParserImplProvider = brochureParserImplProvider;
  }

  @Override
  public BrochureParser get() {
    // Delegates to the static path, so resolving through get() and calling provideInstance
    // directly behave the same.
    return provideInstance(module, brochureParserImplProvider);
  }

  public static BrochureParser provideInstance(
      BrochuresModule module, Provider<BrochureParserImpl> brochureParserImplProvider) {
    return proxyProvidesBrochureParser(module, brochureParserImplProvider.get());
  }

  /**
   * Stores the module and provider only; the parser is built later, on get().
   */
  public static BrochuresModule_ProvidesBrochureParserFactory create(
      BrochuresModule module, Provider<BrochureParserImpl> brochureParserImplProvider) {
    return new BrochuresModule_ProvidesBrochureParserFactory(module, brochureParserImplProvider);
  }

  public static BrochureParser proxyProvidesBrochureParser(
      BrochuresModule instance, BrochureParserImpl brochureParser) {
    // A null from the module method triggers an exception carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        instance.providesBrochureParser(brochureParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
