/*
 * Entry point for the images feature. Constructing it registers the image definitions with the
 * global Koin context and sets up three lazily resolved services. Each getter resolves its service
 * from Koin on the first call and returns the cached value after that.
 */
package com.taltatia.images;


import com.taltatia.images.scaling.ImageUrlMapper;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleDSLKt;

public final class ImagesModule implements KoinComponent {
    private final Lazy imageLoader;
    private final Lazy lazyImageLoadScrollListener;
    private final Lazy imageUrlMapper;

    public ImagesModule() {
        // NONE skips locking, so the first access of a getter must not race across threads. Two
        // racing calls may each run the lookup.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        imageLoader = LazyKt.lazy(mode, new ImageLoaderProvider(this, null, null));
        lazyImageLoadScrollListener = LazyKt.lazy(mode, new LazyImageLoadScrollListenerProvider(this, null, null));
        imageUrlMapper = LazyKt.lazy(mode, new ImageUrlMapperProvider(this, null, null));
        // Registers this module's definitions with Koin
        DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, ImagesModuleDefinition.INSTANCE));
    }

    @Override
    public Koin getKoin() {
        // Every lookup goes to the process-wide Koin, so these services are shared with anything
        // else that resolves from it.
        return GlobalContext.INSTANCE.get();
    }

    public final ImageLoader getImageLoader() {
        return (ImageLoader) imageLoader.getValue();
    }

    public final ImageUrlMapper getImageUrlMapper() {
        return (ImageUrlMapper) imageUrlMapper.getValue();
    }

    public final LazyImageLoadScrollListener getLazyImageLoadScrollListener() {
        return (LazyImageLoadScrollListener) lazyImageLoadScrollListener.getValue();
    }
}
