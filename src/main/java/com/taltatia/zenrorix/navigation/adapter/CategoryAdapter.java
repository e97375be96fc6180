/*
 * Feeds a RecyclerView with a flat list of CategoriesViewModel rows, each row either a category
 * header or a brochure card, and uses the row's own getType() as its view type. onCreateViewHolder
 * picks the layout by type, and onBindViewHolder routes each row to one of two bind methods. Those
 * bind methods attach click handlers that report back through CategoriesViewItemListener. Brochure
 * cards are filled by three injected binders that work against ItemViewHolder through its card
 * interfaces, and the same holder answers impression-tracking queries with the brochure id. The
 * injected fields are set in the constructor, before any holder is created.
 */
package com.taltatia.zenrorix.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardHolderBindable;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.cards.FavoriteAndLocationCardHolderBindable;
import com.taltatia.common.tracking.impression.SupportsImpressionTracking;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.taltatia.zenrorix.categories.CategoriesViewItemListener;
import com.taltatia.zenrorix.categories.CategoriesViewModel;
import com.taltatia.zenrorix.categories.CategoryBrochureViewModel;
import com.taltatia.zenrorix.categories.CategoryHeaderViewModel;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.StarButton;
import com.taltatia.zenrorix.favorites.data.FavoriteType;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types as returned by CategoriesViewModel.getType()
    private static final int CATEGORY_HEADER = 1;
    /**
     * onCreateViewHolder treats every type other than CATEGORY_HEADER as this one, but
     * onBindViewHolder accepts only these two values.
     */
    private static final int BROCHURE_CATEGORY = 2;

    private final CategoriesViewItemListener categoryItemListener;
    /**
     * Package-visible so that the component's inject call in the constructor can assign it and the
     * three binders below; nothing else in this class sets them.
     */
    ZenrorixApptimizeProvider apptimizeProvider;
    CardLocationInfoBinder cardLocationInfoBinder;
    BrochureCardBinder brochureCardBinder;
    CardFavoriteBinder cardFavoriteBinder;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<CategoriesViewModel> items = new ArrayList<>();
    private Context mContext;

    public CategoryAdapter(Context context, CategoriesViewItemListener categoryItemListener) {
        // Injection runs first, so apptimizeProvider and the binders are in place before any
        // holder can be created or bound.
        AppDependencyInjection.getComponent(context).inject(this);

        this.categoryItemListener = categoryItemListener;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the header type, unknown ones included, gets the brochure layout,
        // and an unknown type then fails later in onBindViewHolder.
        if (viewType != CATEGORY_HEADER) {

            // The brochure layout is not fixed: its resource id comes from apptimizeProvider each
            // time a holder is created, and ItemViewHolder looks up the same view ids in whichever
            // layout is returned.
            int categoryItemLayoutResourceId = apptimizeProvider.getBrochureItemLayoutResourceId();
            View view = LayoutInflater.from(mContext).inflate(categoryItemLayoutResourceId, parent, false);
            return new ItemViewHolder(view);

        } else {

            View view = LayoutInflater.from(mContext).inflate(R.layout.grid_category_header_item, parent, false);
            return new HeaderViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the row's type again instead of on the holder's class, so the cast matches
        // only when onCreateViewHolder built this holder for the same type.
        switch (getItemViewType(position)) {
            case CATEGORY_HEADER:
                bindHeaderViewHolder((HeaderViewHolder) holder, position);
                break;

            case BROCHURE_CATEGORY:
                bindItemViewHolder((ItemViewHolder) holder, position);
                break;

            default:
                // A type other than 1 or 2 reaches this point after a brochure holder has already
                // been created for it.
                throw new IllegalArgumentException("Unknown view type.");
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each row reports its own type, and binding only succeeds when that type is
        // CATEGORY_HEADER or BROCHURE_CATEGORY.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<CategoriesViewModel> gridViewModels) {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // show up in the adapter, and this method sends no change notification.
        this.items = gridViewModels;
    }

    private void bindHeaderViewHolder(final HeaderViewHolder viewHolder, final int position) {

        // A row without a header returns here, and the holder's views stay as they were.
        CategoryHeaderViewModel header = items.get(position).getCategoryHeader();
        if (header == null) {
            return;
        }

        viewHolder.headerTitleView.setText(header.getName());
        // Each bind restores the idle state, with the button shown and the spinner hidden, which
        // undoes the swap a previous click made on a recycled holder.
        viewHolder.headerProgressBar.setVisibility(View.GONE);
        viewHolder.headerFavoriteButton.setVisibility(View.VISIBLE);
        viewHolder.headerFavoriteButton.syncFavorite(FavoriteType.valueOf(header.getFavoriteType()), header.getFavoriteValue());
        // On click the star is swapped for the progress bar before the listener is told. The
        // header is looked up again by the captured position at click time, so the listener gets
        // whatever row sits at that index then.
        viewHolder.headerFavoriteButton.setOnClickListener(v -> {
            viewHolder.headerFavoriteButton.setVisibility(View.GONE);
            viewHolder.headerProgressBar.setVisibility(View.VISIBLE);
            CategoryAdapter.this.categoryItemListener.onFavoriteButtonClicked(CategoryAdapter.this.items.get(position).getCategoryHeader());
        });

        // Rows without overflow hide the more button with INVISIBLE, which keeps its space in the
        // layout unlike GONE. A listener from an earlier bind stays attached, but an invisible
        // view receives no clicks.
        if (header.getHasOverflow()) {
                viewHolder.headerMoreButton.setVisibility(View.VISIBLE);
                viewHolder.headerMoreButton.setOnClickListener(v -> CategoryAdapter.this.categoryItemListener.
                        onMoreButtonClicked(CategoryAdapter.this.items.get(position).getCategoryHeader()));
            } else {
                viewHolder.headerMoreButton.setVisibility(View.INVISIBLE);
            }

    }

    private void bindItemViewHolder(final ItemViewHolder viewHolder, final int position) {

        // A row without a brochure returns before any view or holder state is changed.
        CategoryBrochureViewModel brochure = items.get(position).getBrochure();
        if (brochure == null) {
            return;
        }
        // The id is kept on the holder because getContentId reports it for impression tracking;
        // for example, id 4711 becomes "4711".
        viewHolder.brochureId = brochure.getId();
        viewHolder.setCategoriesViewModel(brochure);
        CategoryHeaderViewModel header = items.get(position).getCategoryHeader();

        // The binders reach the card's views through the getters ItemViewHolder implements, not
        // through its fields.
        brochureCardBinder.bind(viewHolder, brochure, false);
        cardLocationInfoBinder.bind(viewHolder, brochure);
        cardFavoriteBinder.bind(viewHolder, brochure);

        // Unlike the header handlers, these lambdas capture the brochure object itself, so a click
        // reports the brochure bound at that time even if the list has changed since.
        viewHolder.locationButton.setOnClickListener(v -> categoryItemListener.onBrochureLocationClick(brochure));
        viewHolder.favoriteButton.setOnClickListener(v -> {
            viewHolder.favoriteButton.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            categoryItemListener.onFavoriteButtonClicked(brochure);
        });
        viewHolder.rootView.setOnClickListener(v -> categoryItemListener.onCardClicked(viewHolder.previewImage, brochure));

        // The accessibility text needs the header's name, so a row without a header keeps whatever
        // description the holder had before.
        if (header != null) {
            viewHolder.rootView.setContentDescription(mContext.getString(R.string.accessibility_category_brochures,
                    brochure.getPublisherName(), header.getName()));
        }

        // Names the preview image after the adapter position, so position 5 gives "categories_5"
        // and names stay unique within this list. The same image view is passed to onCardClicked.
        ViewCompat.setTransitionName(viewHolder.previewImage,
                "categories_" + position);
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView headerTitleView;
        final StarButton headerFavoriteButton;
        final View headerProgressBar;
        final Button headerMoreButton;
        public final View rootView;


        HeaderViewHolder(final View itemView) {
            super(itemView);
            rootView = itemView;
            headerTitleView = (TextView) itemView.findViewById(R.id.categoryHeaderItemTitle);
            headerFavoriteButton = (StarButton) itemView.findViewById(R.id.categoryHeaderItemAddButton);
            headerProgressBar = itemView.findViewById(R.id.categoryHeaderItemProgress);
            headerMoreButton = (Button) itemView.findViewById(R.id.categoryMoreButton);
        }
    }

    /**
     * Exposes the card's views through the getters that the card binders and impression tracking
     * use. brochureId and categoriesViewModel are the only state that changes from one bind to the
     * next.
     */
    private class ItemViewHolder
            extends RecyclerView.ViewHolder
            implements CardHolderBindable, FavoriteAndLocationCardHolderBindable, SupportsImpressionTracking,
            CategoriesBrochureViewHolder {

        public final View rootView;
        private final ImageView previewImage;
        private final ImageView readStatus;
        private final ImageView newStatus;
        private final TextView titleView;
        private final TextView validityView;
        private final TextView locationButton;
        private final StarButton favoriteButton;
        private final View progressBar;
        private final ImageView badgeLeft;
        private final ImageView badgeCenter;
        private final ImageView badgeRight;
        /**
         * Stays 0 until the first bind, so getContentId returns "0" for a holder that was never
         * bound to a brochure.
         */
        private long brochureId;
        private CategoryBrochureViewModel categoriesViewModel;

        ItemViewHolder(final View itemView) {
            super(itemView);
            rootView = itemView;
            previewImage = (ImageView) itemView.findViewById(R.id.gridBrochureItemImage);
            readStatus = (ImageView) itemView.findViewById(R.id.gridBrochureItemReadStatusImage);
            newStatus = (ImageView) itemView.findViewById(R.id.gridBrochureItemNewStatusImage);
            titleView = (TextView) itemView.findViewById(R.id.gridBrochureItemTitle);
            validityView = (TextView) itemView.findViewById(R.id.gridBrochureItemValidity);
            locationButton = (TextView) itemView.findViewById(R.id.gridBrochureItemLocationButton);
            favoriteButton = (StarButton) itemView.findViewById(R.id.gridBrochureItemFavouriteAddButton);
            progressBar = itemView.findViewById(R.id.gridBrochureItemProgress);
            badgeLeft = (ImageView) itemView.findViewById(R.id.gridBrochureItemTagLeft);
            badgeCenter = (ImageView) itemView.findViewById(R.id.gridBrochureItemBadgeHoverCenter);
            badgeRight = (ImageView) itemView.findViewById(R.id.gridBrochureItemBadgeHoverRightTop);
        }

        @Override
        public View getItemView() {
            return rootView;
        }

        @Override
        public ImageView getPreviewImage() {
            return previewImage;
        }

        @Override
        public TextView getTitleView() {
            return titleView;
        }

        @Override
        public ImageView getReadStatus() {
            return readStatus;
        }

        @Override
        public ImageView getNewStatus() {
            return newStatus;
        }

        @Override
        public TextView getValidityView() {
            return validityView;
        }

        @Override
        public ImageView getBageTagLeft() {
            return badgeLeft;
        }

        @Override
        public ImageView getBadgeHoverCenter() {
            return badgeCenter;
        }

        @Override
        public ImageView getBadgeHoverRightTop() {
            return badgeRight;
        }

        @Override
        public TextView getLocationButton() {
            return locationButton;
        }

        @Override
        public View getFavoriteButton() {
            return favoriteButton;
        }

        @Override
        public View getProgressBar() {
            return progressBar;
        }

        @Override
        public String getContentId() {
            return String.valueOf(brochureId);
        }

        @Override
        public CategoryBrochureViewModel getCategoriesViewModel() {
            return categoriesViewModel;
        }

        @Override
        public void setCategoriesViewModel(CategoryBrochureViewModel categoriesViewModel) {
            this.categoriesViewModel = categoriesViewModel;
        }

        /**
         * The same constant for every card, so only getContentId varies between holders.
         */
        @Override
        public String getContentType() {
            return "category_brochure";
        }
    }
}
