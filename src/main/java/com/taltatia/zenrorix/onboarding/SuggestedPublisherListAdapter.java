/*
 * Binds a RecyclerView grid of retailers from SuggestedPublishers, the suggested list first and
 * the nearby list after it; each cell shows a name, a Picasso logo from the id-to-URL mapper and a
 * favourite star. The star starts off on every bind and is then set by a FavoriteRepository lookup
 * subscribed on the io scheduler and observed on the ui one. Each holder keeps its lookup and
 * drops it on rebind and on recycle, so a late answer cannot mark a reused cell. A tap flips the
 * star at once, without waiting for the repository.
 */
package com.taltatia.zenrorix.onboarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.ui_common.CardButtonListener;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Grid of the suggested retailers followed by the nearby ones. A tap on a card hands the card's
 * position and its favourite state before the tap to the listener, which toggles the favourite.
 */
public class SuggestedPublisherListAdapter extends RecyclerView.Adapter<SuggestedPublisherListAdapter.PublisherViewHolder> {

    @Inject
    FavoriteRepository favoriteRepository;

    @Inject
    SchedulersProvider schedulersProvider;

    @Inject
    Picasso picasso;

    private final SuggestedPublishers data;

    private final CardButtonListener listener;

    private final PublisherIdToPublisherLogoUrlMapper logoUrlMapper;

    public SuggestedPublisherListAdapter(Context context, SuggestedPublishers data, CardButtonListener listener) {
        AppDependencyInjection.getComponent(context).inject(this);
        this.data = data;
        this.listener = listener;
        this.logoUrlMapper = new PublisherIdToPublisherLogoUrlMapper(context);
    }

    public SuggestedPublishers getData() {
        return data;
    }

    /**
     * The retailer at a position: the suggested ones first, then the nearby ones; null outside.
     */
    public Object getItem(int position) {
        // Null lists count as empty. With 3 suggested and 2 nearby retailers, position 4 maps to
        // nearby index 1 and position 5 to null.
        int suggestedCount = size(data.getSuggestedRetailers());
        if (position < 0) {
            return null;
        }
        if (position < suggestedCount) {
            return data.getSuggestedRetailers().get(position);
        }
        int nearPosition = position - suggestedCount;
        if (nearPosition < size(data.getNearRetailers())) {
            return data.getNearRetailers().get(nearPosition);
        }
        return null;
    }

    public void clear() {
        // Calls clear on the same SuggestedPublishers object the constructor received and getData
        // returns, then redraws every cell.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return size(data.getSuggestedRetailers()) + size(data.getNearRetailers());
    }

    @NonNull
    @Override
    public PublisherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_suggested_publisher, parent, false);
        return new PublisherViewHolder(view);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NonNull PublisherViewHolder holder, int position) {
        // Both lists must hold SuggestedPublisher entries, or this cast throws ClassCastException.
        SuggestedPublisher publisher = (SuggestedPublisher) getItem(position);
        if (publisher == null) {
            return;
        }
        holder.name.setText(publisher.getName());
        picasso.load(logoUrlMapper.map(publisher.getId())).into(holder.logo);
        // Shown as not favourite until the lookup answers, so a recycled cell never keeps the
        // previous retailer's star.
        holder.setFavorite(false);

        // A recycled holder drops the lookup of the retailer it showed before.
        holder.disposeFavoriteLookup();
        // The retailer id goes in as a string under the RETAILER type; errors are only logged,
        // which leaves the star off.
        holder.favoriteLookup = favoriteRepository
                .isFavorited(new SimpleFavorable(FavoriteType.RETAILER, String.valueOf(publisher.getId())))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(holder::setFavorite, Hipster::e);

        holder.itemView.setOnClickListener(v -> {
            // Read at tap time instead of the bound position, which can be stale after the list
            // changes; NO_POSITION means the cell is being removed, and the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            boolean wasFavorite = holder.isFavorite;
            listener.onCardFavoriteClick(adapterPosition, wasFavorite);
            // The star flips locally right after the listener call; the repository is not asked
            // again.
            holder.setFavorite(!wasFavorite);
        });
    }

    @Override
    public void onViewRecycled(@NonNull PublisherViewHolder holder) {
        // Stops a pending lookup before the holder goes back to the pool, so no answer arrives
        // while it is unattached.
        holder.disposeFavoriteLookup();
        super.onViewRecycled(holder);
    }

    private static int size(java.util.List<?> list) {
        return list == null ? 0 : list.size();
    }

    static class PublisherViewHolder extends RecyclerView.ViewHolder {

        final ImageView logo;
        final TextView name;
        final ImageView favoriteIcon;
        /**
         * Mirrors the star the cell shows; the click handler reads it as the state before the tap.
         */
        boolean isFavorite;
        /**
         * The running favourite lookup for the bound retailer; null before the first bind and once
         * disposed.
         */
        Disposable favoriteLookup;

        PublisherViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.suggestedPublisherLogo);
            name = itemView.findViewById(R.id.suggestedPublisherName);
            favoriteIcon = itemView.findViewById(R.id.suggestedPublisherFavoriteIcon);
        }

        void setFavorite(boolean favorite) {
            isFavorite = favorite;
            favoriteIcon.setImageResource(favorite ? R.drawable.ic_star_red_24dp : R.drawable.ic_star_border_grey_24dp);
            // Also marks the whole card selected, so its selected-state styling follows the
            // favourite.
            itemView.setSelected(favorite);
        }

        void disposeFavoriteLookup() {
            if (favoriteLookup != null) {
                favoriteLookup.dispose();
                favoriteLookup = null;
            }
        }
    }
}
