/*
 * Gives the binder every view of one multiple-previews card, from the root view down to badge
 * slots and markers. The binder null-checks only getValidityView, so the other getters must return
 * views.
 */
package com.taltatia.common.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface MultiplePreviewsCardHolderBindable {

    View getItemView();

    TextView getTitleView();

    TextView getValidityView();

    ImageView getPreviewImageLeft();

    ImageView getPreviewImageMiddle();

    ImageView getPreviewImageRight();

    ImageView getNewStatus();

    ImageView getReadStatus();

    ImageView getBageTagLeft();

    ImageView getBadgeHoverCenter();

    ImageView getBadgeHoverRightTop();

    ImageView getPublisherIcon();

}
