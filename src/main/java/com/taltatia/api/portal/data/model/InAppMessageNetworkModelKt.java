/*
 * Converts one in-app message, returning null when it has no content URL so callers can drop it.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.InAppMessage;

public final class InAppMessageNetworkModelKt {
    public static final InAppMessage toDomain(InAppMessageNetworkModel model) {
        if (model.getContentUrl() == null) {
            return null;
        }
        return new InAppMessage(model.getId(), model.getMaxViewCount(), model.getContentUrl());
    }
}
