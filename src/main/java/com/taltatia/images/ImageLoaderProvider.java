/*
 * Supplies the ImageLoader from the global Koin container on demand. ImagesModule wraps it in a
 * Lazy, so the lookup runs on first access and not at construction.
 */
package com.taltatia.images;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

// Lazily resolves the ImageLoader from the Koin root scope.
public final class ImageLoaderProvider extends Lambda implements Function0 {
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0<ParametersHolder> parameters;

    @Override
    public final Object invoke() {
        // Looks up by the ImageLoader interface, the type the module indexes the definition under.
        // A null qualifier selects the unqualified definition.
        return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(ImageLoader.class), qualifier, parameters);
    }

    public ImageLoaderProvider(KoinComponent koinComponent, Qualifier qualifier, Function0<ParametersHolder> parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
