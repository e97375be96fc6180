/*
 * Sets the fragment's presenter field from a Dagger provider; each injectMembers call takes one
 * presenter from that provider.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicBrochureViewerFragment_MembersInjector implements MembersInjector<DynamicBrochureViewerFragment> {
  private final Provider<DynamicBrochureViewer.Presenter> presenterProvider;

  public DynamicBrochureViewerFragment_MembersInjector(
      Provider<DynamicBrochureViewer.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicBrochureViewerFragment> create(
      Provider<DynamicBrochureViewer.Presenter> presenterProvider) {
    return new DynamicBrochureViewerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(DynamicBrochureViewerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter that writes the package-visible field directly, so it also works without a
   * provider; a null presenter is stored as given.
   */
  public static void injectPresenter(
      DynamicBrochureViewerFragment instance, DynamicBrochureViewer.Presenter presenter) {
    instance.presenter = presenter;
  }
}
