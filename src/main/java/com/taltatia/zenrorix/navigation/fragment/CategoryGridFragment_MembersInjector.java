/*
 * Fills the three @Inject fields of CategoryGridFragment (presenter, tracking notifier, Picasso)
 * for Dagger. Each injectMembers call takes a value from every provider and passes it to a static
 * setter that assigns the package-private field directly.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.categories.Categories;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryGridFragment_MembersInjector implements MembersInjector<CategoryGridFragment> {
  /**
   * The providers are held, not their values, so each injection asks for a fresh get().
   */
  private final Provider<Categories.Presenter> presenterProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<Picasso> picassoProvider;

  public CategoryGridFragment_MembersInjector(
      Provider<Categories.Presenter> presenterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CategoryGridFragment> create(
      Provider<Categories.Presenter> presenterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Picasso> picassoProvider) {
    return new CategoryGridFragment_MembersInjector(
        presenterProvider, trackingEventNotifierProvider, picassoProvider);
  }

  @Override
  public void injectMembers(CategoryGridFragment instance) {
    // Fields are assigned in a fixed order: presenter, tracking notifier, then Picasso.
    injectPresenter(instance, presenterProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The static setters can be called without an injector instance and write straight to the
   * fragment's package-visible fields.
   */
  public static void injectPresenter(
      CategoryGridFragment instance, Categories.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingEventNotifier(
      CategoryGridFragment instance, TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectPicasso(CategoryGridFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
