/*
 * Adapter delegate for the nearby-location row in the location selection list. It claims
 * Location.Nearby models and turns a tap into a call of a no-argument callback. The bound model is
 * only stored in the holder, and nothing from it is written into the views here.
 */
package com.taltatia.zenrorix.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.ui.adapter.AdapterDelegate;

import de.zenrorix.android.databinding.LocationNearbyItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationNearbyAdapterDelegate implements AdapterDelegate<LocationSelectionModel> {

    private final Function0<Unit> onItemClick;

    public LocationNearbyAdapterDelegate(Function0<Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LocationNearbyItemBinding binding = LocationNearbyItemBinding.inflate(inflater, parent, false);
        // Every holder shares the one callback given to the delegate.
        return new ViewHolder(binding, onItemClick);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, LocationSelectionModel model, List<?> payloads) {
        // The cast to Nearby relies on the adapter calling this only for models accepted by
        // isForModel; payloads are ignored.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder)viewHolder).setItem((LocationSelectionModel.Location.Nearby) model);
        }
    }

    @Override
    public LocationSelectionModel getModelForViewHolder(RecyclerView.ViewHolder viewHolder) {
        return ((ViewHolder) viewHolder).getItem();
    }

    @Override
    public boolean isForModel(LocationSelectionModel adapterModel) {
        return adapterModel instanceof LocationSelectionModel.Location.Nearby;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final Function0<Unit> onItemClick;

        private LocationSelectionModel.Location.Nearby item;

        /**
         * The binding is not kept as a field, because nothing here uses it after the click
         * listener is set on its root.
         */
        public ViewHolder(LocationNearbyItemBinding binding, Function0<Unit> onItemClick) {
            super(binding.getRoot());
            this.onItemClick = onItemClick;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocationSelectionModel.Location.Nearby item = getItem();
                    // A tap on a holder that has not been bound is ignored. Otherwise the callback
                    // receives neither item nor position, since it takes no arguments.
                    if (item != null) {
                        ViewHolder.this.onItemClick.invoke();
                    }
                }
            });
        }

        @Nullable
        public LocationSelectionModel.Location.Nearby getItem() {
            return item;
        }

        public void setItem(@Nullable LocationSelectionModel.Location.Nearby item) {
            this.item = item;
        }
    }
}
