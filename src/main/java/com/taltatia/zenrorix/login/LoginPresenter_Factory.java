/*
 * Creates LoginPresenter objects from providers of a Login.Interactor, a SchedulersProvider and a
 * Context. get calls provideInstance, which reads each provider once and calls the package-private
 * constructor. create builds the factory, and newLoginPresenter builds a presenter from resolved
 * values. Nothing is cached, so each get call yields a new presenter.
 */
package com.taltatia.zenrorix.login;

import android.content.Context;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Typed to the interface, so any Login.Interactor binding can supply the presenter's interactor.
   */
  private final Provider<Login.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(
      Provider<Login.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Context> contextProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(interactorProvider, schedulersProvider, contextProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<Login.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Context> contextProvider) {
    // Being in the same package is what allows this call to reach the package-private
    // LoginPresenter constructor.
    return new LoginPresenter(
        interactorProvider.get(), schedulersProvider.get(), contextProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<Login.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(interactorProvider, schedulersProvider, contextProvider);
  }

  public static LoginPresenter newLoginPresenter(
      Login.Interactor interactor, SchedulersProvider schedulersProvider, Context context) {
    return new LoginPresenter(interactor, schedulersProvider, context);
  }
}
