/*
 * Converts an offer linkout network model into a domain OfferLinkout with a URL and a display
 * label.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.model.OfferLinkout;

public final class OfferLinkOutNetworkModelKt {

    public static final OfferLinkout toDomain(OfferLinkoutNetworkModel linkout) {
        // The mobile URL is preferred over the web URL; if both are missing, the URL is null.
        String realUrl = linkout.getMobileUrl() != null ? linkout.getMobileUrl() : linkout.getWebUrl();
        // The label falls back to the description, then to the URL itself.
        String displayableLabel = linkout.getLabel();
        if (displayableLabel == null) {
            displayableLabel = linkout.getDescription();
        }
        if (displayableLabel == null) {
            displayableLabel = realUrl;
        }
        return new OfferLinkout(
                realUrl,
                displayableLabel,
                linkout.getDescription()
        );
    }
}
