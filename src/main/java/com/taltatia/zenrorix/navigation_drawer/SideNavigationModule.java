package com.taltatia.zenrorix.navigation_drawer;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes SideNavigationPresenter under its contract; a new presenter per injection.
 */
@Module
public class SideNavigationModule {

    @Provides
    SideNavigation.Presenter provideSideNavigationPresenter(SideNavigationPresenter presenter) {
        return presenter;
    }
}
