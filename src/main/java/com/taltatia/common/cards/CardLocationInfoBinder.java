package com.taltatia.common.cards;

/**
 * Shows where a card's brochure is (e.g. the distance to the nearest store) on the card's location
 * button.
 */
public interface CardLocationInfoBinder {

    void bind(FavoriteAndLocationCardHolderBindable holder, CardLocationInfoModel model);

    interface CardLocationInfoModel {

        String getLocationInfo();
    }
}
