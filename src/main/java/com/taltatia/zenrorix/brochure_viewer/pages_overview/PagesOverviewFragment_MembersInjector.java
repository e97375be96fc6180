/*
 * Fills a `PagesOverviewFragment`'s `presenter` and `adapter` fields from two providers, by direct
 * field assignment. This requires those fields to be visible within this package.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagesOverviewFragment_MembersInjector implements MembersInjector<PagesOverviewFragment> {
  private final Provider<PagesOverview.Presenter> presenterProvider;

  private final Provider<PagesOverviewCoverAdapter> adapterProvider;

  public PagesOverviewFragment_MembersInjector(Provider<PagesOverview.Presenter> presenterProvider,
      Provider<PagesOverviewCoverAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PagesOverviewFragment> create(
      Provider<PagesOverview.Presenter> presenterProvider,
      Provider<PagesOverviewCoverAdapter> adapterProvider) {  
     return new PagesOverviewFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Asks both providers for fresh values on every injection, setting the presenter before the
   * adapter.
   */
  @Override
  public void injectMembers(PagesOverviewFragment instance) {  
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    }

  /**
   * Lets a caller set the presenter alone, from an instance it already holds.
   */
  public static void injectPresenter(PagesOverviewFragment instance,
      PagesOverview.Presenter presenter) {  
    instance.presenter = presenter;
  }

  /**
   * Lets a caller set the adapter alone, from an instance it already holds.
   */
  public static void injectAdapter(PagesOverviewFragment instance, PagesOverviewCoverAdapter adapter) {  
    instance.adapter = adapter;
  }
}
