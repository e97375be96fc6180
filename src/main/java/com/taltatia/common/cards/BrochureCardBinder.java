/*
 * Contract for filling a brochure card's views from a model: bind fills the whole card and
 * bindValidity fills only the validity text. The model adds ids, publisher data, validity dates
 * and badges to the preview URL of the thumbnail type.
 */
package com.taltatia.common.cards;

import android.widget.TextView;

import com.taltatia.common.badges.Badge;

import java.util.List;

public interface BrochureCardBinder {
    /**
     * readStateOnlyForMalls turns on the blue mall styling and the white unread icon for MALL
     * publishers.
     */
    void bind(CardHolderBindable holderBindable, BrochureCardModel model,
              boolean readStateOnlyForMalls);

    void bindValidity(TextView validityView, BrochureCardModel model);

    interface BrochureCardThumbnail {

        String getBrochurePreviewImageUrl();
    }

    interface BrochureCardModel extends BrochureCardThumbnail {

        long getId();

        String getPublishDate();

        String getPublisherType();

        String getValidUntil();

        long getPublisherId();

        String getPublisherName();

        String getValidFrom();

        List<Badge> getBadges();

        boolean hideValidityText();
    }
}
