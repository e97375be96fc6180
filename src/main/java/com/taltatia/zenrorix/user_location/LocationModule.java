/*
 * Binds the location interfaces to their concrete classes, so requests for Location.Interactor and
 * Location.Presenter receive LocationInteractor and LocationPresenter instances.
 */
package com.taltatia.zenrorix.user_location;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationModule {

    @Provides
    Location.Interactor provideLocationInteractor(LocationInteractor locationInteractor) {
        return locationInteractor;
    }

    @Provides
    Location.Presenter provideLocationPresenter(LocationPresenter locationPresenter) {
        return locationPresenter;
    }
}
