/*
 * Puts a card model's location text on the holder's location button and shows the button only
 * while there is text.
 */
package com.taltatia.common.cards;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * Hides the location button when the model has no location text.
 */
public class CardLocationInfoBinderImpl implements CardLocationInfoBinder {

    @Inject
    public CardLocationInfoBinderImpl() {
    }

    @Override
    public void bind(FavoriteAndLocationCardHolderBindable holder, CardLocationInfoModel model) {
        final TextView locationButton = holder.getLocationButton();
        // For a holder without a location button, the model is never read.
        if (locationButton == null) {
            return;
        }
        final String locationInfo = model.getLocationInfo();
        // isEmpty counts both null and "" as no text, and the hidden button keeps its old text.
        if (TextUtils.isEmpty(locationInfo)) {
            locationButton.setVisibility(View.GONE);
        } else {
            locationButton.setText(locationInfo);
            // Visibility is set in both branches because a holder bound again may still be GONE
            // from an earlier bind.
            locationButton.setVisibility(View.VISIBLE);
        }
    }
}
