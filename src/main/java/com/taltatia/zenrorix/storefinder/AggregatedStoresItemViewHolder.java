/*
 * Caches the root, title and logo views of one store row, looked up once by id at construction so
 * that binding does not repeat the lookups.
 */
package com.taltatia.zenrorix.storefinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

class AggregatedStoresItemViewHolder extends RecyclerView.ViewHolder {
    private final View rootView;

    private final TextView titleView;

    private final ImageView logoView;

    AggregatedStoresItemViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // The casts assume the inflated layout has these ids with these view types: a missing id
        // yields null, and a different view type fails the cast.
        titleView = (TextView) rootView.findViewById(R.id.storefinderStoreitemTitle);
        logoView = (ImageView) rootView.findViewById(R.id.storefinderStoreitemLogo);
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public View getRootView() {
        return rootView;
    }

    TextView getTitleView() {
        return titleView;
    }
}
