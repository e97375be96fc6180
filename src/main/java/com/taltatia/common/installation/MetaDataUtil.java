package com.taltatia.common.installation;

import android.content.Context;

public final class MetaDataUtil {

    private MetaDataUtil() {
    }

    /**
     * The id the app is installed under (its package name), which content provider authorities
     * start with.
     */
    public static String extractAppId(Context context) {
        return context.getPackageName();
    }
}
