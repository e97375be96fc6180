/*
 * Collects the mobile redirect URLs from a brochures API response. Each content's link outs are
 * paired by position with its parent contents. A link is kept only when the paired parent's
 * section is named REDIRECT and the link's mobile URL is non-null. The per-content lists are then
 * flattened, in content order, into one list.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WebappBrochuresApiResponseKt {
    
    public static final List<String> getRedirectUrls(WebappBrochuresApiResponse webappBrochuresApiResponse) {
        Intrinsics.checkNotNullParameter(webappBrochuresApiResponse, "$this$getRedirectUrls");
        List<Content> contents = webappBrochuresApiResponse.getOffers().get_embedded().getContents();
        // The list is presized to the content count when contents is a Collection, and to 10
        // otherwise.
        ArrayList urlsPerContent = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
        for (Content content : contents) {
            Iterable<LinkOut> linkOuts = content.getLinkOuts();
            Collection contentRedirectUrls;
            if (linkOuts != null) {
                contentRedirectUrls = new ArrayList();
                int index = 0;
                for (LinkOut linkOut : linkOuts) {
                    int nextIndex = index + 1;
                    String redirectUrl = null;
                    // index overflow check
                    if (index < 0) {
                        // The counter can only go negative after wrapping past Integer.MAX_VALUE,
                        // and in that case iteration stops with an exception.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // the parent content at the same position as the link out decides its section
                    ParentContent parentContent = CollectionsKt.getOrNull(content.getParentContent(), index);
                    // When there are fewer parent contents than link outs, getOrNull gives null,
                    // name stays null and the link is dropped; with 3 link outs and 2 parent
                    // contents, only the first two links can qualify.
                    String name = null;
                    if (parentContent != null) {
                        Section section = parentContent.getSection();
                        if (section != null) {
                            name = section.getName();
                        }
                    }
                    if (Intrinsics.areEqual(name, "REDIRECT")) {
                        redirectUrl = linkOut.getMobileUrl();
                    }
                    if (redirectUrl != null) {
                        contentRedirectUrls.add(redirectUrl);
                    }
                    index = nextIndex;
                }
            } else {
                // A content without link outs adds an empty list, so it contributes no URLs.
                contentRedirectUrls = EmptyList.INSTANCE;
            }
            urlsPerContent.add(contentRedirectUrls);
        }
        return CollectionsKt.flatten(urlsPerContent);
    }
}
