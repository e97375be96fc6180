/*
 * Builds the ImageUrlMapperImpl singleton for Koin from the display of the Context taken from the
 * scope. The raw densityDpi is snapped to the nearest ScreenDensity bucket and paired with the
 * screen width in pixels. Both values are fixed in the mapper when it is created.
 */
package com.taltatia.images;

import android.content.Context;
import android.content.res.Resources;

import com.taltatia.images.scaling.ImageUrlMapperImpl;
import com.taltatia.images.scaling.ScreenDensity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Creates the URL mapper from the device's screen density and width.
final class ImageUrlMapperDefinition extends Lambda<ImageUrlMapperImpl>
        implements Function2<Scope, ParametersHolder, ImageUrlMapperImpl> {
    public static final ImageUrlMapperDefinition INSTANCE = new ImageUrlMapperDefinition();

    @Override
    public final ImageUrlMapperImpl invoke(Scope scope, ParametersHolder parameters) {
        Context context = (Context) getContext(scope, parameters);
        ScreenDensity.Companion companion = ScreenDensity.Companion;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // fromDpi maps 420 dpi to XXHDPI (distance 60) and not to XHDPI (distance 100).
        ScreenDensity screenDensity = companion.fromDpi(resources.getDisplayMetrics().densityDpi);
        Resources widthResources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(widthResources, "context.resources");
        // The width is in physical pixels and is used as is for full-width policies. Because the
        // definition is a singleton, it is read only once.
        int screenWidth = widthResources.getDisplayMetrics().widthPixels;
        return new ImageUrlMapperImpl(screenDensity, screenWidth);
    }

    ImageUrlMapperDefinition() {
        super(2);
    }

    private static Object getContext(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Needs a Context bound in Koin, which is resolved without a qualifier or parameters.
        return scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
