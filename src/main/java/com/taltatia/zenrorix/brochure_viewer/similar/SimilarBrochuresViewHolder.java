/*
 * Holds one similar-brochure row's root view, cover image and title. The views are looked up once,
 * when the holder is created, and the adapter's bind step reuses them instead of searching the
 * layout each time.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

public class SimilarBrochuresViewHolder extends RecyclerView.ViewHolder {

    private final ImageView coverImageView;
    private final TextView coverTextView;
    private final View rootView;

    public SimilarBrochuresViewHolder(View view) {
        super(view);

        rootView = view;
        // findViewById returns null if the inflated layout lacks these ids, and binding would then
        // fail when it uses the views.
        coverImageView = view.findViewById(R.id.shelfPagesOverviewCoverItemImage);
        coverTextView = view.findViewById(R.id.shelfPagesOverviewCoverItemTitle);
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
