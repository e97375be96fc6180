/*
 * Keeps one list of ShelfBrochureViewModel and turns each entry into a card. getItemViewType
 * chooses the premium card only for premium retailers while the experiment variant is on, and
 * getSpanSize widens that card to a full grid row. Plain cards are filled by the injected binders
 * and send taps straight to the Listener. Premium cards hand each brochure to their own
 * PremiumExperiencePresenter, which answers through the holder's View methods and feeds the offers
 * row drawn by OffersAdapter. setItems replaces the whole list at once.
 */
package com.taltatia.zenrorix.shelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenter;
import com.taltatia.zenrorix.shelf.premium_experience.PremiumOfferModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The shelf's brochure cards, in the order the shelf delivered them. Each card shows the
 * brochure, its distance and the favourite button of its publisher. While the premium card
 * experiment runs, a premium retailer's brochure gets the full-width premium card with its offers.
 */
public class BrochuresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only distinctness matters: getItemViewType returns one of these two, and onCreateViewHolder
     * and getSpanSize compare against VIEW_TYPE_PREMIUM.
     */
    static final int VIEW_TYPE_BROCHURE = 1;
    static final int VIEW_TYPE_PREMIUM = 2;

    /**
     * What the shelf does on a card's taps.
     */
    public interface Listener {
        /**
         * position is the card's adapter position read at tap time, not the one it was bound at.
         */
        void onCardClicked(ImageView previewImage, ShelfBrochureViewModel brochure, int position);

        /**
         * Plain cards pass their ShelfBrochureViewModel here, so that type must stay a Favorable.
         */
        void onFavoriteButtonClicked(Favorable favorable);

        void onBrochureLocationClick(ShelfBrochureViewModel brochure);

        /**
         * offerId is null when the brochure itself, not one of its offers, was tapped.
         */
        void onPremiumBrochureClicked(ShelfBrochureViewModel brochure, int page, String offerId);
    }

    /**
     * These are shared by all holders of this adapter; the premium holders receive picasso and
     * brochureCardBinder from here rather than injecting their own.
     */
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
    /**
     * This is the adapter's own copy of the shelf's list. getItems returns it live, so outside
     * changes only show after a notify call.
     */
    private final List<ShelfBrochureViewModel> items = new ArrayList<>();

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
    public void setItems(List<ShelfBrochureViewModel> brochures) {
        // Copies the elements, so later changes to the caller's list do not reach the adapter.
        items.clear();
        items.addAll(brochures);
        // Full refresh: every visible card rebinds, and the view types are asked for again.
        notifyDataSetChanged();
    }

    public List<ShelfBrochureViewModel> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // The experiment flag is read on every call. Example: a premium retailer with the variant
        // off gets VIEW_TYPE_BROCHURE and a plain card.
        return items.get(position).isPremiumRetailer() && apptimizeProvider.isPremiumCardVariant1Enabled()
                ? VIEW_TYPE_PREMIUM
                : VIEW_TYPE_BROCHURE;
    }

    /**
     * Columns a card takes in a grid of the given width: the premium card spans the whole row.
     */
    public int getSpanSize(int position, int columns) {
        // With columns 3, a premium card returns 3 and fills its row; any other card returns 1.
        return getItemViewType(position) == VIEW_TYPE_PREMIUM ? columns : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PREMIUM) {
            View view = LayoutInflater.from(context).inflate(R.layout.shelf_premium_experience_card, parent, false);
            // The holder injects its own presenter; the adapter only passes what it already holds
            // and the shelf listener.
            return new PremiumExperienceViewHolder(view, context, picasso, brochureCardBinder, listener);
        }
        // The card layout is the one the running layout experiment picks.
        View view = LayoutInflater.from(context)
                .inflate(apptimizeProvider.getBrochureItemLayoutResourceId(), parent, false);
        return new BrochureCardWithFavoriteAndLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routed by holder class rather than by view type; any holder that is not premium is cast
        // to the plain card holder.
        if (holder instanceof PremiumExperienceViewHolder) {
            ((PremiumExperienceViewHolder) holder).bind(items.get(position), position);
        } else {
            bindBrochure((BrochureCardWithFavoriteAndLocationViewHolder) holder, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Each premium holder unbinds its presenter when recycled, before a later bind gives it
        // another brochure.
        if (holder instanceof PremiumExperienceViewHolder) {
            ((PremiumExperienceViewHolder) holder).presenter.unbind();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void bindBrochure(BrochureCardWithFavoriteAndLocationViewHolder holder, int position) {
        final ShelfBrochureViewModel brochure = items.get(position);
        // Kept on the holder for impression tracking, which reads the brochure back from it.
        holder.setShelfBrochureViewModel(brochure);

        // The three binders fill the card's brochure, location and favourite views in turn. The
        // listeners below are set afresh on each bind because the holder is reused for other
        // positions.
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
        // The adapter position is read when the card is tapped, so it reflects moves since the
        // bind and can be RecyclerView.NO_POSITION.
        holder.getItemView().setOnClickListener(
                v -> listener.onCardClicked(holder.getPreviewImage(), brochure, holder.getAdapterPosition()));

        // Unique per position, so the viewer's transition finds the clicked preview.
        ViewCompat.setTransitionName(holder.getPreviewImage(), "shelf_" + position);
    }

    /**
     * The premium card: the brochure with its publisher's logo and a row of its offers. Its
     * presenter is injected per holder.
     */
    public static class PremiumExperienceViewHolder extends RecyclerView.ViewHolder
            implements PremiumExperiencePresenter.View, ShelfBrochureViewHolder {

        /**
         * One presenter per holder, injected in the constructor and kept for every brochure the
         * holder shows.
         */
        @Inject
        PremiumExperiencePresenter presenter;

        private final Picasso picasso;
        private final BrochureCardBinder brochureCardBinder;
        private final Listener listener;
        private final ImageView brochureImage;
        private final ImageView publisherLogo;
        private final TextView publisherName;
        private final TextView validity;
        private final RecyclerView offersView;
        private final OffersAdapter offersAdapter;
        /**
         * The brochure of the latest bind, also read through ShelfBrochureViewHolder.
         */
        private ShelfBrochureViewModel brochure;
        private boolean scrollTracked;

        PremiumExperienceViewHolder(View itemView, Context context, Picasso picasso,
                                    BrochureCardBinder brochureCardBinder, Listener listener) {
            super(itemView);
            // Must run before the OffersAdapter is built below, which keeps the presenter it is
            // given; built any earlier, it would hold null.
            AppDependencyInjection.getComponent(context).inject(this);
            this.picasso = picasso;
            this.brochureCardBinder = brochureCardBinder;
            this.listener = listener;
            brochureImage = itemView.findViewById(R.id.premiumExperienceBrochureImage);
            publisherLogo = itemView.findViewById(R.id.premiumExperiencePublisherLogo);
            publisherName = itemView.findViewById(R.id.premiumExperiencePublisherName);
            validity = itemView.findViewById(R.id.premiumExperienceValidity);
            offersView = itemView.findViewById(R.id.premiumExperienceOffers);

            offersAdapter = new OffersAdapter(picasso, presenter);
            offersView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            offersView.setAdapter(offersAdapter);
            offersView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // One scroll event per bound brochure, on the user's first drag.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !scrollTracked) {
                        scrollTracked = true;
                        presenter.onOffersScrolled();
                    }
                }
            });
            // Taps on the brochure area go to the presenter; any opening comes back through
            // openBrochure to the shelf listener.
            itemView.findViewById(R.id.premiumExperienceBrochure).setOnClickListener(v -> presenter.onBrochureClicked());
            // Registered once for the holder's life; showOffers, hideOffers, updateOffer and
            // openBrochure are the presenter's way back.
            presenter.setView(this);
        }

        /**
         * Resets every view and per-brochure flag a previous brochure may have left before the
         * presenter sees the new one.
         */
        void bind(ShelfBrochureViewModel brochure, int position) {
            this.brochure = brochure;
            scrollTracked = false;
            publisherName.setText(brochure.getPublisherName());
            brochureCardBinder.bindValidity(validity, brochure);
            picasso.load(brochure.getBrochurePreviewImageUrl()).into(brochureImage);
            // Only premium retailers have a logo URL; without one the logo view stays empty.
            if (brochure.getPublisherIconUrl() != null) {
                picasso.load(brochure.getPublisherIconUrl()).into(publisherLogo);
            } else {
                // Cleared so a reused holder does not keep the previous retailer's logo.
                publisherLogo.setImageDrawable(null);
            }
            // Hidden until the presenter calls showOffers, so a reused card never shows the last
            // brochure's offers.
            offersView.setVisibility(View.GONE);
            // Uses the same shelf_ naming as the plain card, so the viewer's transition works for
            // both card types.
            ViewCompat.setTransitionName(brochureImage, "shelf_" + position);
            // Called last so the presenter's show or hide overrides the reset above.
            presenter.bind(brochure, position);
        }

        @Override
        public void showOffers(List<PremiumOfferModel> offers) {
            offersAdapter.setOffers(offers);
            offersView.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideOffers() {
            offersAdapter.setOffers(new ArrayList<>());
            offersView.setVisibility(View.GONE);
        }

        @Override
        public void updateOffer(PremiumOfferModel offer) {
            offersAdapter.updateOffer(offer);
        }

        @Override
        public void openBrochure(ShelfBrochureViewModel brochure, int page, String offerId) {
            // Hands the presenter's choice of page and offer to the shelf listener unchanged.
            listener.onPremiumBrochureClicked(brochure, page, offerId);
        }

        @Override
        public ShelfBrochureViewModel getShelfBrochureViewModel() {
            return brochure;
        }

        @Override
        public void setShelfBrochureViewModel(ShelfBrochureViewModel shelfBrochureViewModel) {
            // Replaces the stored brochure without touching the views or the presenter.
            this.brochure = shelfBrochureViewModel;
        }
    }

    /**
     * The premium card's row of offers.
     */
    static class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

        private final Picasso picasso;
        private final PremiumExperiencePresenter presenter;
        /**
         * The adapter's own copy of the shown offers, replaced whole by setOffers and one at a
         * time by updateOffer.
         */
        private final List<PremiumOfferModel> offers = new ArrayList<>();

        OffersAdapter(Picasso picasso, PremiumExperiencePresenter presenter) {
            this.picasso = picasso;
            this.presenter = presenter;
        }

        void setOffers(List<PremiumOfferModel> newOffers) {
            offers.clear();
            offers.addAll(newOffers);
            notifyDataSetChanged();
        }

        /**
         * Replaces the offer with the same id; an offer no longer shown is ignored.
         */
        void updateOffer(PremiumOfferModel offer) {
            // Linear search by id; only the first match is replaced. Example: with offers a, b, c,
            // a new b replaces index 1 and redraws only that row.
            for (int i = 0; i < offers.size(); i++) {
                if (offers.get(i).getId().equals(offer.getId())) {
                    offers.set(i, offer);
                    notifyItemChanged(i);
                    return;
                }
            }
        }

        @Override
        public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OfferViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.shelf_premium_experience_offer_item, parent, false));
        }

        @Override
        public void onBindViewHolder(OfferViewHolder holder, int position) {
            final PremiumOfferModel offer = offers.get(position);
            holder.title.setText(offer.getTitle());
            // A null price becomes empty text so a reused row does not keep the previous offer's
            // price.
            holder.price.setText(offer.getPrice() == null ? "" : offer.getPrice());
            // Reflects the model's shopping list state at bind time; the click below only informs
            // the presenter.
            holder.addButton.setChecked(offer.isInShoppingList());
            picasso.load(offer.getImageUrl()).into(holder.image);
            holder.addButton.setOnClickListener(v -> presenter.onAddToShoppingListClicked(offer));
            // The offer click passes the row's adapter position at tap time, not the bound
            // position.
            holder.itemView.setOnClickListener(v -> presenter.onOfferClicked(offer, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        static class OfferViewHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView title;
            final TextView price;
            final CheckBox addButton;

            OfferViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.premiumExperienceOfferImage);
                title = itemView.findViewById(R.id.premiumExperienceOfferTitle);
                price = itemView.findViewById(R.id.premiumExperienceOfferPrice);
                addButton = itemView.findViewById(R.id.premiumExperienceOfferAddButton);
            }
        }
    }
}
