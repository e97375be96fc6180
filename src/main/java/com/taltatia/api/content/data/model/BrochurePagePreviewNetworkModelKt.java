/*
 * Converts a page preview network model into a domain BrochurePagePreview, carrying over its
 * brochure id and page and converting each preview image in order.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.model.BrochurePagePreview;
import com.taltatia.model.Image;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BrochurePagePreviewNetworkModelKt {

    public static final BrochurePagePreview toDomain(BrochurePagePreviewNetworkModel previewModel) {
        // The initial capacity is the image count, or 10 when that count is unknown.
        ArrayList<Image> previewImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previewModel.getPreviewImages(), 10));
        for (MediaNetworkModel model : previewModel.getPreviewImages()) {
            previewImages.add(MediaNetworkModelKt.toDomain(model));
        }
        return new BrochurePagePreview(
                previewModel.getBrochureId(),
                previewModel.getPage(),
                previewImages
        );
    }
}
