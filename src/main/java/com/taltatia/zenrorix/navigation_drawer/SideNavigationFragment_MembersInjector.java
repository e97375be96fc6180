/*
 * Fills the fragment's two injected fields, presenter and picasso, from the providers given at
 * creation. injectMembers takes one value from each provider per call, presenter first. The static
 * inject methods write a single field directly, and create is a static shortcut for the
 * constructor.
 */
package com.taltatia.zenrorix.navigation_drawer;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideNavigationFragment_MembersInjector implements MembersInjector<SideNavigationFragment> {
  private final Provider<SideNavigation.Presenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public SideNavigationFragment_MembersInjector(
      Provider<SideNavigation.Presenter> presenterProvider, Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SideNavigationFragment> create(
      Provider<SideNavigation.Presenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new SideNavigationFragment_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SideNavigationFragment instance) {
    // The providers are asked anew on every call, so an unscoped provider yields a separate
    // presenter for each fragment injected.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(SideNavigationFragment instance, SideNavigation.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(SideNavigationFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
