/*
 * Builds MyCardDetailPresenter instances for dependency injection from three providers: a Context,
 * a MyCardDetailContract.Interactor and a SchedulersProvider. The factory keeps the providers, and
 * on each get() it pulls one value from every provider and passes them to the presenter
 * constructor in that order. The static helpers let callers either wrap providers in a factory or
 * build the presenter from values they already hold.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import android.content.Context;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardDetailPresenter_Factory implements Factory<MyCardDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MyCardDetailContract.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MyCardDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<MyCardDetailContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * A new presenter is constructed on every call, and nothing is cached here, so whether
   * dependencies are shared depends only on what each provider returns.
   */
  @Override
  public MyCardDetailPresenter get() {
    return provideInstance(contextProvider, interactorProvider, schedulersProvider);
  }

  public static MyCardDetailPresenter provideInstance(Provider<Context> contextProvider,
      Provider<MyCardDetailContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MyCardDetailPresenter(contextProvider.get(), interactorProvider.get(), schedulersProvider.get());
  }

  public static MyCardDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MyCardDetailContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MyCardDetailPresenter_Factory(contextProvider, interactorProvider, schedulersProvider);
  }

  /**
   * Skips the providers and builds the presenter directly from values that are already resolved.
   */
  public static MyCardDetailPresenter newMyCardDetailPresenter(Context context,
      MyCardDetailContract.Interactor interactor, SchedulersProvider schedulersProvider) {
    return new MyCardDetailPresenter(context, interactor, schedulersProvider);
  }
}
