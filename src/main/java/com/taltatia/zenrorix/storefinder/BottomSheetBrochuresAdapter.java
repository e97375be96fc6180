/*
 * Binds StoreBrochureViewModel items to brochure cards in a bottom sheet: publisher name, a
 * preview image loaded by Picasso, validity text, and new and unread markers. Taps go to an
 * optional BottomSheetClickListener with the brochure's id, page count, dynamic flag, format and
 * placement. The adapter owns its list, and updateItems replaces that list wholesale.
 */
package com.taltatia.zenrorix.storefinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardViewHolder;
import com.taltatia.zenrorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter for Brochures bottom sheet
 */
public class BottomSheetBrochuresAdapter extends RecyclerView.Adapter<BrochureCardViewHolder> {

    interface BottomSheetClickListener {
        void onBrochureClick(long id, int pageCount, boolean isDynamicBrochure, String format, String placement);
    }

    private final List<StoreBrochureViewModel> brochureViewModels;
    private final Picasso picasso;
    private BottomSheetClickListener listener;

    BottomSheetBrochuresAdapter(Picasso picasso) {
        brochureViewModels = new ArrayList<>();
        this.picasso = picasso;
    }

    @Override
    public BrochureCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrochureCardViewHolder(View.inflate(parent.getContext(), R.layout.storefinder_bottomsheet_brochure, null));
    }

    @Override
    public void onBindViewHolder(BrochureCardViewHolder holder, int position) {
        final StoreBrochureViewModel viewModel = brochureViewModels.get(position);
        holder.setStoreBrochureViewModel(viewModel);
        holder.getTitleView().setText(viewModel.getPublisherName());
        picasso.load(viewModel.getPreviewUrl()).into(holder.getPreviewImage());
        holder.getValidityView().setText(viewModel.getValidityText());
        // The new marker uses INVISIBLE, so it keeps its space when hidden. The read marker on the
        // next line uses GONE: it collapses once the brochure has been read and shows while it is
        // unread.
        holder.getNewStatus().setVisibility(viewModel.isBrochureNew() ? View.VISIBLE : View.INVISIBLE);
        holder.getReadStatus().setVisibility(viewModel.isRead() ? View.GONE : View.VISIBLE);

        // Id, page count, dynamic flag and format are read from the item at the holder's current
        // position, while placement comes from the model captured when this row was bound.
        holder.getItemView().setOnClickListener(view -> {
            // With no listener set, taps do nothing.
            if (listener != null) {
                final StoreBrochureViewModel storeBrochureViewModel = brochureViewModels.get(holder.getAdapterPosition());
                listener.onBrochureClick(
                        storeBrochureViewModel.getId(),
                        storeBrochureViewModel.getPageCount(),
                        storeBrochureViewModel.isDynamicBrochure(),
                        storeBrochureViewModel.getFormat(),
                        viewModel.getPlacement());
            }
        });
    }

    @Override
    public int getItemCount() {
        return brochureViewModels.size();
    }

    public void updateItems(List<StoreBrochureViewModel> newBrochureViewModels) {
        brochureViewModels.clear();
        brochureViewModels.addAll(newBrochureViewModels);
        // No diff is computed, so every card is rebound.
        notifyDataSetChanged();
    }

    public void setListener(BottomSheetClickListener listener) {
        this.listener = listener;
    }
}
