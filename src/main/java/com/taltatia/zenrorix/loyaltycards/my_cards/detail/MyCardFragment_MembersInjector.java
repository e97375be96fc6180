/*
 * Assigns the package-visible presenter and picasso fields of MyCardFragment from two providers.
 * injectMembers pulls one value from each provider per call and sets the presenter before picasso.
 * The static inject methods let callers set either field directly.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<MyCardDetailContract.Presenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public MyCardFragment_MembersInjector(Provider<MyCardDetailContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MyCardFragment> create(
      Provider<MyCardDetailContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new MyCardFragment_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * A direct field write, which works only because the target field is package-visible in this
   * same package.
   */
  public static void injectPresenter(MyCardFragment instance,
      MyCardDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(MyCardFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
