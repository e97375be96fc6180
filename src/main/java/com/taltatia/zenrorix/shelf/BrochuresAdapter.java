package com.taltatia.zenrorix.shelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The shelf's brochure cards, in the order the shelf delivered them. Each card shows the
 * brochure, its distance and the favourite button of its publisher.
 */
public class BrochuresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int VIEW_TYPE_BROCHURE = 1;

    /**
     * What the shelf does on a card's taps.
     */
    public interface Listener {
        void onCardClicked(ImageView previewImage, ShelfZenvaVoModel brochure, int position);

        void onFavoriteButtonClicked(Favorable favorable);

        void onBrochureLocationClick(ShelfZenvaVoModel brochure);
    }

    @Inject
    Picasso picasso;
    @Inject
    CardFavoriteBinder favoriteBinder;
    @Inject
    CardLocationInfoBinder cardLocationInfoBinder;
    @Inject
    BrochureCardBinder brochureCardBinder;
    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;
    @Inject
    DeviceUtils deviceUtils;

    private final Context context;
    private final Listener listener;
    private final List<ShelfZenvaVoModel> items = new ArrayList<>();

    public BrochuresAdapter(Context context, Listener listener) {
        // Injected first: onCreateViewHolder reads the apptimize provider and every bind uses
        // the binders.
        AppDependencyInjection.getComponent(context).inject(this);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces all cards.
     */
    public void setItems(List<ShelfZenvaVoModel> brochures) {
        items.clear();
        items.addAll(brochures);
        notifyDataSetChanged();
    }

    public List<ShelfZenvaVoModel> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_BROCHURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card layout is the one the running layout experiment picks.
        View view = LayoutInflater.from(context)
                .inflate(apptimizeProvider.getBrochureItemLayoutResourceId(), parent, false);
        return new BrochureCardWithFavoriteAndLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBrochure((BrochureCardWithFavoriteAndLocationViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void bindBrochure(BrochureCardWithFavoriteAndLocationViewHolder holder, int position) {
        final ShelfZenvaVoModel brochure = items.get(position);
        // Kept on the holder for impression tracking, which reads the brochure back from it.
        holder.setShelfZenvaVoModel(brochure);

        brochureCardBinder.bind(holder, brochure, false);
        cardLocationInfoBinder.bind(holder, brochure);
        favoriteBinder.bind(holder, brochure);

        holder.getLocationButton().setOnClickListener(v -> listener.onBrochureLocationClick(brochure));
        holder.getFavoriteButton().setOnClickListener(v -> {
            // The progress shows until the favourite change rebinds the card.
            holder.getFavoriteButton().setVisibility(View.GONE);
            holder.getProgressBar().setVisibility(View.VISIBLE);
            listener.onFavoriteButtonClicked(brochure);
        });
        holder.getItemView().setOnClickListener(
                v -> listener.onCardClicked(holder.getPreviewImage(), brochure, holder.getAdapterPosition()));

        // Unique per position, so the viewer's transition finds the clicked preview.
        ViewCompat.setTransitionName(holder.getPreviewImage(), "shelf_" + position);
    }
}
