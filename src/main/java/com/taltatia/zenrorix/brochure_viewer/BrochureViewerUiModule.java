/*
 * Binds three interfaces used by the brochure viewer to their concrete classes for Dagger. Each
 * @Provides method receives the injected implementation and returns it unchanged, so the graph
 * builds the concrete class and hands it out under the interface type.
 */
package com.taltatia.zenrorix.brochure_viewer;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverview;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewPresenter;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochures;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresPresenter;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManagerImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Module for all UI-related stuff used by brochure viewer
 */
@Module
public class BrochureViewerUiModule {

    @Provides
    @ApplicationScope
    BrochureViewerNextBrochureManager providesBrochureViewerNextBrochureManager(BrochureViewerNextBrochureManagerImpl impl) {
        return impl;
    }

    @Provides
    SimilarBrochures.Presenter providesSimilarBrochuresPresenter(SimilarBrochuresPresenter presenter) {
        return presenter;
    }

    @Provides
    PagesOverview.Presenter providesPagesOverviewPresenter(PagesOverviewPresenter presenter) {
        return presenter;
    }
}
