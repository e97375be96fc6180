/*
 * Registers the search screens with Dagger: an activity and two fragments get Android injectors,
 * SearchViewModel joins a map keyed by its class for a ViewModel factory, and SearchIdManager is
 * bound to its implementation.
 */
package com.taltatia.zenrorix.searchv2;

import androidx.lifecycle.ViewModel;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.dependency_injection.ViewModelKey;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.search.SearchIdManagerImpl;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class SearchModule {

    @ContributesAndroidInjector
    public abstract SearchFragment contributesSearchFragmentInjector();

    @ContributesAndroidInjector
    public abstract ShoppingListSearchFragment contributesShoppingListSearchFragmentInjector();

    @ContributesAndroidInjector
    public abstract SearchActivity contributesSearchActivityInjector();

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindsSearchViewModel(SearchViewModel viewModel);

    @Binds
    @ApplicationScope
    public abstract SearchIdManager bindsSearchIdManagerImpl(SearchIdManagerImpl searchIdManagerImpl);
}
