/*
 * get() resolves a MyCardMapper, hands it to the module's provideCardMapper, and checks that the
 * result is non-null. The static methods let a component repeat these steps without a factory
 * instance. Nothing is cached here.
 */
package com.taltatia.zenrorix.loyaltycards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMyCardMapper through the module, resolving the implementation on every get().
 */
public final class LoyaltyCardsModule_ProvideCardMapperFactory implements Factory<IMyCardMapper> {
  private final LoyaltyCardsModule module;

  private final Provider<MyCardMapper> implProvider;

  public LoyaltyCardsModule_ProvideCardMapperFactory(LoyaltyCardsModule module, Provider<MyCardMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final IMyCardMapper get() {  return provideInstance(module, implProvider);
  }

  public static IMyCardMapper provideInstance(LoyaltyCardsModule module, Provider<MyCardMapper> implProvider) {
    // implProvider.get() runs on every call; any sharing depends on that provider.
    return proxyProvideCardMapper(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideCardMapperFactory create(LoyaltyCardsModule module, Provider<MyCardMapper> implProvider) {
    return new LoyaltyCardsModule_ProvideCardMapperFactory(module, implProvider);
  }

  public static IMyCardMapper proxyProvideCardMapper(LoyaltyCardsModule instance, MyCardMapper impl) {
    // A null mapper from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCardMapper(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
