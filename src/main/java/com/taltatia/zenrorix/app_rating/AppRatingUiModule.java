/*
 * Binds the AppRating.Presenter interface to the concrete AppRatingPresenter for injection.
 */
package com.taltatia.zenrorix.app_rating;

import dagger.Module;
import dagger.Provides;

@Module
public class AppRatingUiModule {

    @Provides
    AppRating.Presenter providesAppRatingPresenterImpl(AppRatingPresenter presenter) {
        return presenter;
    }
}
