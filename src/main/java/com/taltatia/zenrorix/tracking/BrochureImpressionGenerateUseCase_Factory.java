/*
 * Builds BrochureImpressionGenerateUseCase objects for injection. The use case takes no
 * dependencies, so one shared factory is enough, and each get() returns a newly constructed use
 * case.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;

public final class BrochureImpressionGenerateUseCase_Factory implements Factory<BrochureImpressionGenerateUseCase> {
    /**
     * Single shared factory returned by create(); it holds no state, so every caller can use the
     * same object.
     */
    private static final BrochureImpressionGenerateUseCase_Factory INSTANCE = new BrochureImpressionGenerateUseCase_Factory();

    @Override
    public final BrochureImpressionGenerateUseCase get() {
        return provideInstance();
    }

    public static BrochureImpressionGenerateUseCase provideInstance() {
        return new BrochureImpressionGenerateUseCase();
    }

    public static BrochureImpressionGenerateUseCase_Factory create() {
        return INSTANCE;
    }

    public static BrochureImpressionGenerateUseCase newBrochureImpressionGenerateUseCase() {
        return new BrochureImpressionGenerateUseCase();
    }
}
