package com.taltatia.common.ui_common;

/**
 * Told when a button on a card is tapped; the position is the card's position in its list.
 */
public interface CardButtonListener {

    void onCardFavoriteClick(int cardPosition, boolean isFavorite);

    void onCardLocationClick(int cardPosition);
}
