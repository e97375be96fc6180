/*
 * Supplies Login.Presenter by taking a LoginPresenter from its provider and handing it to
 * LoginModule.provideLoginPresenter. get delegates to provideInstance and then to
 * proxyProvideLoginPresenter, which throws if the module method returns null.
 */
package com.taltatia.zenrorix.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<Login.Presenter> {
  private final LoginModule module;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module, Provider<LoginPresenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public Login.Presenter get() {
    return provideInstance(module, loginPresenterProvider);
  }

  public static Login.Presenter provideInstance(
      LoginModule module, Provider<LoginPresenter> loginPresenterProvider) {
    // Each call performs a new provider lookup; whether the presenter is shared depends on how
    // loginPresenterProvider is scoped.
    return proxyProvideLoginPresenter(module, loginPresenterProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(
      LoginModule module, Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, loginPresenterProvider);
  }

  public static Login.Presenter proxyProvideLoginPresenter(
      LoginModule instance, LoginPresenter loginPresenter) {
    // Null is refused because the module method carries no @Nullable annotation.
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(loginPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
