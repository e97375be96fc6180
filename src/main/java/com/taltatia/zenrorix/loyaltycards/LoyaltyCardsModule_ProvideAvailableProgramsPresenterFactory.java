/*
 * get() asks the implementation provider for a LoyaltyProgramsPresenter, passes it through the
 * module's provideAvailableProgramsPresenter, and checks that the result is non-null. The static
 * provideInstance and proxy methods let a component run the same steps without a factory object.
 * Nothing is cached here, so whether presenters are shared depends on implProvider.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsContract;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoyaltyProgramsContract.Presenter through the module, resolving the implementation on every get().
 */
public final class LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory implements Factory<LoyaltyProgramsContract.Presenter> {
  /**
   * A single module instance is held for the factory's lifetime, and each call goes through it.
   */
  private final LoyaltyCardsModule module;

  private final Provider<LoyaltyProgramsPresenter> implProvider;

  public LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory(LoyaltyCardsModule module, Provider<LoyaltyProgramsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final LoyaltyProgramsContract.Presenter get() {  return provideInstance(module, implProvider);
  }

  public static LoyaltyProgramsContract.Presenter provideInstance(LoyaltyCardsModule module, Provider<LoyaltyProgramsPresenter> implProvider) {
    // implProvider.get() runs first on every call, and its result goes straight to the module
    // method.
    return proxyProvideAvailableProgramsPresenter(module, implProvider.get());
  }

  /**
   * create only stores the references; neither is used until get().
   */
  public static LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory create(LoyaltyCardsModule module, Provider<LoyaltyProgramsPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory(module, implProvider);
  }

  public static LoyaltyProgramsContract.Presenter proxyProvideAvailableProgramsPresenter(LoyaltyCardsModule instance, LoyaltyProgramsPresenter impl) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAvailableProgramsPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
