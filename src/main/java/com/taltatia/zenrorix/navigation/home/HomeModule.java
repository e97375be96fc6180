/*
 * Tells Dagger which implementation stands behind each of three interfaces; every @Provides method
 * hands back the injected implementation unchanged, so how it is built is left to that
 * implementation's own constructor.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuContract;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    @Provides
    @ApplicationScope
    BottomNavigationEventBus provideBottomNavigationSectionEventBus(
            BottomNavigationEventBusImpl impl) {
        return impl;
    }

    @Provides
    @ApplicationScope
    HomeSectionEventBus provideHomeSectionEventBus(HomeSectionEventBusImpl impl) {
        return impl;
    }

    /**
     * Has no scope annotation, so Dagger calls this method on every request instead of keeping one
     * result for the component's lifetime.
     */
    @Provides
    HomeExtraMenuContract.Presenter providesHomeExtraMenuContractPresenter(HomeExtraMenuPresenterImpl impl) {
        return impl;
    }

}
