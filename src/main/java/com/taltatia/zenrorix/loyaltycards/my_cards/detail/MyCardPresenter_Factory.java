/*
 * Builds MyCardPresenter instances from providers of a MyCardContract.Interactor and a
 * SchedulersProvider. get() resolves both providers and passes them to the presenter constructor,
 * so it makes a new presenter every time. create wraps providers in a factory, and
 * newMyCardPresenter constructs the presenter from values already resolved. The presenter
 * constructor is package-private, so these builders must stay in the presenter's package.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPresenter_Factory implements Factory<MyCardPresenter> {
  private final Provider<MyCardContract.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MyCardPresenter_Factory(Provider<MyCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MyCardPresenter get() {
    return provideInstance(interactorProvider, schedulersProvider);
  }

  public static MyCardPresenter provideInstance(Provider<MyCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MyCardPresenter(interactorProvider.get(), schedulersProvider.get());
  }

  public static MyCardPresenter_Factory create(
      Provider<MyCardContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MyCardPresenter_Factory(interactorProvider, schedulersProvider);
  }

  public static MyCardPresenter newMyCardPresenter(MyCardContract.Interactor interactor,
      SchedulersProvider schedulersProvider) {
    return new MyCardPresenter(interactor, schedulersProvider);
  }
}
