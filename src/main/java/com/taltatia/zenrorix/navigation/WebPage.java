/*
 * Base for web pages: each holds a non-null screen name fixed at construction, while subclasses
 * decide how title and URL are produced from a Context.
 */
package com.taltatia.zenrorix.navigation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebPage {
    private final String screenName;

    public abstract String getTitle(Context context);

    public abstract String getUrl(Context context);

    public WebPage(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
    }

    public final String getScreenName() {
        return this.screenName;
    }
}
