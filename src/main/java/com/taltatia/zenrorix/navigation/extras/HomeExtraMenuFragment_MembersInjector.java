/*
 * Dagger members injector for HomeExtraMenuFragment. It holds only a presenter provider, and each
 * injectMembers call hands a presenter to the base MVP fragment's injector, so the presenter field
 * lives in that base class.
 */
package com.taltatia.zenrorix.navigation.extras;

import com.taltatia.zenrorix.architecture.BaseMVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeExtraMenuFragment_MembersInjector implements MembersInjector<HomeExtraMenuFragment> {
  private final Provider<HomeExtraMenuContract.Presenter> presenterProvider;

  public HomeExtraMenuFragment_MembersInjector(
      Provider<HomeExtraMenuContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeExtraMenuFragment> create(
      Provider<HomeExtraMenuContract.Presenter> presenterProvider) {
    return new HomeExtraMenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeExtraMenuFragment instance) {
    // Asks the provider on every injection; whether that returns a shared or new presenter depends
    // on how the binding is scoped.
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
