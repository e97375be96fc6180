/*
 * Supplies the Picasso instance to a ReportWrongDataFragment. injectMembers asks the provider for
 * an instance on each call and passes it to injectPicasso. injectPicasso assigns the
 * package-visible field directly and can also be called alone with a ready instance.
 */
package com.taltatia.zenrorix.map;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportWrongDataFragment_MembersInjector implements MembersInjector<ReportWrongDataFragment> {
  private final Provider<Picasso> picassoProvider;

  public ReportWrongDataFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ReportWrongDataFragment> create(Provider<Picasso> picassoProvider) {
    return new ReportWrongDataFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ReportWrongDataFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ReportWrongDataFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
