package com.taltatia.zenrorix.navigation;

import android.content.Context;

import k.v.c.j_2;

/**
 * screenName never changes after construction; each subclass decides how title and url are
 * produced from a Context.
 */
public abstract class WebPage {
    private final String screenName;

    public abstract String getTitle(Context context);

    public abstract String getUrl(Context context);

    public WebPage(String screenName) {
        j_2.d(screenName, "screenName");
        this.screenName = screenName;
    }

    public final String getScreenName() {
        return this.screenName;
    }
}
