package com.taltatia.api.model.hal;

import kotlin.jvm.internal.Intrinsics;

public final class LinksKt {

    /**
     * Finds a link in [links]. Returns [Link] if its found.
     *
     * @param relation link's name to find.
     * @return Found [Link]. Null otherwise
     */
    public static final Link get(Links links, String relation) {
        Intrinsics.checkNotNullParameter(links, "$this$get");
        // Null when no link is stored under relation.
        return links.getLinks().get(relation);
    }
}
