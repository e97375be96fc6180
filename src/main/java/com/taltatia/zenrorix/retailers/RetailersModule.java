package com.taltatia.zenrorix.retailers;

import dagger.Module;
import dagger.Provides;

/**
 * Binds each Retailers interface to its concrete class, so consumers request only the interfaces.
 */
@Module
public class RetailersModule {

    @Provides
    Retailers.Interactor provideRetailersInteractor(RetailersInteractor retailersInteractor) {
        return retailersInteractor;
    }

    @Provides
    Retailers.Presenter provideRetailersPresenter(RetailersPresenter retailersPresenter) {
        return retailersPresenter;
    }
}
