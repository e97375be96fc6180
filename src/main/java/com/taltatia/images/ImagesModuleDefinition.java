package com.taltatia.images;

import com.taltatia.images.scaling.ImageUrlMapper;

import k.p_2;
import k.v.b.l_2;
import k.v.c.j_2;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.e.c;
import n.a.b.e.d;
import n.a.b.i.a;
import n.a.b.m.b;

// Declares the singletons provided by the images module.
final class ImagesModuleDefinition extends k_2 implements l_2 {
    public static final ImagesModuleDefinition INSTANCE = new ImagesModuleDefinition();

    @Override
    public Object invoke(Object module) {
        invoke((a) module);
        return p_2.a;
    }

    /**
     * Registers three Single-kind definitions. Each is keyed by the class the providers resolve:
     * ImageLoader, LazyImageLoadScrollListener and ImageUrlMapper.
     */
    public final void invoke(a module) {
        c kind = c.Single;
        j_2.d(module, "$receiver");
        ImageLoaderDefinition imageLoaderDefinition = ImageLoaderDefinition.INSTANCE;
        b imageLoaderScope = module.b();
        d imageLoaderOptions = module.d(false, false);
        k.r.l_2 imageLoaderSecondaryTypes = k.r.l_2.a_4;
        // The key must stay ImageLoader.class even though ImageLoaderDefinition builds
        // ImageLoaderImpl. ImageLoaderProvider resolves by that class.
        b.f(imageLoaderScope, new n.a.b.e.a<>(imageLoaderScope, w.b(ImageLoader.class), null, imageLoaderDefinition,
                kind, imageLoaderSecondaryTypes, imageLoaderOptions, null, null, 384), false, 2);
        LazyImageLoadScrollListenerDefinition scrollListenerDefinition = LazyImageLoadScrollListenerDefinition.INSTANCE;
        b scrollListenerScope = module.b();
        d scrollListenerOptions = module.d(false, false);
        k.r.l_2 scrollListenerSecondaryTypes = k.r.l_2.a_4;
        b.f(scrollListenerScope, new n.a.b.e.a<>(scrollListenerScope, w.b(LazyImageLoadScrollListener.class), null,
                scrollListenerDefinition, kind, scrollListenerSecondaryTypes, scrollListenerOptions, null, null, 384),
                false, 2);
        ImageUrlMapperDefinition imageUrlMapperDefinition = ImageUrlMapperDefinition.INSTANCE;
        b imageUrlMapperScope = module.b();
        d imageUrlMapperOptions = module.d(false, false);
        k.r.l_2 imageUrlMapperSecondaryTypes = k.r.l_2.a_4;
        // Keyed by the ImageUrlMapper interface. Registering ImageUrlMapperImpl.class instead
        // would not match what ImageUrlMapperProvider asks for.
        b.f(imageUrlMapperScope, new n.a.b.e.a<>(imageUrlMapperScope, w.b(ImageUrlMapper.class), null,
                imageUrlMapperDefinition, kind, imageUrlMapperSecondaryTypes, imageUrlMapperOptions, null, null, 384),
                false, 2);
    }

    ImagesModuleDefinition() {
        super(1);
    }
}
