/*
 * Fills MyCardsFragment's injected fields from two providers. injectMembers pulls a presenter and
 * an adapter and assigns them straight to the fragment's package-private fields, which is why this
 * class shares the fragment's package. The static inject methods let a caller set a single field
 * with a value it already holds.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardsFragment_MembersInjector implements MembersInjector<MyCardsFragment> {
  private final Provider<MyCardsContract.Presenter> presenterProvider;

  private final Provider<MyLoyaltyCardsAdapter> myLoyaltyCardsAdapterProvider;

  public MyCardsFragment_MembersInjector(Provider<MyCardsContract.Presenter> presenterProvider,
      Provider<MyLoyaltyCardsAdapter> myLoyaltyCardsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myLoyaltyCardsAdapterProvider = myLoyaltyCardsAdapterProvider;
  }

  public static MembersInjector<MyCardsFragment> create(
      Provider<MyCardsContract.Presenter> presenterProvider,
      Provider<MyLoyaltyCardsAdapter> myLoyaltyCardsAdapterProvider) {
    return new MyCardsFragment_MembersInjector(presenterProvider, myLoyaltyCardsAdapterProvider);
  }

  @Override
  public void injectMembers(MyCardsFragment instance) {
    // The presenter is set first, then the adapter. Whether each get call returns a new instance
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectMyLoyaltyCardsAdapter(instance, myLoyaltyCardsAdapterProvider.get());
  }

  public static void injectPresenter(MyCardsFragment instance, MyCardsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Takes an Object and casts it, so any value other than a MyLoyaltyCardsAdapter throws
   * ClassCastException.
   */
  public static void injectMyLoyaltyCardsAdapter(MyCardsFragment instance,
      Object myLoyaltyCardsAdapter) {
    instance.myLoyaltyCardsAdapter = (MyLoyaltyCardsAdapter) myLoyaltyCardsAdapter;
  }
}
