/*
 * Converts a brochure network model into the domain SimpleBrochure. It maps the type enum,
 * converts the four date fields to LocalDateTime, converts each brochure image and the optional
 * publisher, and chooses a preview image URL.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.common.util.DateTimeKt;
import com.taltatia.model.Brochure;
import com.taltatia.model.BrochureType;
import com.taltatia.model.Image;
import com.taltatia.model.Publisher;

import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDateTime;

public final class BrochureNetworkModelKt {

    public static final Brochure.SimpleBrochure toDomain(BrochureNetworkModel brochure) {
        BrochureType type;
        switch (brochure.getType()) {
            case BROCHURE:
                type = BrochureType.BROCHURE;
                break;
            case DYNAMIC:
                type = BrochureType.DYNAMIC;
                break;
            // Any type value other than the two listed fails the whole conversion with
            // NoWhenBranchMatchedException rather than falling back to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
        LocalDateTime validUntil = DateTimeKt.toLocalDateTime(brochure.getValidUntil());
        LocalDateTime validFrom = DateTimeKt.toLocalDateTime(brochure.getValidFrom());
        LocalDateTime publishedFrom = DateTimeKt.toLocalDateTime(brochure.getPublishedFrom());
        LocalDateTime publishedUntil = DateTimeKt.toLocalDateTime(brochure.getPublishedUntil());
        // collectionSizeOrDefault uses the source size as the initial capacity, or 10 when the
        // images are only an Iterable; image order is kept.
        ArrayList<Image> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brochure.getBrochureImages(), 10));
        for (MediaNetworkModel model : brochure.getBrochureImages()) {
            images.add(MediaNetworkModelKt.toDomain(model));
        }
        PublisherNetworkModel publisherModel = brochure.getPublisher();
        Publisher publisher = publisherModel != null ? PublisherNetworkModelKt.toDomain(publisherModel) : null;
        Map<String, String> brochureImage = brochure.getBrochureImage();
        // The "url" entry of the brochureImage map wins; the first page image supplies the URL
        // only when the map or that entry is missing.
        String previewImageUrl = brochureImage != null ? brochureImage.get("url") : null;
        if (previewImageUrl == null) {
            // first throws NoSuchElementException when brochureImages is empty, so a brochure with
            // neither source cannot be converted.
            previewImageUrl = CollectionsKt.first(brochure.getBrochureImages()).getUrl();
        }
        return new Brochure.SimpleBrochure(
                brochure.getId(),
                brochure.getTitle(),
                type,
                brochure.getPageCount(),
                brochure.isHideValidityDate(),
                validFrom,
                validUntil,
                publishedFrom,
                publishedUntil,
                images,
                publisher,
                previewImageUrl
        );
    }
}
