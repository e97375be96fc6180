/*
 * Keeps a flat list of ItemWrapper entries, where each group added through `addBrochures`
 * contributes one header followed by its brochures, and each entry maps to a header or brochure
 * view type. Header rows show the group label and a favourite toggle whose checked state lives in
 * favoriteCache. Brochure rows are filled by injected binders and forward clicks to the listeners
 * passed to the constructor. `getItemSpanSize` lets a grid stretch headers across rowCount
 * columns, and injection in the constructor makes the binders available before the first view is
 * created.
 */
package com.taltatia.zenrorix.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.taltatia.zenrorix.cards.HeaderViewHolder;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.favorites.data.FavoriteType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Recycler view adapter to show grouped brochures on search view.
 */
public class SearchRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int VIEW_TYPE_HEADER = 1;
    private final static int VIEW_TYPE_BROCHURE = 2;
    private final Context context;
    /**
     * Headers and brochures in display order; adapter positions index straight into this list.
     */
    private final List<ItemWrapper> dataSet = new ArrayList<>();
    /**
     * Number of grid columns; a header's span equals this so it fills a whole row.
     */
    private final int rowCount;
    private final OnCardItemClickListener onCardItemClickListener;
    private final OnFavoriteClickListener onFavoriteClickListener;
    private final OnLocationClickListener onLocationClickListener;
    private final OnAddFavoriteGroupClickListener onAddFavoriteGroupClickListener;

    @Inject BrochureCardBinder brochureCardBinder;
    @Inject CardFavoriteBinder cardFavoriteBinder;
    @Inject CardLocationInfoBinder cardLocationInfoBinder;
    @Inject LocationHelper locationHelper;
    @Inject ZenrorixApptimizeProvider apptimizeProvider;
    /**
     * Checked state of header favourite toggles, keyed by "type-id", e.g. "RETAILER-42". It lives
     * in the adapter so it outlasts view recycling, and a missing key counts as unchecked.
     */
    final Map<String, Boolean> favoriteCache = new HashMap<>();

    SearchRecyclerAdapter(Context context,
                          int rowCount,
                          OnCardItemClickListener onCardItemClickListener,
                          OnFavoriteClickListener onFavoriteClickListener,
                          OnLocationClickListener onLocationClickListener,
                          OnAddFavoriteGroupClickListener onAddFavoriteGroupClickListener) {
        this.context = context;
        this.rowCount = rowCount;
        this.onCardItemClickListener = onCardItemClickListener;
        this.onFavoriteClickListener = onFavoriteClickListener;
        this.onLocationClickListener = onLocationClickListener;
        this.onAddFavoriteGroupClickListener = onAddFavoriteGroupClickListener;
        // Must run here: `onCreateViewHolder` reads apptimizeProvider and `onBindViewHolder` uses
        // the binders.
        AppDependencyInjection.getComponent(context).inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than header gets the brochure card layout, whose resource id comes
        // from apptimizeProvider.
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_reloaded_listgroup, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(apptimizeProvider.getBrochureItemLayoutResourceId(), parent, false);
            return new BrochureCardWithFavoriteAndLocationViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // `getLabel` must not return null here, since `equals` is called on it; an empty label
        // falls back to the search_header_more string.
        if (dataSet.get(position).isHeaderItem()) {
            final BrochureGroupVM brochureGroup = dataSet.get(position).getHeader();
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            String label = brochureGroup.getLabel();

            if (label.equals("")) {
                label = context.getString(R.string.search_header_more);
            }

            headerHolder.labelTextView.setText(label);
            // Visibility is reset on every bind because holders are recycled, and the default case
            // below may have hidden the favourite layout for an earlier group.
            headerHolder.favouriteLayout.setVisibility(View.VISIBLE);
            headerHolder.favouriteView.setVisibility(View.VISIBLE);
            headerHolder.progressView.setVisibility(View.GONE);
            final String key = brochureGroup.getType() + "-" + brochureGroup.getId();

            // Removing the listener first keeps `setChecked` from writing the restored state
            // through the listener and key of the row this holder showed before.
            headerHolder.favouriteView.setOnCheckedChangeListener(null);
            headerHolder.favouriteView.setChecked(Boolean.TRUE == favoriteCache.get(key));
            headerHolder.favouriteView.setOnCheckedChangeListener((buttonView, isChecked) -> favoriteCache.put(key, isChecked));
            // MALL, RETAILER and SECTOR types, compared ignoring case, map straight to
            // FavoriteType with the group id as value. QUERY and PARENT_TAG sync as a SEARCH
            // favourite keyed by the label, and any other type hides the star.
            if (FavoriteType.MALL.name().equalsIgnoreCase(brochureGroup.getType()) ||
                FavoriteType.RETAILER.name().equalsIgnoreCase(brochureGroup.getType()) ||
                FavoriteType.SECTOR.name().equalsIgnoreCase(brochureGroup.getType())) {
                headerHolder.favouriteView.syncFavorite(FavoriteType.valueOf(brochureGroup.getType().toUpperCase(Locale.ROOT)),
                                                            brochureGroup.getId().toString());
            } else {

                switch (brochureGroup.getType()) {
                    case "QUERY":
                    case "PARENT_TAG":
                        headerHolder.favouriteView
                                .syncFavorite(FavoriteType.SEARCH, brochureGroup.getLabel());
                        break;
                    default:
                        // hide favourite star
                        headerHolder.favouriteLayout.setVisibility(View.GONE);
                        break;
                }
            }

            // A header click hands the whole group to onAddFavoriteGroupClickListener; the second
            // listener is passed as null.
            headerHolder.setClickListeners(() -> onAddFavoriteGroupClickListener.onAddFavoriteGroupClicked(brochureGroup),
                                           null);
        } else {
            final SearchBrochureViewModel searchBrochureViewModel = dataSet.get(position).getItem();
            final BrochureCardWithFavoriteAndLocationViewHolder brochureViewHolder =
                (BrochureCardWithFavoriteAndLocationViewHolder) holder;
            // Each binder fills its part of the card; BrochureFavorable supplies a favourite type
            // and value derived from the publisher.
            brochureViewHolder.setSearchBrochureViewModel(searchBrochureViewModel);
            brochureCardBinder.bind(brochureViewHolder, searchBrochureViewModel, false);
            cardFavoriteBinder.bind(brochureViewHolder, new BrochureFavorable(searchBrochureViewModel));
            cardLocationInfoBinder.bind(brochureViewHolder, searchBrochureViewModel);

            final String publisherName = searchBrochureViewModel.getPublisherName();
            final String contentDescription =
                context.getString(R.string.accessibility_searchresults_brochures,
                    publisherName,
                    searchBrochureViewModel.getGroupLabel());
            brochureViewHolder.itemView.setContentDescription(contentDescription);

            brochureViewHolder.itemView.setOnClickListener(v -> onCardItemClickListener.onCardClicked(brochureViewHolder,
                                                                                                     searchBrochureViewModel));
            // Shows the progress bar and hides the button before notifying the listener; nothing
            // in this class restores them, and the listener receives the holder.
            brochureViewHolder.getFavoriteButton().setOnClickListener(v -> {
                brochureViewHolder.getProgressBar().setVisibility(View.VISIBLE);
                brochureViewHolder.getFavoriteButton().setVisibility(View.INVISIBLE);
                onFavoriteClickListener.onFavoriteClicked(brochureViewHolder, searchBrochureViewModel);
            });
            // Location taps go to onLocationClickListener through its `onFavoriteClicked` method.
            brochureViewHolder.getLocationButton().setOnClickListener(v -> {
                onLocationClickListener.onFavoriteClicked(brochureViewHolder, searchBrochureViewModel);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Notifies only when something was removed, so clearing an empty list triggers no redraw.
     */
    public void clear() {
        if (!dataSet.isEmpty()) {
            dataSet.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Headers span rowCount columns and brochures one. For example, with rowCount 2 a group of
     * three brochures takes a full header row, then a row of two and a row of one.
     */
    int getItemSpanSize(int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            return rowCount;
        } else {
            return 1;
        }
    }

    /**
     * Appends the header and then each brochure in order, after any groups already added, and
     * redraws the whole list.
     */
    void addBrochures(BrochureGroupVM brochureGroup) {
        dataSet.add(new ItemWrapper(brochureGroup, null));

        for (SearchBrochureViewModel searchBrochureViewModel : brochureGroup.getBrochures()) {
            dataSet.add(new ItemWrapper(null, searchBrochureViewModel));
        }
        notifyDataSetChanged();
    }

    public interface OnCardItemClickListener {

        void onCardClicked(BrochureCardWithFavoriteAndLocationViewHolder viewHolder, SearchBrochureViewModel searchBrochureViewModel);

    }

    public interface OnFavoriteClickListener {

        void onFavoriteClicked(BrochureCardWithFavoriteAndLocationViewHolder viewHolder, SearchBrochureViewModel searchBrochureViewModel);

    }

    public interface OnLocationClickListener {

        void onFavoriteClicked(BrochureCardWithFavoriteAndLocationViewHolder viewHolder, SearchBrochureViewModel searchBrochureViewModel);
    }

    public interface OnAddFavoriteGroupClickListener {

        void onAddFavoriteGroupClicked(BrochureGroupVM headerGroup);
    }


    /**
     * Adapts a brochure to Favorable: the type is the publisher type, and the value is the
     * publisher name for MANUFACTURER and the publisher id as text otherwise, e.g. id 7 gives "7".
     */
    private static class BrochureFavorable implements Favorable {
        private final SearchBrochureViewModel searchBrochureViewModel;

        BrochureFavorable(SearchBrochureViewModel searchBrochureViewModel) {
            this.searchBrochureViewModel = searchBrochureViewModel;
        }

        @Override
        public String getFavoriteType() {
            return searchBrochureViewModel.getPublisherType();

        }

        @Override
        public String getFavoriteValue() {
            String publisherType = searchBrochureViewModel.getPublisherType();
            String publisherIdentifier;
            if (publisherType.equals("MANUFACTURER")) {
                publisherIdentifier = searchBrochureViewModel.getPublisherName();
            } else {
                publisherIdentifier = String.valueOf(searchBrochureViewModel.getPublisherId());
            }
            return publisherIdentifier;
        }
    }

    /**
     * `addBrochures` sets exactly one of group or item: a group with a null item for headers, and
     * a null group with an item for brochures; a non-null group selects the header view type.
     */
    public final static class ItemWrapper {

        private final SearchBrochureViewModel mItem;
        private final BrochureGroupVM mGroup;

        ItemWrapper(BrochureGroupVM group, SearchBrochureViewModel item) {
            this.mGroup = group;
            this.mItem = item;
        }

        public final BrochureGroupVM getHeader() {
            return this.mGroup;
        }

        public final SearchBrochureViewModel getItem() {
            return this.mItem;
        }

        final boolean isHeaderItem() {
            return null != mGroup;
        }

        public final int getViewType() {
            return null != mGroup ? VIEW_TYPE_HEADER : VIEW_TYPE_BROCHURE;
        }
    }

}
