/*
 * Maps a brochure listed for a store into a BrochurePreview, picking one preview image and one
 * publisher icon out of the URL maps by key.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.model.BrochurePreview;

public final class StoreBrochureNetworkModelKt {
    public static final BrochurePreview toDomain(StoreBrochureNetworkModel model) {
        long id = model.getId();
        BrochurePreview.Type type = BrochurePreview.Type.Companion.fromString(model.getType());
        long publisherId = model.getPublisherId();
        String title = model.getTitle();
        String publisherName = model.getPublisherName();
        String publisherType = model.getPublisherType();
        int pageCount = model.getPageCount();
        // A key missing from the map yields null, which is replaced by an empty string; the icon
        // below follows the same rule.
        String previewUrl = model.getPreviewUrls().get("ipadPreview");
        if (previewUrl == null) {
            previewUrl = "";
        }
        String validFrom = model.getValidFrom();
        String validTo = model.getValidUntil();
        String publicationDate = model.getPublishedFrom();
        String brochureIcon = model.getPublisherIconUrls().get("icon_224x157");
        if (brochureIcon == null) {
            brochureIcon = "";
        }
        Double clickProfitShare = 0.0;
        Boolean hideValidity = model.getHideValidity();
        // The final four arguments are fixed at false and three nulls, and clickProfitShare is
        // always 0.0 for previews built here.
        return new BrochurePreview(
            id,
            type,
            pageCount,
            publisherId,
            title,
            publisherName,
            publisherType,
            brochureIcon,
            previewUrl,
            validFrom,
            validTo,
            publicationDate,
            clickProfitShare,
            hideValidity,
            false,
            null,
            null,
            null
        );
    }
}
