/*
 * A RecyclerView holder for a brochure card that also carries favourite, location and progress
 * controls, built by wrapping two helper holders around the same item view. Each view getter
 * forwards to the helper that found that view. Binding code stores one of three view models
 * (shelf, brochure or search) through the setters, and getContentId reads whichever one is present
 * so impression tracking can report this card with the fixed content type "brochure".
 */
package com.taltatia.zenrorix.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardViewHolder;
import com.taltatia.common.cards.CardHolderBindable;
import com.taltatia.common.cards.FavoriteAndLocationCardHolderBindable;
import com.taltatia.common.tracking.impression.SupportsImpressionTracking;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.search.SearchBrochureViewModel;
import com.taltatia.zenrorix.shelf.ShelfBrochureViewHolder;
import com.taltatia.zenrorix.shelf.ShelfBrochureViewModel;

public class BrochureCardWithFavoriteAndLocationViewHolder extends RecyclerView.ViewHolder implements CardHolderBindable, FavoriteAndLocationCardHolderBindable, SupportsImpressionTracking, ShelfBrochureViewHolder {
    /**
     * Both helpers receive the same itemView, so each looks up its own child views in one shared
     * layout.
     */
    private final BrochureCardViewHolder brochureCardViewHolder;
    private final FavoriteAndLocationViewHolder favoriteAndLocationViewHolder;
    /**
     * At most one of these three models is expected to be set at a time; nothing here clears the
     * others, so a recycled holder keeps earlier values until a setter replaces them.
     */
    private ShelfBrochureViewModel shelfBrochureViewModel;
    private BrochureViewModel brochureViewModel;
    private SearchBrochureViewModel searchBrochureViewModel;

    public BrochureCardWithFavoriteAndLocationViewHolder(View itemView) {
        super(itemView);

        this.brochureCardViewHolder = new BrochureCardViewHolder(itemView);
        this.favoriteAndLocationViewHolder = new FavoriteAndLocationViewHolder(itemView);
    }

    @Override
    public View getItemView() {
        return brochureCardViewHolder.itemView;
    }

    @Override
    public ImageView getPreviewImage() {
        return brochureCardViewHolder.getPreviewImage();
    }

    @Override
    public TextView getTitleView() {
        return brochureCardViewHolder.getTitleView();
    }

    @Override
    public ImageView getReadStatus() {
        return brochureCardViewHolder.getReadStatus();
    }

    @Override
    public ImageView getNewStatus() {
        return brochureCardViewHolder.getNewStatus();
    }

    @Override
    public TextView getValidityView() {
        return brochureCardViewHolder.getValidityView();
    }

    @Override
    public ImageView getBageTagLeft() {
        return brochureCardViewHolder.getBageTagLeft();
    }

    @Override
    public ImageView getBadgeHoverCenter() {
        return brochureCardViewHolder.getBadgeHoverCenter();
    }

    @Override
    public ImageView getBadgeHoverRightTop() {
        return brochureCardViewHolder.getBadgeHoverRightTop();
    }

    public TextView getLocationButton() {
        return favoriteAndLocationViewHolder.getLocationButton();
    }

    public View getFavoriteButton() {
        return favoriteAndLocationViewHolder.getFavoriteButton();
    }

    public View getProgressBar() {
        return favoriteAndLocationViewHolder.getProgressBar();
    }

    @Override
    public ShelfBrochureViewModel getShelfBrochureViewModel() {
        return shelfBrochureViewModel;
    }

    @Override
    public void setShelfBrochureViewModel(ShelfBrochureViewModel shelfBrochureViewModel) {
        this.shelfBrochureViewModel = shelfBrochureViewModel;
    }

    @Override
    public String getContentId() {
        String id;
        // The id comes from the single model that is set. If none is set, or two or more are (for
        // example shelf and search both set after recycling), the result is the empty string.
        if (shelfBrochureViewModel != null && brochureViewModel == null && searchBrochureViewModel == null) {
            id = String.valueOf(shelfBrochureViewModel.getId());
        } else if (shelfBrochureViewModel == null && brochureViewModel != null && searchBrochureViewModel == null) {
            id = String.valueOf(brochureViewModel.getId());
        } else if (shelfBrochureViewModel == null  && brochureViewModel == null && searchBrochureViewModel != null){
            id = String.valueOf(searchBrochureViewModel.getId());
        } else {
            id = "";
        }
        return id;
    }

    /**
     * Passing null is accepted and is the way to clear this model so getContentId can resolve to
     * one of the others.
     */
    public void setBrochureViewModel(BrochureViewModel brochureViewModel) {
        this.brochureViewModel = brochureViewModel;
    }

    public BrochureViewModel getBrochureViewModel() {
        return brochureViewModel;
    }

    public void setSearchBrochureViewModel(SearchBrochureViewModel searchBrochureViewModel) {
        this.searchBrochureViewModel = searchBrochureViewModel;
    }

    public SearchBrochureViewModel getSearchBrochureViewModel() {
        return searchBrochureViewModel;
    }

    @Override
    public String getContentType() {
        // Same constant for every instance, whichever model supplied the id.
        return "brochure";
    }
}
