package com.taltatia.images;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.images.scaling.ImageUrlMapper;

import k.a;
import k.f_2;
import k.g_2;

import n.a.b.c;

/**
 * Registration of ImagesModuleDefinition runs in the constructor, after the three providers are
 * built around this instance. The getters rely on those definitions existing.
 */
public final class ImagesModule implements c {
    private final f_2 imageLoader;
    private final f_2 lazyImageLoadScrollListener;
    private final f_2 imageUrlMapper;

    public ImagesModule() {
        g_2 mode = g_2.NONE;
        imageLoader = a.a(mode, new ImageLoaderProvider(this, null, null));
        lazyImageLoadScrollListener = a.a(mode, new LazyImageLoadScrollListenerProvider(this, null, null));
        imageUrlMapper = a.a(mode, new ImageUrlMapperProvider(this, null, null));
        // Registers this module's definitions with Koin
        MediaSessionCompat.D0(MediaSessionCompat.F0(false, false, ImagesModuleDefinition.INSTANCE, 3));
    }

    @Override
    public n.a.b.a getKoin() {
        return MediaSessionCompat.k0();
    }

    /**
     * The cast holds because ImageLoaderDefinition's ImageLoaderImpl is registered under
     * ImageLoader.class.
     */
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
