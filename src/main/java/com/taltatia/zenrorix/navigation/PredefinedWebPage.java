package com.taltatia.zenrorix.navigation;

import android.content.Context;

import k.v.c.j_2;

/**
 * Holds string resource ids rather than text, so title and url are looked up again on every call.
 */
public final class PredefinedWebPage extends WebPage {
    private final int headerStringResId;
    private final int urlStringResId;

    public PredefinedWebPage(String screenName, int headerStringResId, int urlStringResId) {
        super(screenName);
        j_2.d(screenName, "screenName");
        this.headerStringResId = headerStringResId;
        this.urlStringResId = urlStringResId;
    }

    @Override
    public String getTitle(Context context) {
        j_2.d(context, "context");
        // Resolved against the given context, so the text follows that context's configuration,
        // such as locale.
        String string = context.getString(this.headerStringResId);
        j_2.c(string, "context.getString(headerStringResId)");
        return string;
    }

    @Override
    public String getUrl(Context context) {
        j_2.d(context, "context");
        String string = context.getString(this.urlStringResId);
        j_2.c(string, "context.getString(urlStringResId)");
        return string;
    }
}
