/*
 * Binds the categories interfaces to their concrete classes for Dagger: each provides method
 * returns the injected implementation unchanged, so a request for an interface receives that
 * class.
 */
package com.taltatia.zenrorix.categories;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoriesModule {

    @Provides
    Categories.Interactor provideCategoriesInteractor(CategoriesInteractor categoriesInteractor) {
        return categoriesInteractor;
    }

    @Provides
    Categories.Presenter provideCategoriesPresenter(CategoriesPresenter categoriesPresenter) {
        return categoriesPresenter;
    }

    @Provides
    CategoryFetcher provideCategoryFetcher(CategoryFetcherImpl categoryFetcherImpl){
        return categoryFetcherImpl;
    }
}
