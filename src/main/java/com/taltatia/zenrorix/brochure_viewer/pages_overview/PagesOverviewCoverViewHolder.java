/*
 * Holds one preview row's views so the adapter can bind them without searching the layout again.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

public class PagesOverviewCoverViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final ImageView coverImageView;
    private final TextView coverTextView;

    /**
     * Finds the image and title children once, when the holder is created. The root view is kept
     * as the whole item's tap target, and either lookup returns null if the layout lacks that id.
     */
    public PagesOverviewCoverViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;

        coverImageView = itemView.findViewById(R.id.shelfPagesOverviewCoverItemImage);
        coverTextView = itemView.findViewById(R.id.shelfPagesOverviewCoverItemTitle);
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public TextView getCoverTextView() {
        return coverTextView;
    }

    public View getRootView() {
        return rootView;
    }
}
