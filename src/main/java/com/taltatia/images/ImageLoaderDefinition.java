package com.taltatia.images;

import android.content.Context;

import k.v.b.p_2;
import k.v.c.k_2;

import n.a.b.m.a;

// Creates the ImageLoader from the Context held by Koin.
final class ImageLoaderDefinition extends k_2<ImageLoaderImpl> implements p_2<a, n.a.b.j.a, ImageLoaderImpl> {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    /**
     * Builds an ImageLoaderImpl around a Context taken from the scope. It is registered as a
     * Single, so this runs once per definition.
     */
    @Override
    public final ImageLoaderImpl invoke(a scope, n.a.b.j.a parameters) {
        Context context = (Context) h.a.a.a.a.S(scope, "$receiver", parameters, "it", Context.class, null, null);
        return new ImageLoaderImpl(context);
    }

    ImageLoaderDefinition() {
        super(2);
    }
}
