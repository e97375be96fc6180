/*
 * Fills a ShoppingListFragment with its four injected members. The view model factory and the
 * screen tracking manager are set through BaseMvvmFragment_MembersInjector, while the Picasso
 * instance and the bottom navigation event bus are written straight into fields of the fragment.
 * injectMembers() resolves each provider once per call, in that order. The two public static
 * setters let other code inject those two fields without building the injector.
 */
package com.taltatia.zenrorix.shoppinglist;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  public ShoppingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.picassoProvider = picassoProvider;
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
  }

  public static MembersInjector<ShoppingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    return new ShoppingListFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider, picassoProvider, bottomNavigationEventBusProvider);
  }

  @Override
  public final void injectMembers(ShoppingListFragment instance) {
    // The two base-class members go in first, through the base injector's static setters, before
    // the fragment's own fields are set.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectBottomNavigationEventBus(instance, bottomNavigationEventBusProvider.get());
  }

  /**
   * Assigns the fragment's picasso field directly, so that field must stay visible to this
   * package; a null argument is stored as is.
   */
  public static void injectPicasso(ShoppingListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Same direct field write as injectPicasso(), applied to the bottomNavigationEventBus field.
   */
  public static void injectBottomNavigationEventBus(ShoppingListFragment instance,
      BottomNavigationEventBus bottomNavigationEventBus) {
    instance.bottomNavigationEventBus = bottomNavigationEventBus;
  }
}
