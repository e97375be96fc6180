/*
 * Supplies EditMyCardContract.Interactor objects by taking an EditMyCardInteractor from a Provider
 * and passing it through LoyaltyCardsModule.provideEditMyCardInteractor. A request goes from get()
 * to provideInstance() to proxyProvideEditMyCardInteractor(). The static methods can also be
 * called on their own, without building a factory object.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideEditMyCardInteractorFactory implements Factory<EditMyCardContract.Interactor> {
  private final LoyaltyCardsModule module;

  private final Provider<EditMyCardInteractor> implProvider;

  public LoyaltyCardsModule_ProvideEditMyCardInteractorFactory(LoyaltyCardsModule module, Provider<EditMyCardInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call asks implProvider again. Whether callers share one interactor therefore depends on
   * how that provider is scoped, not on this factory.
   */
  @Override
  public final EditMyCardContract.Interactor get() {  return provideInstance(module, implProvider);
  }

  public static EditMyCardContract.Interactor provideInstance(LoyaltyCardsModule module, Provider<EditMyCardInteractor> implProvider) {
    return proxyProvideEditMyCardInteractor(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideEditMyCardInteractorFactory create(LoyaltyCardsModule module, Provider<EditMyCardInteractor> implProvider) {
    return new LoyaltyCardsModule_ProvideEditMyCardInteractorFactory(module, implProvider);
  }

  public static EditMyCardContract.Interactor proxyProvideEditMyCardInteractor(LoyaltyCardsModule instance, EditMyCardInteractor impl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideEditMyCardInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
