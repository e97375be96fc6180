/*
 * Binds the two brochure viewer interfaces to their concrete classes, so anything asking for the
 * Presenter or the Interactor receives those implementations unchanged.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicBrochureViewerModule {

    @Provides
    DynamicBrochureViewer.Presenter provideDynamicBrochureViewerPresenter(DynamicBrochureViewerPresenter presenter) {
        return presenter;
    }

    @Provides
    DynamicBrochureViewer.Interactor provideDynamicBrochureViewerInteractor(DynamicBrochureViewerInteractor interactor) {
        return interactor;
    }
}
