/*
 * Copies an offer image's URL, plus the width and height of its dimensions, into a domain Image.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.model.Image;

public final class OfferImageNetworkModelKt {

    public static final Image toDomain(OfferImageNetworkModel offerImage) {
        return new Image(
                offerImage.getUrl(),
                offerImage.getDimensions().getWidth(),
                offerImage.getDimensions().getHeight()
        );
    }
}
