/*
 * Declares the Dagger bindings for the shopping list screens: an injector for each of the two
 * activities and the fragment, plus an entry that places ShoppingListViewModel in the ViewModel
 * map under its own class key.
 */
package com.taltatia.zenrorix.shoppinglist;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class ShoppingListModule {
    @ContributesAndroidInjector
    public abstract ShoppingListActivity contributesShoppingListActivityInjector();

    @ContributesAndroidInjector
    public abstract ShoppingListSearchResultActivity contributesShoppingListSearchResultActivity();

    @ContributesAndroidInjector
    public abstract ShoppingListFragment contributesShoppingListFragmentInjector();

    @Binds
    @IntoMap
    @ViewModelKey(ShoppingListViewModel.class)
    public abstract ViewModel bindsShoppingListViewModel(ShoppingListViewModel viewModel);
}
