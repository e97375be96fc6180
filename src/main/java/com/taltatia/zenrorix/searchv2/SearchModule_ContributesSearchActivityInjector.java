/*
 * Declares a subcomponent that injects SearchActivity and puts its builder into the map of
 * activity injector factories under the SearchActivity class key, so Android injection can look up
 * a factory from the activity's class.
 */
package com.taltatia.zenrorix.searchv2;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.class
)
public abstract class SearchModule_ContributesSearchActivityInjector {
    /**
     * Only the annotations are read, so the private constructor blocks instances.
     */
    private SearchModule_ContributesSearchActivityInjector() {}

    @Binds
    @ClassKey(SearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
        SearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
    }
}
