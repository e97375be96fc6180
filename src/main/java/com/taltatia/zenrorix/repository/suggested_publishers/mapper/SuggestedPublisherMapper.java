/*
 * Converts a network suggested-publisher model into the repository's SuggestedPublisherItem
 * through a stateless singleton reached via INSTANCE. The publisher id is carried both as a
 * decimal string and as a long. The two icon URLs and the publisher type default to empty strings
 * when absent, while the publisher name passes through unchanged.
 */
package com.taltatia.zenrorix.repository.suggested_publishers.mapper;

import com.taltatia.common.util.Mapper;
import com.taltatia.zenrorix.api.destinations.model.SuggestedPublisherNetworkModel;
import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedPublisherMapper implements Mapper<SuggestedPublisherNetworkModel, SuggestedPublisherItem> {
    public static final SuggestedPublisherMapper INSTANCE = new SuggestedPublisherMapper();

    private SuggestedPublisherMapper() {
    }

    @Override
    public SuggestedPublisherItem map(SuggestedPublisherNetworkModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Example: publisher id 42 gives idString "42" and id 42.
        String idString = String.valueOf(from.getPublisherId());
        long id = from.getPublisherId();

        String icon_224x157 = from.getIcon_224x157() == null ? "" : from.getIcon_224x157();
        String icon_448x314 = from.getIcon_448x314() == null ? "" : from.getIcon_448x314();
        String publisherType = from.getPublisherType() == null ? "" : from.getPublisherType();

        return new SuggestedPublisherItem(idString, id, from.getPublisherName(), publisherType, icon_224x157, icon_448x314);
    }
}
