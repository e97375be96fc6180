/*
 * RecyclerView holder for a single-preview brochure card: it looks up its views once by id and
 * exposes them through CardHolderBindable so BrochureCardBinderImpl can fill them. It also reports
 * impression-tracking ids from an optional StoreBrochureViewModel, which the caller attaches apart
 * from binding.
 */
package com.taltatia.common.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.tracking.impression.SupportsImpressionTracking;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.storefinder.StoreBrochureViewModel;

public class BrochureCardViewHolder extends RecyclerView.ViewHolder
        implements CardHolderBindable, SupportsImpressionTracking {

    private final ImageView previewImage;
    private final TextView titleView;
    private final TextView validityView;
    private final ImageView readStatus;
    private final ImageView newStatus;
    private final ImageView badgeTagLeft;
    private final ImageView badgeHoverCenter;
    private final ImageView badgeHoverRightTop;

    /**
     * Null until set; it stays on the holder through recycling until replaced, so a reused holder
     * reports the previous brochure unless the caller resets it.
     */
    private StoreBrochureViewModel storeBrochureViewModel;

    /**
     * A layout without the validity id leaves validityView null, which the binder's validity and
     * highlight steps tolerate; the binder uses the other views without null checks.
     */
    public BrochureCardViewHolder(View itemView) {
        super(itemView);
        previewImage = (ImageView) itemView.findViewById(R.id.gridBrochureItemImage);
        titleView = (TextView) itemView.findViewById(R.id.gridBrochureItemTitle);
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
    public ImageView getPreviewImage() {
        return previewImage;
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

    /**
     * Empty string, not null, when no view model is attached; otherwise the view model's id as
     * text, so id 42 gives "42".
     */
    @Override
    public String getContentId() {
        if (storeBrochureViewModel != null) {
            return String.valueOf(storeBrochureViewModel.getId());
        }
        return "";
    }

    /**
     * Uses the same presence check as getContentId, so the id and the type are either both empty
     * or both set.
     */
    @Override
    public String getContentType() {
        if (storeBrochureViewModel != null) {
            return "store_brochure";
        }
        return "";
    }

    public void setStoreBrochureViewModel(StoreBrochureViewModel storeBrochureViewModel) {
        this.storeBrochureViewModel = storeBrochureViewModel;
    }

    public StoreBrochureViewModel getStoreBrochureViewModel() {
        return this.storeBrochureViewModel;
    }
}
