/*
 * Binds a flat list of ItemWrapperViewModel rows for the favourites grid, where each row is either
 * a group header or one favourite brochure. getItemViewType reads isGroupHeader to choose between
 * the two, and holder creation and binding branch on that type. Clicks go to the presenter; a
 * favourite card also launches the brochure viewer with a shared-element transition from its
 * preview image. The presenter, activity and apptimizeProvider must be set before rows are created
 * or clicked, and the fragment sets the first two in onCreate.
 */
package com.taltatia.zenrorix.favorites.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.brochures.BrochureThumbnailView;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.cards.HeaderViewHolder;
import com.taltatia.zenrorix.favorites.FavoritesContract;

import java.util.List;

/**
 * Adapter for the favourites recycler view.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so the fragment's span lookup can make header rows span the full grid width.
     */
    static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FAVORITE = 2;

    /**
     * Null until setItems is called, and while null getItemCount reports 0. The list is held by
     * reference as passed in.
     */
    @Nullable
    private List<ItemWrapperViewModel> items;

    private final BrochureCardBinder brochureCardBinder;

    private final CardLocationInfoBinder cardLocationInfoBinder;

    private FragmentActivity activity;

    private FavoritesContract.Presenter presenter;

    /**
     * Set by field injection after the constructor has run. Only onCreateViewHolder reads it, to
     * choose the favourite card layout.
     */
    ZenrorixApptimizeProvider apptimizeProvider;

    FavoritesAdapter(BrochureCardBinder brochureCardBinder,
                      CardLocationInfoBinder cardLocationInfoBinder) {
        this.brochureCardBinder = brochureCardBinder;
        this.cardLocationInfoBinder = cardLocationInfoBinder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HEADER) {
            View headerLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_reloaded_listgroup, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerLayout);
            // The overflow label text is the same for every header, so it is set once per holder
            // instead of on each bind.
            headerViewHolder.overflowIndicatorTextView.setText(R.string.overflow_button_text);
            return headerViewHolder;
        } else {
            View itemLayout = LayoutInflater.from(parent.getContext())
                    .inflate(apptimizeProvider.getBrochureItemLayoutResourceId(), parent, false);

            return new BrochureCardWithFavoriteAndLocationViewHolder(itemLayout);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            bindHeader(holder, position);
        } else {
            bindFavorite(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // items must be non-null and position in range, or get throws. The fragment's span lookup
        // catches the IndexOutOfBoundsException case.
        ItemWrapperViewModel item = items.get(position);
        if (item.isGroupHeader()) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_FAVORITE;
        }
    }

    @Override
    public int getItemCount() {
        int size;
        if (items != null) {
            size = items.size();
        } else {
            size = 0;
        }

        return size;
    }

    /**
     * @param items favourites list to be displayed
     */
    public void setItems(List<ItemWrapperViewModel> items) {
        this.items = items;
    }

    /**
     * Clears the favourites list
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    public void setPresenter(FavoritesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * @return list of favorites
     */
    public List<ItemWrapperViewModel> getFavorites() {
        return items;
    }

    private void bindFavorite(RecyclerView.ViewHolder viewHolder, final int position) {
        final BrochureViewModel favorite = items.get(position).getFavorite();
        final BrochureCardWithFavoriteAndLocationViewHolder brochureCardViewHolder =
                (BrochureCardWithFavoriteAndLocationViewHolder) viewHolder;
        // Storing the view model on the holder lets the fragment's impression tracking read it
        // back from visible holders.
        brochureCardViewHolder.setBrochureViewModel(favorite);

        brochureCardBinder.bind(brochureCardViewHolder, favorite, false);
        cardLocationInfoBinder.bind(brochureCardViewHolder, favorite);

        // The name is tied to the adapter position, so position 4 gives favorites_4. The same name
        // is set on the preview image and passed to the viewer intent so the shared-element
        // animation can pair them.
        final String transitionName = "favorites_" + position;
        ViewCompat.setTransitionName(brochureCardViewHolder.getPreviewImage(), transitionName);

        // Listeners are replaced on every bind, so a recycled holder always acts on the favourite
        // it currently shows.
        brochureCardViewHolder.getItemView().setOnClickListener(view -> {
            if (favorite != null) {
                presenter.onFavoriteClicked(favorite.getId());

                final String previewImageUrl = favorite.getBrochurePreviewImageUrl();

                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity, brochureCardViewHolder.getPreviewImage(), transitionName);

                String imageUrl;
                // A thumbnail view supplies the URL it last loaded as the viewer's preview; other
                // image views fall back to the view model's preview URL.
                if(brochureCardViewHolder.getPreviewImage() instanceof BrochureThumbnailView) {
                    BrochureThumbnailView brochureThumbnailView = (BrochureThumbnailView) brochureCardViewHolder.getPreviewImage();
                    imageUrl = brochureThumbnailView.getLastLoadedImageUrl();
                } else {
                    imageUrl = previewImageUrl;
                }

                // A missing format or placement falls back to a fixed default. The page type,
                // element and feature values are the same for every favourite opened from this
                // list.
                Intent intent = new BrochureViewerIntentBuilder()
                        .setPage(favorite.getPage())
                        .setPageCount(favorite.getPageCount())
                        .setPageType("Ticker")
                        .setDynamicBrochure(favorite.isDynamic())
                        .setBrochureId(favorite.getId())
                        .setLocation(favorite.getLat(), favorite.getLng())
                        .setPreviewUrl(imageUrl)
                        .setTransitionName(transitionName)
                        .setSourceAdFormat(favorite.getFormat() == null ? "ad_format__brochure_card_cover" : favorite.getFormat())
                        .setSourcePlacement(favorite.getPlacement() == null ? "ad_placement__shelf_sort_managed" : favorite.getPlacement())
                        .setSourceElement("brochure")
                        .setSourceFeature("favorites")
                        .build(activity);

                ActivityCompat.startActivity(activity, intent, options.toBundle());
            }
        });

        brochureCardViewHolder.getLocationButton().setOnClickListener(view -> {
            presenter.onLocationClick(favorite);
        });
    }


    private void bindHeader(RecyclerView.ViewHolder viewHolder, final int position) {
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

        final FavoriteHeaderViewModel headerViewModel = items.get(position).getGroupHeader();

        // A null header model shows an empty label and no overflow indicator.
        headerViewHolder.labelTextView.setText(headerViewModel != null ? headerViewModel.getText() : "");
        // Every bind resets the star and progress views, since a recycled holder may still show
        // the progress view from an earlier delete click.
        headerViewHolder.favouriteView.setChecked(true);
        headerViewHolder.favouriteView.setVisibility(View.VISIBLE);
        headerViewHolder.progressView.setVisibility(View.GONE);

        if (headerViewModel != null && headerViewModel.getHasOverflow()) {
            headerViewHolder.overflowIndicatorTextView.setVisibility(View.VISIBLE);
        } else {
            headerViewHolder.overflowIndicatorTextView.setVisibility(View.GONE);
        }

        headerViewHolder.setClickListeners(
                () -> {
                    // The star is swapped for the progress view before the presenter is told. The
                    // delete itself is skipped when there is no header model.
                    headerViewHolder.favouriteView.setVisibility(View.GONE);
                    headerViewHolder.progressView.setVisibility(View.VISIBLE);
                    if (headerViewModel != null) {
                        presenter.onDeleteFavorite(headerViewModel, activity);
                    }
                },
                () -> presenter.onShowOverflow(headerViewModel != null ? headerViewModel.getText() : "", headerViewModel));
    }
}
