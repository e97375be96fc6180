/*
 * Maps three binder interfaces to their implementations. Each method returns its injected
 * implementation unchanged, so a request for the interface gets whatever instance the graph built
 * for that implementation type.
 */
package com.taltatia.common.cards;

import dagger.Module;
import dagger.Provides;

@Module()
public class CardsModule {

    @Provides
    public BrochureCardBinder providesBrochureCardBinder(BrochureCardBinderImpl brochureCardBinderImpl) {
        return brochureCardBinderImpl;
    }

    @Provides
    public MultiplePreviewsBrochureCardBinder providesMultiplePreviewsBrochureCardBinder(
            MultiplePreviewsBrochureCardBinderImpl implementation) {
        return implementation;
    }

    @Provides
    public CardLocationInfoBinder providesCardLocationInfoBinder(CardLocationInfoBinderImpl implementation) {
        return implementation;
    }

}
