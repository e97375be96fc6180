package com.taltatia.common.cards;

import android.view.View;
import android.widget.TextView;

/**
 * A card that also shows a location button, a favorite button and a progress indicator for the
 * favorite's state.
 */
public interface FavoriteAndLocationCardHolderBindable {

    TextView getLocationButton();

    View getFavoriteButton();

    View getProgressBar();
}
