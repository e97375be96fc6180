package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.InAppMessage;
import com.taltatia.api.portal.domain.model.InAppMessageGroups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InAppMessageGroupsNetworkModelKt {
    public static final InAppMessageGroups toDomain(InAppMessageGroupsNetworkModel model) {
        List<InAppMessage> newsFlashMessages;
        if (model.getNewsFlashMessages() != null) {
            newsFlashMessages = new ArrayList<>();
            for (InAppMessageNetworkModel message : model.getNewsFlashMessages()) {
                InAppMessage domainMessage = InAppMessageNetworkModelKt.toDomain(message);
                if (domainMessage != null) {
                    newsFlashMessages.add(domainMessage);
                }
            }
        } else {
            newsFlashMessages = Collections.emptyList();
        }
        // Same rule as above: for three blocking messages where one lacks a content URL, two
        // remain.
        List<InAppMessage> blockingFlashMessages;
        if (model.getBlockingFlashMessages() != null) {
            blockingFlashMessages = new ArrayList<>();
            for (InAppMessageNetworkModel message : model.getBlockingFlashMessages()) {
                InAppMessage domainMessage = InAppMessageNetworkModelKt.toDomain(message);
                if (domainMessage != null) {
                    blockingFlashMessages.add(domainMessage);
                }
            }
        } else {
            blockingFlashMessages = Collections.emptyList();
        }
        // The constructor takes the blocking list first and the news-flash list second.
        return new InAppMessageGroups(blockingFlashMessages, newsFlashMessages);
    }
}
