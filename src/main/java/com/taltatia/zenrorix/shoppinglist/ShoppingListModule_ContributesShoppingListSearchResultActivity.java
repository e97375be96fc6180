/*
 * Registers the injector factory for ShoppingListSearchResultActivity: the builder of its
 * subcomponent is bound into the Activity injector map under
 * ShoppingListSearchResultActivity.class. That subcomponent extends AndroidInjector for the
 * activity and performs the injection once the builder is fetched from the map and built.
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
  subcomponents = ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.class
)
public abstract class ShoppingListModule_ContributesShoppingListSearchResultActivity {
  private ShoppingListModule_ContributesShoppingListSearchResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingListSearchResultActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShoppingListSearchResultActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShoppingListSearchResultActivitySubcomponent extends AndroidInjector<ShoppingListSearchResultActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingListSearchResultActivity> {
    }
  }
}
