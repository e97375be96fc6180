package com.taltatia.common.cards;

/**
 * Binds a brochure to a card that shows several preview images and the publisher's icon.
 */
public interface MultiplePreviewsBrochureCardBinder {

    void bind(MultiplePreviewsCardHolderBindable holder, BrochureCardBinder.BrochureCardModel model, boolean isMallShelf);

    interface MultiplePreviewsBrochureCardModel extends BrochureCardBinder.BrochureCardModel {

        String getPublisherIconUrl();
    }
}
