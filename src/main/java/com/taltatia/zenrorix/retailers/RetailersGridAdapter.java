/*
 * Binds a list of RetailersViewModel to grid cards showing a title, a brochure count, an image
 * loaded through Picasso, a distance and a favorite star. Card taps go to StoreGridCardListener
 * with the model, and location taps go to it with the adapter position. The star is first set from
 * favoriteCache and then corrected on each bind by an asynchronous FavoriteRepository lookup.
 * setData replaces the whole list and redraws every row. getData returns that same list, so the
 * fragment can map a position back to its model. Dagger fills the three injected fields inside the
 * constructor, before any bind.
 */
package com.taltatia.zenrorix.retailers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.ui_common.CardButtonListener;
import com.taltatia.common.ui_common.FavoriteButtonListener;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.StarButton;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RetailersGridAdapter extends RecyclerView.Adapter<RetailersGridAdapter.RetailerViewHolder> {

    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    Picasso picasso;

    /**
     * Last known star state per publisher id, written by the star's change listener. A rebound
     * card shows a state at once instead of waiting for the lookup. Ids not yet seen read as
     * false.
     */
    final LongSparseArray<Boolean> favoriteCache = new LongSparseArray<>();
    private final Context context;
    private List<RetailersViewModel> data;
    private final StoreGridCardListener listener;

    public RetailersGridAdapter(Context context, StoreGridCardListener listener) {
        AppDependencyInjection.getComponent(context).inject(this);
        this.context = context;
        this.listener = listener;
        // Starts empty, so getItemCount is 0 and no row is bound until setData is called.
        this.data = Collections.emptyList();
    }

    public List<RetailersViewModel> getData() {
        return data;
    }

    @Override
    public RetailerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_store_item, parent, false);
        RetailerViewHolder holder = new RetailerViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RetailerViewHolder holder, final int position) {
        // Reads getAdapterPosition when the click happens, not the position captured at bind time.
        holder.gridStoreRootLayout.setOnClickListener(view -> listener.onCardClick(data.get(holder.getAdapterPosition())));
        int brochuresCount = data.get(position).getBrochureResponseList().size();
        // The count is passed twice: once to choose the plural form of search_results and once as
        // its format argument. So 3 brochures give the form chosen for 3, with 3 filled in.
        holder.gridStoreItemCount.setText(context.getResources().getQuantityString(R.plurals.search_results, brochuresCount, brochuresCount));
        String imageUrl = data.get(position).getImageUrl();
        holder.gridStoreTitle.setText(data.get(position).getPublisherName());
        picasso.load(imageUrl).into(holder.gridStoreImage);
        holder.locationButton.setText(data.get(position).getPrettyDistance());
        holder.locationButton.setOnClickListener(view -> listener.onCardLocationClick(holder.getAdapterPosition()));
        holder.tickerButton.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        long publisherId = data.get(position).getPublisherId();
        // The previous listener captured the publisher id of the row this holder showed before.
        // Removing it first keeps this setChecked from writing the cached value into favoriteCache
        // under that old id.
        holder.tickerButton.setOnCheckedChangeListener(null);
        holder.tickerButton.setChecked(favoriteCache.get(publisherId, false));
        holder.tickerButton.setOnCheckedChangeListener((button, isChecked) -> favoriteCache.put(publisherId, isChecked));
        // The answer arrives later on the UI thread and replaces the cached state. The setChecked
        // call then fires the listener above, which stores this result in favoriteCache. A lookup
        // still running for the retailer this holder showed before is dropped.
        if (holder.favoriteLookup != null) {
            holder.favoriteLookup.dispose();
        }
        holder.favoriteLookup = favoriteRepository.isFavorited(data.get(position))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(favorited -> {
                    holder.tickerButton.setChecked(favorited);
                    // The favorite listener is built with the state and the bound position as they
                    // were when the lookup answered.
                    holder.tickerButton.setOnClickListener(new FavoriteButtonListener(context, listener, position, favorited, holder.progressBar));
                }, Hipster::e);
    }


    @Override
    public long getItemId(int position) {
        // The item id is the publisher id, so two rows for the same publisher share an id.
        return data.get(position).getPublisherId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<RetailersViewModel> retailersViewModels) {
        this.data = retailersViewModels;
        // Full redraw with no diffing: every visible card rebinds and starts a fresh favorite
        // lookup.
        notifyDataSetChanged();
    }

    public static class RetailerViewHolder extends RecyclerView.ViewHolder {

        final View gridStoreRootLayout;
        final ImageView gridStoreImage;
        final TextView gridStoreItemCount;
        final TextView gridStoreTitle;
        final TextView locationButton;
        final StarButton tickerButton;
        final View progressBar;
        /**
         * Pending favorite lookup for the row this holder last bound. It is disposed on the next
         * bind.
         */
        Disposable favoriteLookup;

        public RetailerViewHolder(View view) {
            super(view);
            gridStoreRootLayout = view.findViewById(R.id.gridStoreRootLayout);
            gridStoreImage = (ImageView) view.findViewById(R.id.gridStoreImage);
            gridStoreItemCount = (TextView) view.findViewById(R.id.gridStoreItemCount);
            gridStoreTitle = (TextView) view.findViewById(R.id.gridBrochureItemTitle);
            locationButton = (TextView) view.findViewById(R.id.gridBrochureItemLocationButton);
            tickerButton = (StarButton) view.findViewById(R.id.gridBrochureItemFavouriteAddButton);
            progressBar = view.findViewById(R.id.gridBrochureItemProgress);
        }

    }

    public interface StoreGridCardListener extends CardButtonListener {
        void onCardClick(RetailersViewModel retailersViewModel);
    }
}
