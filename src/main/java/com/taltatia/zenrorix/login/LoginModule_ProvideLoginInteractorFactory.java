/*
 * Supplies Login.Interactor by resolving a LoginInteractor from its provider and passing it
 * through LoginModule.provideLoginInteractor. get goes through provideInstance to
 * proxyProvideLoginInteractor, which rejects a null result, so a missing binding fails at lookup
 * rather than later.
 */
package com.taltatia.zenrorix.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginInteractorFactory implements Factory<Login.Interactor> {
  private final LoginModule module;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginModule_ProvideLoginInteractorFactory(
      LoginModule module, Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public Login.Interactor get() {
    return provideInstance(module, loginInteractorProvider);
  }

  public static Login.Interactor provideInstance(
      LoginModule module, Provider<LoginInteractor> loginInteractorProvider) {
    // The provider is queried on every call, so each lookup may yield a fresh interactor.
    return proxyProvideLoginInteractor(module, loginInteractorProvider.get());
  }

  public static LoginModule_ProvideLoginInteractorFactory create(
      LoginModule module, Provider<LoginInteractor> loginInteractorProvider) {
    return new LoginModule_ProvideLoginInteractorFactory(module, loginInteractorProvider);
  }

  public static Login.Interactor proxyProvideLoginInteractor(
      LoginModule instance, LoginInteractor loginInteractor) {
    // checkNotNull throws with the given message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideLoginInteractor(loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
