/*
 * Binds a list of brochure view models to cards in a RecyclerView. Each card's layout comes from
 * the injected layout provider. Binding fills in the brochure part and the location part through
 * separate binders, and the favorite part only when setShowFavoriteStatus is on. Card, favorite
 * and distance clicks are forwarded through small listeners that hold the action listener weakly.
 * If that listener has been collected or was never set, its clicks are silently ignored.
 */
package com.taltatia.zenrorix.brochures;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class BrochuresRecyclerAdapter extends RecyclerView.Adapter<BrochureCardWithFavoriteAndLocationViewHolder> {
    private final BrochureCardBinder brochureCardBinder;
    private final CardFavoriteBinder cardFavoriteBinder;
    private final CardLocationInfoBinder cardLocationBinder;
    private final SettingsStorage settingsStorage;
    private final ZenrorixApptimizeProvider apptimizeProvider;
    /**
     * Starts empty, so getItemCount is 0 before setItems, and the list given later is used as is,
     * not copied.
     */
    private List<BrochureViewModel> items = Collections.emptyList();
    /**
     * May be null, in which case every click listener finds null in its weak reference and does
     * nothing.
     */
    private OnCardActionListener cardActionListener;
    /**
     * False by default, so the favorite binder is skipped until setShowFavoriteStatus(true) is
     * called.
     */
    private boolean showFavoriteStatus;

    BrochuresRecyclerAdapter(BrochureCardBinder brochureCardBinder,
                             CardFavoriteBinder cardFavoriteBinder,
                             CardLocationInfoBinder cardLocationBinder,
                             SettingsStorage settingsStorage,
                             ZenrorixApptimizeProvider apptimizeProvider) {

        this.brochureCardBinder = brochureCardBinder;
        this.cardFavoriteBinder = cardFavoriteBinder;
        this.cardLocationBinder = cardLocationBinder;
        this.settingsStorage = settingsStorage;
        this.apptimizeProvider = apptimizeProvider;
    }

    interface OnCardActionListener {
        void onBrochureClick(ImageView previewImage, BrochureViewModel brochureViewModel);

        void onFavoriteClick(BrochureViewModel brochureViewModel);

        void onDistanceClick(BrochureViewModel brochureViewModel);
    }

    @Override
    public BrochureCardWithFavoriteAndLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(apptimizeProvider.getBrochureItemLayoutResourceId(), parent, false);
        return new BrochureCardWithFavoriteAndLocationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BrochureCardWithFavoriteAndLocationViewHolder viewHolder, int position) {
        BrochureViewModel model = items.get(position);
        viewHolder.setBrochureViewModel(model);

        brochureCardBinder.bind(viewHolder, model, false);
        cardLocationBinder.bind(viewHolder, model);
        if (showFavoriteStatus) {
            cardFavoriteBinder.bind(viewHolder, model);
        }
        // New listeners are set on every bind, so a recycled holder never acts on its previous
        // model. Each listener captures the action listener current at bind time, so a later
        // setCardActionListener reaches a card only after it is bound again.
        viewHolder.itemView.setOnClickListener(new BrochureClickListener(viewHolder.getPreviewImage(), model, cardActionListener));
        viewHolder.getFavoriteButton().setOnClickListener(new FavoriteClickListener(settingsStorage, model, cardActionListener, viewHolder.getProgressBar()));
        viewHolder.getLocationButton().setOnClickListener(new DistanceClickListener(model, cardActionListener));

        // Names are unique per position, for example "brochures_3" for the fourth card, so a
        // shared-element transition can find the tapped preview image.
        ViewCompat.setTransitionName(viewHolder.getPreviewImage(), "brochures_" + position);
    }

    /**
     * Only swaps the reference and does not notify RecyclerView. The displayed cards change only
     * once the adapter is told of the new data.
     */
    public void setItems(List<BrochureViewModel> items) {
        this.items = items;
    }

    public void setCardActionListener(OnCardActionListener onCardActionListener) {
        this.cardActionListener = onCardActionListener;
    }

    /**
     * @param showFavoriteStatus if true the cards show the user whether the brochure is favorited.
     */
    public void setShowFavoriteStatus(boolean showFavoriteStatus) {
        this.showFavoriteStatus = showFavoriteStatus;
    }

    private static class DistanceClickListener implements View.OnClickListener {
        private final BrochureViewModel brochureViewModel;
        /**
         * Weak, so that a card's click handler does not keep the action listener alive.
         */
        private final WeakReference<OnCardActionListener> onCardActionListener;

        DistanceClickListener(BrochureViewModel brochureViewModel,
                              OnCardActionListener onCardActionListener) {
            this.brochureViewModel = brochureViewModel;
            this.onCardActionListener = new WeakReference<>(onCardActionListener);
        }

        @Override
        public void onClick(View v) {
            if (onCardActionListener.get() != null)
                onCardActionListener.get().onDistanceClick(brochureViewModel);
        }
    }

    private static class FavoriteClickListener implements View.OnClickListener {
        private final BrochureViewModel brochureViewModel;
        private final WeakReference<OnCardActionListener> onCardActionListener;
        private final WeakReference<View> progressBar;
        private final SettingsStorage settingsStorage;

        FavoriteClickListener(SettingsStorage settingsStorage,
                              BrochureViewModel brochureViewModel,
                              OnCardActionListener onCardActionListener,
                              View progressBar) {
            this.settingsStorage = settingsStorage;
            this.brochureViewModel = brochureViewModel;
            this.onCardActionListener = new WeakReference<>(onCardActionListener);
            this.progressBar = new WeakReference<>(progressBar);
        }

        @Override
        public void onClick(View v) {
            // The flag is read on every click and defaults to false. So unless "isOptedOut" is
            // stored as true, the tapped button is hidden and the card's progress bar is shown.
            if (!settingsStorage.readBooleanValue("isOptedOut", false)) {
                // In case the user opted out of tracking, there will be no progressBar shown.
                v.setVisibility(View.GONE);
                progressBar.get().setVisibility(View.VISIBLE);
            }
            // The action listener is called whether or not the button was swapped for the progress
            // bar.
            if (onCardActionListener.get() != null)
                onCardActionListener.get().onFavoriteClick(brochureViewModel);
        }
    }

    private static class BrochureClickListener implements View.OnClickListener {
        private final BrochureViewModel brochureViewModel;
        private final WeakReference<OnCardActionListener> onCardActionListener;
        /**
         * Held strongly, unlike the listener, and passed back with the model, so the receiver gets
         * the exact image view that was tapped.
         */
        private final ImageView previewImage;

        BrochureClickListener(ImageView previewImage,
                              BrochureViewModel brochureViewModel,
                              OnCardActionListener onCardActionListener) {
            this.previewImage = previewImage;
            this.brochureViewModel = brochureViewModel;
            this.onCardActionListener = new WeakReference<>(onCardActionListener);
        }

        @Override
        public void onClick(View v) {
            if (onCardActionListener.get() != null)
                onCardActionListener.get().onBrochureClick(previewImage, brochureViewModel);
        }
    }
}
