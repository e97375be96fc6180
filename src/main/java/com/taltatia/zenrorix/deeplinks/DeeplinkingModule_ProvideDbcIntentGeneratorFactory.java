/*
 * Dagger factory that delivers the DbcIntentGenerator binding by asking the DbcIntentGeneratorImpl
 * provider for an instance and passing it through DeeplinkingModule's provides method. It caches
 * nothing itself: every get() asks the impl provider again.
 */
package com.taltatia.zenrorix.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkingModule_ProvideDbcIntentGeneratorFactory
    implements Factory<DbcIntentGenerator> {
  private final DeeplinkingModule module;

  private final Provider<DbcIntentGeneratorImpl> dbcIntentGeneratorProvider;

  public DeeplinkingModule_ProvideDbcIntentGeneratorFactory(
      DeeplinkingModule module,
      Provider<DbcIntentGeneratorImpl> dbcIntentGeneratorProvider) {
    this.module = module;
    this.dbcIntentGeneratorProvider = dbcIntentGeneratorProvider;
  }

  @Override
  public DbcIntentGenerator get() {
    return provideInstance(module, dbcIntentGeneratorProvider);
  }

  public static DbcIntentGenerator provideInstance(
      DeeplinkingModule module,
      Provider<DbcIntentGeneratorImpl> dbcIntentGeneratorProvider) {
    return proxyProvideDbcIntentGenerator(module, dbcIntentGeneratorProvider.get());
  }

  public static DeeplinkingModule_ProvideDbcIntentGeneratorFactory create(
      DeeplinkingModule module,
      Provider<DbcIntentGeneratorImpl> dbcIntentGeneratorProvider) {
    return new DeeplinkingModule_ProvideDbcIntentGeneratorFactory(
        module, dbcIntentGeneratorProvider);
  }

  /** Proxies {@link DeeplinkingModule#provideDbcIntentGenerator(DbcIntentGeneratorImpl)}. */
  public static DbcIntentGenerator proxyProvideDbcIntentGenerator(
      DeeplinkingModule instance, DbcIntentGeneratorImpl dbcIntentGenerator) {
    // The module returns its argument unchanged, so a null result only arises when the impl
    // provider yields null; checkNotNull then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDbcIntentGenerator(dbcIntentGenerator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
