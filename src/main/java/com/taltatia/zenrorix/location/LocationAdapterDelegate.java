/*
 * Adapter delegate for named location rows in a location selection list. isForModel claims only
 * Location.Named models, and createViewHolder inflates a row binding. bindViewHolder stores the
 * model in the holder and the binding, and getModelForViewHolder reads it back. A tap on a row
 * reports the bound item and its adapter position to the callback passed in at construction.
 */
package com.taltatia.zenrorix.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.ui.adapter.AdapterDelegate;

import de.zenrorix.android.databinding.LocationItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationAdapterDelegate implements AdapterDelegate<LocationSelectionModel> {

    private final Function2<LocationSelectionModel.Location.Named, Integer, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public LocationAdapterDelegate(final Function2<? super LocationSelectionModel.Location.Named, ? super Integer, Unit> onItemClick) {
        // The unchecked cast narrows the wildcard type so invoke can be called with a Named and an
        // Integer, which a function accepting supertypes of these also accepts.
        this.onItemClick = (Function2<LocationSelectionModel.Location.Named, Integer, Unit>) onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        LocationItemBinding binding = LocationItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, onItemClick);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, LocationSelectionModel model, List<?> payloads) {
        // The model is cast to Named without a check, so the adapter must only pass models for
        // which isForModel returned true. Payloads are ignored, so every bind rebinds the whole
        // row.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder)viewHolder).setItem((LocationSelectionModel.Location.Named) model);
        }
    }

    @Override
    public LocationSelectionModel getModelForViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Returns null for a holder that has not been bound yet.
        return ((ViewHolder) viewHolder).getItem();
    }

    @Override
    public boolean isForModel(LocationSelectionModel adapterModel) {
        return adapterModel instanceof LocationSelectionModel.Location.Named;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final LocationItemBinding binding;
        private final Function2<LocationSelectionModel.Location.Named, Integer, Unit> onItemClick;

        private LocationSelectionModel.Location.Named item;

        @SuppressWarnings("unchecked")
        public ViewHolder(LocationItemBinding binding, Function2<? super LocationSelectionModel.Location.Named, ? super Integer, Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (Function2<LocationSelectionModel.Location.Named, Integer, Unit>) onItemClick;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocationSelectionModel.Location.Named item = getItem();
                    // Taps before the first bind are ignored. getAdapterPosition can be
                    // RecyclerView.NO_POSITION, which is -1, while the row is being removed.
                    if (item != null) {
                        ViewHolder.this.onItemClick.invoke(item, getAdapterPosition());
                    }
                }
            });
        }

        @Nullable
        public LocationSelectionModel.Location.Named getItem() {
            return item;
        }

        public void setItem(@Nullable LocationSelectionModel.Location.Named item) {
            this.item = item;
            binding.setItem(item);
        }
    }
}
