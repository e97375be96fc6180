/*
 * Produces HomeExtraMenuContract.Presenter values for Dagger by fetching a
 * HomeExtraMenuPresenterImpl from implProvider and returning it through
 * HomeModule.providesHomeExtraMenuContractPresenter. The instance method get() and the static
 * provideInstance share one path, which ends in a null check on the module's result.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuContract;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeExtraMenuContractPresenterFactory
    implements Factory<HomeExtraMenuContract.Presenter> {
  private final HomeModule module;

  private final Provider<HomeExtraMenuPresenterImpl> implProvider;

  public HomeModule_ProvidesHomeExtraMenuContractPresenterFactory(
      HomeModule module, Provider<HomeExtraMenuPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Because the module method carries no scope, each call returns whatever implProvider.get()
   * yields at that moment.
   */
  @Override
  public HomeExtraMenuContract.Presenter get() {
    return provideInstance(module, implProvider);
  }

  public static HomeExtraMenuContract.Presenter provideInstance(
      HomeModule module, Provider<HomeExtraMenuPresenterImpl> implProvider) {
    return proxyProvidesHomeExtraMenuContractPresenter(module, implProvider.get());
  }

  public static HomeModule_ProvidesHomeExtraMenuContractPresenterFactory create(
      HomeModule module, Provider<HomeExtraMenuPresenterImpl> implProvider) {
    return new HomeModule_ProvidesHomeExtraMenuContractPresenterFactory(module, implProvider);
  }

  public static HomeExtraMenuContract.Presenter proxyProvidesHomeExtraMenuContractPresenter(
      HomeModule instance, HomeExtraMenuPresenterImpl impl) {
    // Fails with NullPointerException carrying this message if the module method ever returns
    // null.
    return Preconditions.checkNotNull(
        instance.providesHomeExtraMenuContractPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
