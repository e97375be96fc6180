package com.taltatia.images;

import android.content.Context;
import android.content.res.Resources;

import com.taltatia.images.scaling.ImageUrlMapperImpl;
import com.taltatia.images.scaling.ScreenDensity;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

// Creates the URL mapper from the device's screen density and width.
final class ImageUrlMapperDefinition extends k_2<ImageUrlMapperImpl>
        implements p_2<a, n.a.b.j.a, ImageUrlMapperImpl> {
    public static final ImageUrlMapperDefinition INSTANCE = new ImageUrlMapperDefinition();

    @Override
    public final ImageUrlMapperImpl invoke(a scope, n.a.b.j.a parameters) {
        Context context = (Context) h.a.a.a.a.S(scope, "$receiver", parameters, "it", Context.class, null, null);
        ScreenDensity.Companion companion = ScreenDensity.Companion;
        Resources resources = context.getResources();
        j_2.c(resources, "context.resources");
        // densityDpi is snapped to the nearest listed density. For example, 420 maps to XXHDPI
        // (480) rather than XHDPI (320).
        ScreenDensity screenDensity = companion.fromDpi(resources.getDisplayMetrics().densityDpi);
        Resources widthResources = context.getResources();
        j_2.c(widthResources, "context.resources");
        int screenWidth = widthResources.getDisplayMetrics().widthPixels;
        return new ImageUrlMapperImpl(screenDensity, screenWidth);
    }

    ImageUrlMapperDefinition() {
        super(2);
    }
}
