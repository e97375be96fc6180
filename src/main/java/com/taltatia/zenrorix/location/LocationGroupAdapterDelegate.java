/*
 * Adapter delegate for group header rows in the location selection list: it claims LocationGroup
 * models, inflates a header binding and shows the group's label. It registers no click handling,
 * so header rows do not react to taps.
 */
package com.taltatia.zenrorix.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.ui.adapter.AdapterDelegate;

import de.zenrorix.android.databinding.LocationGroupItemBinding;

import java.util.List;

public final class LocationGroupAdapterDelegate implements AdapterDelegate<LocationSelectionModel> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LocationGroupItemBinding binding = LocationGroupItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, LocationSelectionModel model, List<?> payloads) {
        // The cast to LocationGroup assumes the adapter calls this only for models accepted by
        // isForModel; payloads are ignored.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder)viewHolder).setItem((LocationSelectionModel.LocationGroup) model);
        }
    }

    @Override
    public LocationSelectionModel getModelForViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Returns null if the holder has not been bound.
        return ((ViewHolder) viewHolder).getItem();
    }

    @Override
    public boolean isForModel(LocationSelectionModel adapterModel) {
        return adapterModel instanceof LocationSelectionModel.LocationGroup;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final LocationGroupItemBinding binding;

        private LocationSelectionModel.LocationGroup item;

        public ViewHolder(LocationGroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Nullable
        public LocationSelectionModel.LocationGroup getItem() {
            return item;
        }

        /**
         * Passing null clears the label text, so a recycled holder shows no stale label.
         */
        public void setItem(@Nullable LocationSelectionModel.LocationGroup item) {
            this.item = item;
            binding.label.setText(item != null ? item.getLabel() : null);
        }
    }
}
