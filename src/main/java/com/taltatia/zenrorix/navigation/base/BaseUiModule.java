/*
 * Dagger module that binds presenter and interactor interfaces to their implementations with
 * @Binds, so code that injects an interface receives the class Dagger builds for it. Only the
 * shelf tab presenter binding carries @ApplicationScope. Every other binding takes its lifetime
 * from its implementation class.
 */
package com.taltatia.zenrorix.navigation.base;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.brochures.Brochures;
import com.taltatia.zenrorix.brochures.BrochuresPresenter;
import com.taltatia.zenrorix.shelf.ShelfContract;
import com.taltatia.zenrorix.shelf.ShelfInteractor;
import com.taltatia.zenrorix.shelf.ShelfPresenter;
import com.taltatia.zenrorix.shelf.ShelfTabContract;
import com.taltatia.zenrorix.shelf.ShelfTabPresenterImpl;
import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenter;
import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BaseUiModule {

    @Binds
    public abstract Base.Presenter providesBasePresenter(BasePresenter presenter);

    @Binds
    public abstract Brochures.Presenter providesBrochuresPresenter(BrochuresPresenter presenter);

    @Binds
    public abstract ShelfContract.Interactor providesShelfInteractor(ShelfInteractor interactor);

    @Binds
    public abstract ShelfContract.Presenter providesShelfPresenter(ShelfPresenter presenter);

    @ApplicationScope
    @Binds
    public abstract ShelfTabContract.Presenter providesShelfTabPresenter(ShelfTabPresenterImpl presenter);

    @Binds
    public abstract PremiumExperiencePresenter providesPremiumExperiencePresenter(PremiumExperiencePresenterImpl presenter);

}
