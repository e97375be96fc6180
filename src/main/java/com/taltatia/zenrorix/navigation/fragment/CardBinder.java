/*
 * Fills suggestion cards on an empty favourites or shopping list screen and reports what was
 * shown. The constructor injects its dependencies from the activity's component, so initCards and
 * trackBrochureImpressions can run right after it. initCards pairs child i of rootView with
 * brochure i and fills in image, title, validity, distance button and click actions.
 * trackBrochureImpressions counts the same pairs, so impressions match the bound cards.
 * fragmentType decides the page type, which goes into impressions, brochure viewer intents and
 * favourite toggles alike.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.squareup.picasso.Picasso;
import com.taltatia.common.brochures.BrochureKeys;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.taltatia.zenrorix.tracking.events.BrochureImpression;

import java.util.List;

import javax.inject.Inject;

/**
 * Fills the card views already placed in rootView (one per child, in order) with the suggested
 * brochures of an empty favourites or shopping-list screen, and reports their impressions.
 */
public class CardBinder {

    @Inject
    SettingsStorage settings;
    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    Picasso picasso;
    @Inject
    TrackBrochureImpressionUseCase trackBrochureImpressionUseCase;

    /**
     * Each child in order is one card and must hold the grid brochure item views that bindView
     * looks up.
     */
    private final ViewGroup rootView;
    private final List<Brochure> brochures;
    private final Activity activity;
    private final GenericEmptyFragment.FragmentType fragmentType;
    private final ValidityFormatter validityFormatter;

    public CardBinder(ViewGroup rootView, List<Brochure> brochures, Activity activity, GenericEmptyFragment.FragmentType fragmentType) {
        this.rootView = rootView;
        this.brochures = brochures;
        this.activity = activity;
        this.fragmentType = fragmentType;
        // Fills the injected fields; it must run before any bind or tracking call, since those use
        // picasso, favoriteRepository and the tracking use case.
        AppDependencyInjection.getComponent(activity).inject(this);
        this.validityFormatter = new DaysValidityFormatter(activity);
    }

    /**
     * Brochures beyond the number of card views are left out.
     */
    public void initCards() {
        // Example: five brochures and three cards bind the first three; two brochures and three
        // cards leave the third card untouched, with the visibility the layout gave it.
        final int count = Math.min(brochures.size(), rootView.getChildCount());
        for (int i = 0; i < count; i++) {
            bindView(rootView.getChildAt(i), brochures.get(i));
        }
    }

    /**
     * Positions are 1-based, in card order.
     */
    public void trackBrochureImpressions() {
        // Same bound as initCards. Example: the card at index 0 is reported at position 1 and the
        // third card at position 3.
        final int count = Math.min(brochures.size(), rootView.getChildCount());
        for (int i = 0; i < count; i++) {
            final Brochure brochure = brochures.get(i);
            trackBrochureImpressionUseCase.notifyEvent(new BrochureImpression(brochure.getId(), i + 1,
                    brochure.getPublisherId(), brochure.getDynamicBrochure(), getPageType(),
                    brochure.getFormat(), brochure.getPlacement()));
        }
    }

    private String getPageType() {
        // Any type other than FAVOURITE counts as the shopping list page.
        return fragmentType == GenericEmptyFragment.FragmentType.FAVOURITE
                ? BrochureKeys.PAGE_TYPE_FAVOURITEN_EMPTY : BrochureKeys.PAGE_TYPE_SHOPPINGLIST_EMPTY;
    }

    private void bindView(View view, final Brochure brochure) {
        final ImageView previewImageView = view.findViewById(R.id.gridBrochureItemImage);
        final TextView titleView = view.findViewById(R.id.gridBrochureItemTitle);
        final TextView validityView = view.findViewById(R.id.gridBrochureItemValidity);
        final TextView locationButton = view.findViewById(R.id.gridBrochureItemLocationButton);
        final View favoriteButton = view.findViewById(R.id.gridBrochureItemFavouriteAddButton);
        final View progressBar = view.findViewById(R.id.gridBrochureItemProgress);

        // The same name goes on the image and into the intent, so the shared element can match.
        final String transitionName = "empty_fragment_" + brochure.getId();
        ViewCompat.setTransitionName(previewImageView, transitionName);
        // Picasso loads the preview image asynchronously, so the card may show without it for a
        // moment.
        picasso.load(brochure.getBrochurePreviewImageUrl()).into(previewImageView);
        titleView.setText(brochure.getPublisherName());
        validityView.setText(brochure.getValidityText(validityFormatter));
        // A card becomes visible only once it has been bound to a brochure.
        view.setVisibility(View.VISIBLE);

        // The viewer intent carries the same page type and transition name as the card, so the
        // viewer can match the shared element and report the source of the open.
        view.setOnClickListener(clicked -> activity.startActivity(new BrochureViewerIntentBuilder()
                .setBrochureId(brochure.getId())
                .setDynamicBrochure(brochure.getDynamicBrochure())
                .setPageType(getPageType())
                .setSourceAdFormat(brochure.getFormat())
                .setSourcePlacement(brochure.getPlacement())
                .setTransitionName(transitionName)
                .setPreviewUrl(brochure.getBrochurePreviewImageUrl())
                .build(activity)));

        // A distance of at most one character ("", "5") is no distance to show.
        final String distance = brochure.getPrettyDistance();
        if (distance == null || distance.length() <= 1) {
            locationButton.setVisibility(View.GONE);
        } else {
            locationButton.setVisibility(View.VISIBLE);
            locationButton.setText(distance);
        }
        // Set even when the button is hidden, so it is ready if a later bind shows a distance.
        locationButton.setOnClickListener(clicked -> StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(
                activity, brochure.getId(), brochure.getPublisherName()));

        // Reset on every bind: a click leaves the button hidden behind the progress bar.
        favoriteButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        favoriteButton.setOnClickListener(clicked -> {
            clicked.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The result is not observed here; the button stays hidden behind the progress bar
            // until the card is bound again.
            favoriteRepository.privacyAwareToggleFavorite(getPageType(), favorableOf(brochure), activity);
        });
    }

    /**
     * A brochure that is a mall is saved by its mall id, even if it is also a manufacturer.
     * Otherwise a manufacturer brochure is saved by its publisher id, and any other brochure by
     * its retailer id. Example: a manufacturer brochure with publisher id 42 becomes MANUFACTURER
     * with "42".
     */
    private static SimpleFavorable favorableOf(Brochure brochure) {
        if (brochure.isMall()) {
            return new SimpleFavorable(FavoriteType.MALL.name(), String.valueOf(brochure.getMallId()));
        }
        if (brochure.isManufacturer()) {
            return new SimpleFavorable(FavoriteType.MANUFACTURER.name(), String.valueOf(brochure.getPublisherId()));
        }
        return new SimpleFavorable(FavoriteType.RETAILER.name(), String.valueOf(brochure.getRetailerId()));
    }
}
