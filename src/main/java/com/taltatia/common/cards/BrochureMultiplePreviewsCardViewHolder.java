/*
 * RecyclerView holder for a brochure card that shows three preview images side by side and a
 * publisher icon, exposing its views through MultiplePreviewsCardHolderBindable. All lookups
 * happen once in the constructor, and the getters only return the stored references, so calling
 * them during binding costs nothing.
 */
package com.taltatia.common.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

/**
 * Unlike BrochureCardViewHolder, it carries no view model and reports no impression-tracking ids.
 */
public class BrochureMultiplePreviewsCardViewHolder extends RecyclerView.ViewHolder implements MultiplePreviewsCardHolderBindable {

    private final ImageView publisherIcon;
    private final ImageView previewImageLeft;
    private final ImageView previewImageMiddle;
    private final ImageView previewImageRight;
    private final TextView titleView;
    private final TextView validityView;
    private final ImageView readStatus;
    private final ImageView newStatus;
    private final ImageView badgeTagLeft;
    private final ImageView badgeHoverCenter;
    private final ImageView badgeHoverRightTop;

    /**
     * Apart from the left and right previews and the publisher icon, every id matches
     * BrochureCardViewHolder's lookups, and the middle preview takes the single card's preview id.
     */
    public BrochureMultiplePreviewsCardViewHolder(View itemView) {
        super(itemView);
        // Each cast expects an ImageView or TextView at that id: a view of another type fails here
        // at construction, and a missing id leaves the field null.
        previewImageLeft = (ImageView) itemView.findViewById(R.id.gridBrochureItemImageLeft);
        previewImageMiddle = (ImageView) itemView.findViewById(R.id.gridBrochureItemImage);
        previewImageRight = (ImageView) itemView.findViewById(R.id.gridBrochureItemImageRight);
        titleView = (TextView) itemView.findViewById(R.id.gridBrochureItemTitle);
        publisherIcon = (ImageView) itemView.findViewById(R.id.gridBrochureItemPublisherIcon);
        validityView = (TextView) itemView.findViewById(R.id.gridBrochureItemValidity);
        readStatus = (ImageView) itemView.findViewById(R.id.gridBrochureItemReadStatusImage);
        newStatus = (ImageView) itemView.findViewById(R.id.gridBrochureItemNewStatusImage);
        badgeTagLeft = (ImageView) itemView.findViewById(R.id.gridBrochureItemTagLeft);
        badgeHoverCenter = (ImageView) itemView.findViewById(R.id.gridBrochureItemBadgeHoverCenter);
        badgeHoverRightTop = (ImageView) itemView.findViewById(R.id.gridBrochureItemBadgeHoverRightTop);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public ImageView getPreviewImageLeft() {
        return previewImageLeft;
    }

    @Override
    public ImageView getPreviewImageMiddle() {
        return previewImageMiddle;
    }

    @Override
    public ImageView getPreviewImageRight() {
        return previewImageRight;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public ImageView getReadStatus() {
        return readStatus;
    }

    @Override
    public ImageView getNewStatus() {
        return newStatus;
    }

    @Override
    public TextView getValidityView() {
        return validityView;
    }

    @Override
    public ImageView getBageTagLeft() {
        return badgeTagLeft;
    }

    @Override
    public ImageView getBadgeHoverCenter() {
        return badgeHoverCenter;
    }

    @Override
    public ImageView getBadgeHoverRightTop() {
        return badgeHoverRightTop;
    }

    @Override
    public ImageView getPublisherIcon() {
        return publisherIcon;
    }
}
