/*
 * Registers an AndroidInjector.Factory for ShoppingListActivity by binding the builder of a
 * dedicated subcomponent into the Activity injector map under ShoppingListActivity.class. Looking
 * up that class in the map yields the builder, which creates the subcomponent that injects the
 * activity.
 */
package com.taltatia.zenrorix.shoppinglist;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.class
)
public abstract class ShoppingListModule_ContributesShoppingListActivityInjector {
  private ShoppingListModule_ContributesShoppingListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShoppingListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShoppingListActivitySubcomponent extends AndroidInjector<ShoppingListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingListActivity> {
    }
  }
}
