// Stand-in for play-services-appindexing, which no registry here serves: only the members the
// app calls, worked out from its callers.
package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * An android-app://{package}/... referrer uri; its host is the package of the referring app.
 */
public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme()) || uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new IllegalArgumentException("Not an android-app uri: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getHost();
    }
}
