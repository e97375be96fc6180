/*
 * Rewrites image URLs by appending policy parameters built for a fixed screen density and
 * full-screen width. It parses the URL and rebuilds it from the scheme, raw authority and raw
 * path, keeping any existing query ahead of the new parameters.
 */
package com.taltatia.images.scaling;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlMapperImpl implements ImageUrlMapper {
    private final ScreenDensity screenDensity;
    private final int fullscreenWidth;

    @Override
    public String map(String originalUrl, ImagePolicyGroup imagePolicyGroup) {
        try {
            Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
            Intrinsics.checkNotNullParameter(imagePolicyGroup, "imagePolicyGroup");
            URI uri = new URI(originalUrl);
            String urlParams = ImagePolicyGroupKt.getUrlParametersForDensity(imagePolicyGroup, this.screenDensity, this.fullscreenWidth);
            CharSequence rawQuery = uri.getRawQuery();
            boolean queryIsEmpty;
            // Null and empty queries are treated alike, so a bare trailing ? gives ?params and not
            // an empty pair followed by &.
            if (rawQuery != null) {
                if (rawQuery.length() == 0) {
                    queryIsEmpty = true;
                } else {
                    queryIsEmpty = false;
                }
            } else {
                queryIsEmpty = true;
            }

            // The existing query is kept raw, so x=1 becomes ?x=1&impolicy=…; any fragment is not
            // carried over.
            return queryIsEmpty ? uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath() + "?" + urlParams : uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath() + "?" + uri.getRawQuery() + "&" + urlParams;
        } catch (Throwable thrown) {
            // A URISyntaxException from a malformed URL, or a failed null check, propagates
            // unchanged and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is. The method never
        // returns, and the throw at the call site only satisfies flow analysis.
        throw (T) thrown;
    }

    public ImageUrlMapperImpl(ScreenDensity screenDensity, int fullscreenWidth) {
        Intrinsics.checkNotNullParameter(screenDensity, "screenDensity");

        this.screenDensity = screenDensity;
        this.fullscreenWidth = fullscreenWidth;
    }
}
