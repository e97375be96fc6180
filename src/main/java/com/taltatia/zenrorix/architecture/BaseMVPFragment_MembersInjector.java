/*
 * Sets a BaseMVPFragment's presenter from a provider queried on each injectMembers call. The
 * static injectPresenter assigns the protected field directly, bypassing the provider, and
 * performs no null check.
 */
package com.taltatia.zenrorix.architecture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMVPFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMVPFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call.
   */
  public static <P extends BasePresenter> MembersInjector<BaseMVPFragment<P>> create(Provider<P> presenterProvider) {
    return new BaseMVPFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(BaseMVPFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
