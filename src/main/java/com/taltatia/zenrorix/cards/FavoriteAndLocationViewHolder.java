/*
 * Holds the location button, favourite button and progress bar of a brochure grid item. They are
 * looked up by id once in the constructor, so binding code can fetch them through the
 * FavoriteAndLocationCardHolderBindable getters without searching the layout again.
 */
package com.taltatia.zenrorix.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.FavoriteAndLocationCardHolderBindable;
import com.taltatia.zenrorix.R;

public class FavoriteAndLocationViewHolder extends RecyclerView.ViewHolder implements FavoriteAndLocationCardHolderBindable {
    private final TextView locationButton;
    private final View favoriteButton;
    private final View progressBar;

    public FavoriteAndLocationViewHolder(View itemView) {
        super(itemView);

        // findViewById gives null for an id absent from this layout, and the matching getter then
        // returns null.
        this.locationButton = (TextView) itemView.findViewById(R.id.gridBrochureItemLocationButton);
        this.favoriteButton = itemView.findViewById(R.id.gridBrochureItemFavouriteAddButton);
        this.progressBar = itemView.findViewById(R.id.gridBrochureItemProgress);
    }

    @Override
    public TextView getLocationButton() {
        return locationButton;
    }

    @Override
    public View getFavoriteButton() {
        return favoriteButton;
    }

    @Override
    public View getProgressBar() {
        return progressBar;
    }
}
