/*
 * Declares a subcomponent that injects SearchFragment and puts its builder into the map of
 * fragment injector factories under the SearchFragment class key, so injection is looked up by the
 * fragment's class.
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
    subcomponents = SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent.class
)
public abstract class SearchModule_ContributesSearchFragmentInjector {
    /**
     * Only the annotations are read, so the private constructor blocks instances.
     */
    private SearchModule_ContributesSearchFragmentInjector() {}

    @Binds
    @ClassKey(SearchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
        SearchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
    }
}
