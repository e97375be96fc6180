/*
 * Declares a subcomponent that injects ShoppingListSearchFragment and puts its builder into the
 * fragment injector factory map under its own class key, separate from the SearchFragment entry,
 * so each class resolves to its own subcomponent.
 */
package com.taltatia.zenrorix.searchv2;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent.class
)
public abstract class SearchModule_ContributesShoppingListSearchFragmentInjector {
    /**
     * Only the annotations are read, so the private constructor blocks instances.
     */
    private SearchModule_ContributesShoppingListSearchFragmentInjector() {}

    @Binds
    @ClassKey(ShoppingListSearchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
        ShoppingListSearchFragmentSubcomponent.Builder builder);

    /**
     * The builder is the value bound into the map above, so both have to name the same fragment
     * type.
     */
    @Subcomponent
    public interface ShoppingListSearchFragmentSubcomponent extends AndroidInjector<ShoppingListSearchFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingListSearchFragment> {}
    }
}
