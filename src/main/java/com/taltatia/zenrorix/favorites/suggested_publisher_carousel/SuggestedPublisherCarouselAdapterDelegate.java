/*
 * Turns suggested publisher items into clickable carousel cards for a RecyclerView.
 * createViewHolder inflates one card and gives the click callback to a new ViewHolder.
 * bindViewHolder stores the model in that holder, and getModelForViewHolder reads the same model
 * back. isForModel accepts every SuggestedPublisherItem, so no item passed to this delegate is
 * turned away. The card and its action view both call the one callback with the holder's current
 * item, and the card image URL is chosen from the recommended image size for the device.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.utils.BitmapUtils;
import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem;
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate;

import de.zenrorix.android.databinding.FavouriteSuggestedPublisherCarouselItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestedPublisherCarouselAdapterDelegate implements AdapterDelegate<SuggestedPublisherItem> {

    private final Function1<SuggestedPublisherItem, Unit> onClick;

    @SuppressWarnings("unchecked")
    public SuggestedPublisherCarouselAdapterDelegate(Function1<? super SuggestedPublisherItem, Unit> onClick) {
        super();

        // The cast only narrows the wildcard: a function that accepts any supertype of
        // SuggestedPublisherItem can also take a SuggestedPublisherItem.
        this.onClick = (Function1<SuggestedPublisherItem, Unit>) onClick;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself and rejects a
        // holder whose view is already attached.
        final FavouriteSuggestedPublisherCarouselItemBinding binding = FavouriteSuggestedPublisherCarouselItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new ViewHolder(binding, onClick);
    }

    @Override
    public void bindViewHolder(
            @NotNull RecyclerView.ViewHolder viewHolder,
            @NotNull SuggestedPublisherItem model,
            @NotNull List<?> payloads
    ) {
        // The cast assumes the holder came from this delegate's createViewHolder. Payloads are
        // ignored, so every bind, including a partial update, rebinds the whole item.
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.setItem(model);
    }

    @Override
    public SuggestedPublisherItem getModelForViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        return ((ViewHolder) viewHolder).getItem();
    }

    @Override
    public boolean isForModel(@NotNull SuggestedPublisherItem adapterModel) {
        // Always true, so any dispatching adapter picks this delegate for every item it asks
        // about.
        return true;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final FavouriteSuggestedPublisherCarouselItemBinding binding;
        private final Function1<SuggestedPublisherItem, Unit> onClick;
        /**
         * Stays null until the first setItem. Click listeners read this field when a click
         * happens, so a recycled holder reports its latest item.
         */
        private SuggestedPublisherItem item;

        @SuppressWarnings("unchecked")
        public ViewHolder(@NotNull FavouriteSuggestedPublisherCarouselItemBinding binding, @NotNull Function1<? super SuggestedPublisherItem, Unit> onClick) {
            super(binding.getRoot());

            this.binding = binding;
            this.onClick = (Function1<SuggestedPublisherItem, Unit>) onClick;
        }

        @Nullable
        public final SuggestedPublisherItem getItem() {
            return item;
        }

        /**
         * Both listeners are set again on every bind and replace the earlier ones. A null item
         * clears the image URL instead of computing a scaled icon.
         */
        public final void setItem(@Nullable SuggestedPublisherItem item) {
            this.item = item;
            binding.setItem(item);
            binding.setImageUrl(item != null ? scaledIcon(item) : null);

            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    final SuggestedPublisherItem current = getItem();
                    // A click on a holder whose item was set to null throws here instead of
                    // passing null to the callback.
                    if (current == null) {
                        throw new NullPointerException();
                    }
                    onClick.invoke(current);
                }
            });

            // The action view sends the same item to the same callback as the card, so both areas
            // trigger one action.
            binding.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    final SuggestedPublisherItem current = getItem();
                    if (current == null) {
                        throw new NullPointerException();
                    }
                    onClick.invoke(current);
                }
            });
        }

        // Large screens get the higher-resolution icon, all others the small one.
        @SuppressWarnings("ConstantConditions")
        private String scaledIcon(SuggestedPublisherItem item) {
            ImageView imageView = binding.suggestedPublisherFavouriteCarouselItemImage;
            final BitmapUtils.ImageSize imageSize = BitmapUtils.getRecommendedImageSize(
                imageView.getContext(),
                true
            );

            // A null size falls back to the small 224x157 icon, as any size other than LARGE or
            // EXTRA_LARGE does.
            if (imageSize == null) {
                return item.getIcon_224x157();
            }

            // For example, LARGE or EXTRA_LARGE returns the 448x314 icon, and every other size
            // returns the 224x157 one.
            switch (imageSize) {
                case LARGE:
                case EXTRA_LARGE:
                    return item.getIcon_448x314();

                default:
                    return item.getIcon_224x157();
            }
        }
    }
}
