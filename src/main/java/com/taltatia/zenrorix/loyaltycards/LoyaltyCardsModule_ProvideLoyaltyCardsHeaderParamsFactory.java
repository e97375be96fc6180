/*
 * Exposes ILoyaltyProgramHeaderParams by fetching a LoyaltyProgramHeaderParams from a Provider and
 * passing it to LoyaltyCardsModule.provideLoyaltyCardsHeaderParams. A request flows from get()
 * through provideInstance() to proxyProvideLoyaltyCardsHeaderParams(), and that last method
 * rejects a null result.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.common.network.ILoyaltyProgramHeaderParams;
import com.taltatia.common.network.LoyaltyProgramHeaderParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideLoyaltyCardsHeaderParamsFactory implements Factory<ILoyaltyProgramHeaderParams> {
  private final LoyaltyCardsModule module;

  private final Provider<LoyaltyProgramHeaderParams> implProvider;

  public LoyaltyCardsModule_ProvideLoyaltyCardsHeaderParamsFactory(LoyaltyCardsModule module, Provider<LoyaltyProgramHeaderParams> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * This factory keeps no cached value. Every call repeats the provider lookup and the module
   * call, so any sharing of the header params comes from implProvider.
   */
  @Override
  public final ILoyaltyProgramHeaderParams get() {  return provideInstance(module, implProvider);
  }

  /**
   * The implementation is fetched first and then handed to the module. The module method decides
   * which ILoyaltyProgramHeaderParams object is actually returned.
   */
  public static ILoyaltyProgramHeaderParams provideInstance(LoyaltyCardsModule module, Provider<LoyaltyProgramHeaderParams> implProvider) {
    return proxyProvideLoyaltyCardsHeaderParams(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideLoyaltyCardsHeaderParamsFactory create(LoyaltyCardsModule module, Provider<LoyaltyProgramHeaderParams> implProvider) {
    return new LoyaltyCardsModule_ProvideLoyaltyCardsHeaderParamsFactory(module, implProvider);
  }

  public static ILoyaltyProgramHeaderParams proxyProvideLoyaltyCardsHeaderParams(LoyaltyCardsModule instance, LoyaltyProgramHeaderParams impl) {
    return Preconditions.checkNotNull(instance.provideLoyaltyCardsHeaderParams(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
