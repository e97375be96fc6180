/*
 * Shows MarkerViewModel items as rows with a title and a logo loaded through Picasso, and reports
 * a tap on a row to an optional listener. The adapter owns its list. updateItems replaces that
 * list wholesale and then redraws every row.
 */
package com.taltatia.zenrorix.storefinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter for Shopping Locations bottom sheet
 */
public class AggregatedStoresAdapter extends RecyclerView.Adapter<AggregatedStoresItemViewHolder> {
    /**
     * The adapter's own copy of the shown items; updateItems clears and refills it rather than
     * keeping the caller's list.
     */
    final private List<MarkerViewModel> items;

    private final Picasso picasso;

    public interface ShoppingLocationClickListener {
        void onShoppingLocationClicked(MarkerViewModel markerViewModel);
    }

    private ShoppingLocationClickListener shoppingLocationClickListener;

    AggregatedStoresAdapter(Picasso picasso) {
        items = new ArrayList<>();
        this.picasso = picasso;
    }

    void setShoppingLocationClickListener(ShoppingLocationClickListener shoppingLocationClickListener) {
        this.shoppingLocationClickListener = shoppingLocationClickListener;
    }

    @Override
    public AggregatedStoresItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row root's layout attributes are not resolved
        // against the RecyclerView.
        return new AggregatedStoresItemViewHolder(View.inflate(parent.getContext(), R.layout.storefinder_bottomsheet_storeitem, null));
    }

    @Override
    public void onBindViewHolder(final AggregatedStoresItemViewHolder holder, final int position) {
        final MarkerViewModel markerViewModel = items.get(position);
        holder.getTitleView().setText(markerViewModel.getTitle());
        picasso.load(markerViewModel.getLargeLogoUrl()).into(holder.getLogoView());

        // The item is looked up again at click time through getAdapterPosition rather than taken
        // from the bound position. A tap after the list shifted therefore reports the row's
        // current item.
        holder.getRootView().setOnClickListener(view -> {
            // The listener is optional; with none set, taps are ignored.
            if (shoppingLocationClickListener != null) {
                shoppingLocationClickListener.onShoppingLocationClicked(items.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void updateItems(List<MarkerViewModel> newItems) {
        items.clear();
        items.addAll(newItems);
        // No diff between the old and new items is computed, so every row is rebound.
        notifyDataSetChanged();
    }
}
