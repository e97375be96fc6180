/*
 * A web page whose title and URL are Android string resource ids, resolved against the context
 * passed to each getter call rather than at construction.
 */
package com.taltatia.zenrorix.navigation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PredefinedWebPage extends WebPage {
    private final int headerStringResId;
    private final int urlStringResId;

    /**
     * The ids are not checked here; a bad id fails only later, when getString throws
     * Resources.NotFoundException.
     */
    public PredefinedWebPage(String screenName, int headerStringResId, int urlStringResId) {
        super(screenName);
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.headerStringResId = headerStringResId;
        this.urlStringResId = urlStringResId;
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Looked up on every call, so the text follows the resources of whichever context is
        // passed in, such as its current locale.
        String string = context.getString(this.headerStringResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(headerStringResId)");
        return string;
    }

    @Override
    public String getUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(this.urlStringResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(urlStringResId)");
        return string;
    }
}
