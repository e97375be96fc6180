/*
 * Exposes a card holder's root view and the child views that binding fills: preview, title,
 * validity, read and new indicators, and three badge slots.
 */
package com.taltatia.common.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface CardHolderBindable {

    View getItemView();
    ImageView getPreviewImage();
    TextView getTitleView();
    TextView getValidityView();
    ImageView getReadStatus();
    ImageView getNewStatus();
    ImageView getBageTagLeft();
    ImageView getBadgeHoverCenter();
    ImageView getBadgeHoverRightTop();
}
