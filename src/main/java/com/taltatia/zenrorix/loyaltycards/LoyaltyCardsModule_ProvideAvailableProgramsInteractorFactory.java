/*
 * get() asks the implementation provider for a LoyaltyProgramsInteractor, passes it through the
 * module's provideAvailableProgramsInteractor, and checks that the result is non-null. The static
 * provideInstance and proxy methods let a component run the same steps without a factory object.
 * Nothing is cached here, so whether instances repeat depends on implProvider.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsContract;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoyaltyProgramsContract.Interactor through the module, resolving the implementation on every get().
 */
public final class LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory implements Factory<LoyaltyProgramsContract.Interactor> {
  /**
   * A single module instance is held for the factory's lifetime, and each call goes through it.
   */
  private final LoyaltyCardsModule module;

  private final Provider<LoyaltyProgramsInteractor> implProvider;

  public LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory(LoyaltyCardsModule module, Provider<LoyaltyProgramsInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final LoyaltyProgramsContract.Interactor get() {  return provideInstance(module, implProvider);
  }

  /**
   * The implementation is resolved before delegating, so implProvider.get() runs on every call.
   */
  public static LoyaltyProgramsContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<LoyaltyProgramsInteractor> implProvider) {
    return proxyProvideAvailableProgramsInteractor(module, implProvider.get());
  }

  /**
   * create only stores the two references; no provider is called until get().
   */
  public static LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory create(LoyaltyCardsModule module, Provider<LoyaltyProgramsInteractor> implProvider) {
    return new LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory(module, implProvider);
  }

  public static LoyaltyProgramsContract.Interactor proxyProvideAvailableProgramsInteractor(LoyaltyCardsModule instance, LoyaltyProgramsInteractor impl) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of null reaching an injection site.
    return Preconditions.checkNotNull(instance.provideAvailableProgramsInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
