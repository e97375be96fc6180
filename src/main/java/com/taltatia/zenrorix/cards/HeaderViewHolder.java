/*
 * Holds the header row of a brochure group: a label, a count text that asks for more brochures,
 * and a favourite star with its progress view. The constructor registers the view click handlers
 * once; each handler calls whichever listener setClickListeners stored last, so listeners can be
 * swapped on rebinding without touching the views.
 */
package com.taltatia.zenrorix.cards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.favorites.StarButton;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public interface OnAddFavoriteGroupClickListener {
        void onAddFavoriteGroupClicked();
    }

    public interface OnMoreBrochuresClickListener {
        void onMoreBrochureClicked();
    }

    public final FrameLayout favouriteLayout;
    public final View progressView;
    public final TextView labelTextView;
    public final TextView overflowIndicatorTextView;
    public final StarButton favouriteView;

    private OnAddFavoriteGroupClickListener onAddFavoriteGroupClickListener;
    private OnMoreBrochuresClickListener onMoreBrochuresClickListener;

    public HeaderViewHolder(View rootView) {
        super(rootView);
        favouriteLayout = (FrameLayout) rootView.findViewById(R.id.searchReloadedFavouriteLayout);
        progressView = rootView.findViewById(R.id.gridBrochureItemProgress);
        labelTextView = (TextView) rootView.findViewById(R.id.searchReloadedGroupLabelTextView);
        overflowIndicatorTextView = (TextView) rootView.findViewById(R.id.searchReloadedGroupBrochureCountTextView);
        favouriteView = (StarButton) rootView.findViewById(R.id.searchReloadedGroupFavoriteStarButton);

        // A tap before setClickListeners runs, or after it was given null, is ignored because of
        // this check.
        overflowIndicatorTextView.setOnClickListener(view -> {
            if (onMoreBrochuresClickListener != null) {
                onMoreBrochuresClickListener.onMoreBrochureClicked();
            }
        });

        favouriteView.setOnClickListener(view -> {
            if (onAddFavoriteGroupClickListener != null) {
                onAddFavoriteGroupClickListener.onAddFavoriteGroupClicked();
            }
        });
    }

    /**
     * Both listeners are replaced on each call; either may be null to disable that action.
     */
    public void setClickListeners(OnAddFavoriteGroupClickListener onAddFavoriteGroupClickListener, OnMoreBrochuresClickListener onMoreBrochuresClickListener) {
        this.onAddFavoriteGroupClickListener = onAddFavoriteGroupClickListener;
        this.onMoreBrochuresClickListener = onMoreBrochuresClickListener;
    }
}
