/*
 * A web page whose title and URL are fixed strings given at construction; the getters only
 * null-check their context argument and never read it.
 */
package com.taltatia.zenrorix.navigation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicWebPage extends WebPage {
    private final String title;
    private final String url;

    public DynamicWebPage(String screenName, String title, String url) {
        super(screenName);
        // The superclass constructor has already rejected a null screenName, so this repeat check
        // is reached only with a non-null value.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.title;
    }

    @Override
    public String getUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.url;
    }
}
