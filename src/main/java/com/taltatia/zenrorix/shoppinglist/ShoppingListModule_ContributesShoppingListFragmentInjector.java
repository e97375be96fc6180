/*
 * Registers the injector factory for ShoppingListFragment: the builder of
 * ShoppingListFragmentSubcomponent is bound into the map of androidx Fragment injector factories
 * under ShoppingListFragment.class. A lookup by that class yields a builder whose subcomponent
 * performs the fragment's member injection.
 */
package com.taltatia.zenrorix.shoppinglist;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.class
)
public abstract class ShoppingListModule_ContributesShoppingListFragmentInjector {
  private ShoppingListModule_ContributesShoppingListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShoppingListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShoppingListFragmentSubcomponent extends AndroidInjector<ShoppingListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingListFragment> {
    }
  }
}
