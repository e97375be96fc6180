package com.taltatia.zenrorix.navigation;

import android.content.Context;

import k.v.c.j_2;

/**
 * Title and url are fixed at construction; the context passed to the getters is checked but never
 * used to produce them.
 */
public final class DynamicWebPage extends WebPage {
    private final String title;
    private final String url;

    public DynamicWebPage(String screenName, String title, String url) {
        super(screenName);
        j_2.d(screenName, "screenName");
        j_2.d(title, "title");
        j_2.d(url, "url");
        this.title = title;
        this.url = url;
    }

    @Override
    public String getTitle(Context context) {
        j_2.d(context, "context");
        return this.title;
    }

    @Override
    public String getUrl(Context context) {
        j_2.d(context, "context");
        return this.url;
    }
}
