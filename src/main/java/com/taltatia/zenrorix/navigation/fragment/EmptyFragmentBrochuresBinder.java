/*
 * Fills the existing child card views of a root view with brochure data and wires each card's
 * clicks: opening the brochure viewer, opening the store finder and toggling the brochure as a
 * favorite. The constructor runs dependency injection at once, which fills the four public fields,
 * and every later use reads them through checks that throw if one is unset. initCards and
 * trackBrochureImpressions walk the list the same way, keeping only brochure items and at most one
 * per child view, so impressions are reported for exactly the cards that get bound.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.b;
import androidx.core.g.n_2;

import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.tracking.impression.scheduled.android_specific.FavoriteOriginType;
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName;
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureNameKt;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.images.ImageLoader;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.FavoriteButton;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.tracking.MediaPackagesManager;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.taltatia.zenrorix.tracking.events.BrochureImpression;
import com.taltatia.settings.AppSettings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyFragmentBrochuresBinder {

    /**
     * Public so the members injector can assign it; null until inject runs in the constructor, and
     * getAppSettings throws instead of returning null.
     */
    public AppSettings appSettings;
    private final Activity activity;
    private final List<ShelfListItemModel> brochures;
    private final GenericEmptyFragment.FragmentType fragmentType;

    public FavoriteRepository favoriteRepository;

    public ImageLoader imageLoader;
    private final ViewGroup rootView;

    public TrackBrochureImpressionUseCase trackBrochureImpressionUseCase;
    private final ValidityFormatter validityFormatter;

    /**
     * brochures may hold items of any ShelfListItemModel kind; only ShelfBrochureItemModel entries
     * are ever shown.
     */
    public EmptyFragmentBrochuresBinder(ViewGroup rootView, List<? extends ShelfListItemModel> brochures, Activity activity, GenericEmptyFragment.FragmentType fragmentType) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(brochures, "brochures");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragmentType, "fragmentType");
        this.rootView = rootView;
        // The list is only ever read here, so treating the wildcard list as
        // List<ShelfListItemModel> cannot put a wrong element into it.
        this.brochures = (List<ShelfListItemModel>) brochures;
        this.activity = activity;
        this.fragmentType = fragmentType;
        // Must run before anything reads the injected fields; until it does, each getter and the
        // field checks in bindView would throw UninitializedPropertyAccessException.
        AppDependencyInjection.getComponent(this.activity).inject(this);
        this.validityFormatter = new DaysValidityFormatter(this.activity);
    }

    /**
     * Returns the injected value or throws UninitializedPropertyAccessException naming the field;
     * the trailing throw null is never reached, and the three getters below follow the same
     * pattern.
     */
    public final AppSettings getAppSettings() {
        AppSettings appSettings = this.appSettings;
        if (appSettings != null) {
            return appSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appSettings");
        throw null;
    }

    public final FavoriteRepository getFavoriteRepository() {
        FavoriteRepository favoriteRepository = this.favoriteRepository;
        if (favoriteRepository != null) {
            return favoriteRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favoriteRepository");
        throw null;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    public final TrackBrochureImpressionUseCase getTrackBrochureImpressionUseCase() {
        TrackBrochureImpressionUseCase trackBrochureImpressionUseCase = this.trackBrochureImpressionUseCase;
        if (trackBrochureImpressionUseCase != null) {
            return trackBrochureImpressionUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackBrochureImpressionUseCase");
        throw null;
    }

    /**
     * Setters reject null, so once injected a field can be replaced but not cleared.
     */
    public final void setAppSettings(AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "<set-?>");
        this.appSettings = appSettings;
    }

    public final void setFavoriteRepository(FavoriteRepository favoriteRepository) {
        Intrinsics.checkNotNullParameter(favoriteRepository, "<set-?>");
        this.favoriteRepository = favoriteRepository;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setTrackBrochureImpressionUseCase(TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
        Intrinsics.checkNotNullParameter(trackBrochureImpressionUseCase, "<set-?>");
        this.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
    }

    /**
     * Fills one card view from one brochure and installs three click listeners that capture the
     * brochure, the preview image and the transition name; the card layout must contain the grid
     * brochure item views looked up here and below.
     */
    private final void bindView(View view, final ShelfListItemModel.ShelfBrochureItemModel brochure) {
        final ImageView previewImageView = (ImageView) view.findViewById(R.id.gridBrochureItemImage);
        final TextView titleView = (TextView) view.findViewById(R.id.gridBrochureItemTitle);
        final TextView validityView = (TextView) view.findViewById(R.id.gridBrochureItemValidity);
        // Per-brochure name, for example id 42 gives empty_fragment_42; it is set on the preview
        // image here and passed again when the viewer is launched, so both places use this same
        // value.
        final String transitionName = "empty_fragment_" + brochure.getId();
        n_2.j0(previewImageView, transitionName);
        // Read directly rather than through getImageLoader, with the same throw when injection has
        // not happened.
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        String previewImageUrl = brochure.getPreviewImageUrl();
        Intrinsics.checkNotNullExpressionValue(previewImageView, "previewImageView");
        imageLoader.loadUrl(previewImageUrl, previewImageView);
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        titleView.setText(brochure.getPublisherName());
        Intrinsics.checkNotNullExpressionValue(validityView, "validityView");
        validityView.setText(brochure.getValidity());
        // Made visible only when bound, so cards that initCards leaves without a brochure keep
        // whatever visibility the layout gave them.
        view.setVisibility(View.VISIBLE);
        // Page type sent to the viewer: FAVOURITE gives FavoritenEmptyView, every other fragment
        // type gives ShoppingListEmptyView.
        final String source = this.fragmentType == GenericEmptyFragment.FragmentType.FAVOURITE ? "FavoritenEmptyView" : "ShoppingListEmptyView";
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // The intent is assembled at click time from the brochure captured when the card
                // was bound.
                BrochureViewerIntentBuilder builder = new BrochureViewerIntentBuilder()
                        .setBrochureId(brochure.getBrochureId()).setPageType(source);
                String format = brochure.getFormat();
                // A brochure without its own format falls back to the MediaPackagesManager ad
                // format for index 0, the same value trackBrochureImpressions always reports.
                builder = builder.setSourceAdFormat(format == null ? MediaPackagesManager.INSTANCE.brochureAdFormat(0) : format);
                String placement = brochure.getPlacement();
                // A missing placement falls back to the fixed shelf placement string that
                // impressions also report.
                builder = builder.setSourcePlacement(placement == null ? "ad_placement__shelf_sort_managed" : placement);
                // Only favourites-empty launches carry a source element and feature; shopping-list
                // launches leave them unset.
                if (EmptyFragmentBrochuresBinder.this.fragmentType == GenericEmptyFragment.FragmentType.FAVOURITE) {
                    builder.setSourceElement("brochure").setSourceFeature(FeatureNameKt.getKrakenString(FeatureName.FavoritesEmpty));
                }
                builder.setTransitionName(transitionName).setPreviewUrl(brochure.getPreviewImageUrl());
                // Shared element transition from the preview image into the brochure viewer
                b options = b.a(EmptyFragmentBrochuresBinder.this.activity, previewImageView, transitionName);
                androidx.core.content.a.k(EmptyFragmentBrochuresBinder.this.activity,
                        builder.build(EmptyFragmentBrochuresBinder.this.activity), options.b());
            }
        });
        final TextView locationButton = (TextView) view.findViewById(R.id.gridBrochureItemLocationButton);
        final FavoriteButton tickerButton = (FavoriteButton) view.findViewById(R.id.gridBrochureItemFavouriteAddButton);
        final ImageView readStatusImage = (ImageView) view.findViewById(R.id.gridBrochureItemReadStatusImage);
        final ImageView newStatusImage = (ImageView) view.findViewById(R.id.gridBrochureItemNewStatusImage);
        final View progressBar = view.findViewById(R.id.gridBrochureItemProgress);
        final String distance = brochure.getDistance();
        // Distances of zero or one character are hidden, for example an empty string; a value such
        // as "2 km", four characters, is shown as the button text.
        if (distance.length() <= 1) {
            Intrinsics.checkNotNullExpressionValue(locationButton, "locationButton");
            locationButton.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNullExpressionValue(locationButton, "locationButton");
            locationButton.setVisibility(View.VISIBLE);
            locationButton.setText(distance);
        }
        // Set even when the button is hidden; it opens the store finder filtered to this
        // brochure's id and publisher name.
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                StoreFinderActivity.Companion.openStoreFinderShowingStoresWithBrochure(EmptyFragmentBrochuresBinder.this.activity, brochure.getBrochureId(), brochure.getPublisherName());
            }
        });
        Intrinsics.checkNotNullExpressionValue(tickerButton, "tickerButton");
        // Reset on every bind: a previous ticker click hides the button and shows the progress
        // view, and nothing else in this class turns them back.
        tickerButton.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        // FavoriteType.valueOf throws IllegalArgumentException when the brochure's favorite type
        // string matches no constant; the same lookup runs again on click.
        tickerButton.syncFavorite(FavoriteType.valueOf(brochure.getFavoriteType()), brochure.getFavoriteValue());
        tickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // With tracking opt-out set, the click does nothing: no progress view and no
                // favorite toggle.
                if (EmptyFragmentBrochuresBinder.this.getAppSettings().getTracking().isTrackingOptOut()) {
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(clickedView, "view");
                // Swaps to the progress view before the toggle starts, so a second tap cannot
                // reach the now hidden button.
                clickedView.setVisibility(View.GONE);
                View progressBar2 = progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                progressBar2.setVisibility(View.VISIBLE);
                EmptyFragmentBrochuresBinder.this.onCardTickerClick(brochure);
            }
        });
        boolean isUnread = brochure.isUnread();
        boolean isNew = brochure.isNew();
        // findViewById returns null when the card layout lacks a view, so these two status images
        // are optional; INVISIBLE rather than GONE keeps their space, so the card layout does not
        // shift between new and old brochures.
        if (newStatusImage != null) {
            newStatusImage.setVisibility(isNew ? View.VISIBLE : View.INVISIBLE);
        }
        if (readStatusImage != null) {
            readStatusImage.setVisibility(isUnread ? View.VISIBLE : View.INVISIBLE);
        }
    }

    // Binds one brochure to each existing child card view of the root view
    public final void initCards() {
        int i = 0;
        // Example: items [banner, A, B, C, D] and three child views bind A, B and C to children 0,
        // 1 and 2 and drop D; with only A and B, the third child is left untouched. i counts
        // filtered items, so a non-brochure item never leaves a gap.
        for (Object obj : CollectionsKt.take(CollectionsKt.filterIsInstance(this.brochures, ShelfListItemModel.ShelfBrochureItemModel.class), this.rootView.getChildCount())) {
            int nextIndex = i + 1;
            // Kotlin's indexed-loop guard against an int index that wrapped negative; take()
            // bounds the loop by the child count, so it cannot fire here.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ShelfListItemModel.ShelfBrochureItemModel shelfBrochureItemModel = (ShelfListItemModel.ShelfBrochureItemModel) obj;
            View suggestionCardView = this.rootView.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(suggestionCardView, "suggestionCardView");
            bindView(suggestionCardView, shelfBrochureItemModel);
            i = nextIndex;
        }
    }

    /**
     * Reports one BrochureImpression per card that initCards binds, using the same filter and
     * limit, so it matches the cards only when called with the same list and child count.
     */
    public final void trackBrochureImpressions() {
        int i = 0;
        for (Object obj : CollectionsKt.take(CollectionsKt.filterIsInstance(this.brochures, ShelfListItemModel.ShelfBrochureItemModel.class), this.rootView.getChildCount())) {
            // Positions are 1-based: the first bound card is reported as position 1.
            int position = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ShelfListItemModel.ShelfBrochureItemModel shelfBrochureItemModel = (ShelfListItemModel.ShelfBrochureItemModel) obj;
            TrackBrochureImpressionUseCase trackBrochureImpressionUseCase = this.trackBrochureImpressionUseCase;
            if (trackBrochureImpressionUseCase != null) {
                // Feature, ad format and placement are fixed values here, whatever the fragment
                // type or the brochure's own format and placement.
                trackBrochureImpressionUseCase.notifyEvent(new BrochureImpression(shelfBrochureItemModel.getBrochureId(), position, shelfBrochureItemModel.getPublisherId(), shelfBrochureItemModel.isDynamic(), FeatureName.FavoritesEmpty, MediaPackagesManager.INSTANCE.brochureAdFormat(0), "ad_placement__shelf_sort_managed"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trackBrochureImpressionUseCase");
                throw null;
            }
            i = position;
        }
    }

    /**
     * Hands the toggle to privacyAwareToggleFavorite with the brochure-card origin string, a
     * SimpleFavorable built from the same favorite type and value that bindView synced the button
     * with, and the activity.
     */
    private final void onCardTickerClick(ShelfListItemModel.ShelfBrochureItemModel brochure) {
        FavoriteRepository favoriteRepository = this.favoriteRepository;
        if (favoriteRepository != null) {
            favoriteRepository.privacyAwareToggleFavorite(FavoriteOriginType.BrochureCard.getOriginString(), new SimpleFavorable(FavoriteType.valueOf(brochure.getFavoriteType()), brochure.getFavoriteValue()), this.activity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteRepository");
            throw null;
        }
    }
}
