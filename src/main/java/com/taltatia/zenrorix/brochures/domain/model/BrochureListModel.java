/*
 * Describes one brochure entry for list adapters: identity, preview image, title, validity, read,
 * new and favourite flags, badge, publisher, distance and grid span.
 */
package com.taltatia.zenrorix.brochures.domain.model;

import com.taltatia.zenrorix.ui.adapter.AdapterModel;

public interface BrochureListModel extends AdapterModel {
    long getBrochureId();

    String getId();

    String getPreviewImageUrl();

    String getTitle();

    String getValidity();

    boolean isUnread();

    boolean isNew();

    boolean isFavorite();

    Boolean isDynamic();

    String getCenterBadgeImageUrl();

    String getPublisherName();

    String getDistance();

    int getColumnSpan();

    /**
     * Fallback bodies: getId is the decimal text of getBrochureId, so 42 gives "42", and
     * getColumnSpan returns 1.
     */
    final class DefaultImpls {
        public static String getId(BrochureListModel brochureListModel) {
            return String.valueOf(brochureListModel.getBrochureId());
        }

        public static int getColumnSpan(BrochureListModel brochureListModel) {
            return 1;
        }
    }
}
