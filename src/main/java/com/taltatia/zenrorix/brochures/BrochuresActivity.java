/*
 * Shows a grid of brochures passed in through intent extras, with the injected presenter deciding
 * what to display and calling back through Brochures.View methods such as displayBrochures and
 * setToolbarTitle. launch and launchWithoutFavoriteStatus both build their intent with
 * createIntent, and onCreate reads the same extras back before handing the title, source and
 * brochure list to the presenter. Lifecycle callbacks and card actions from the adapter are
 * forwarded to the presenter, while a brochure click opens the viewer with a shared-element
 * transition and the thumbnail's last loaded image URL.
 */
package com.taltatia.zenrorix.brochures;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NavUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils;
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrochuresActivity extends BaseFragmentActivity
                               implements Brochures.View, BrochuresRecyclerAdapter.OnCardActionListener, TrackableScreen {

    /**
     * Extra keys shared by createIntent (writer) and onCreate, startBrochureViewer and
     * isCategoriesBrochures (readers), so both sides must keep using these constants.
     */
    private static final String EXTRA_TITLE = "extraPublisherName";
    private static final String EXTRA_BROCHURES = "extraBrochures";
    private static final String EXTRA_SOURCE = "extraSource";
    private static final String EXTRA_SHOW_FAVORITE_STATUS = "extraShowFavoriteStatus";

    /**
     * Both fields are filled by BrochuresActivity_MembersInjector, and onCreate dereferences them
     * immediately, so injection has to happen before onCreate runs.
     */
    @Inject
    BrochuresPresenter brochuresPresenter;
    @Inject
    BrochuresRecyclerAdapter brochuresRecyclerAdapter;

    /**
     * Uses any Context and always shows favorite status; launchWithoutFavoriteStatus is the only
     * entry that passes false.
     */
    public static void launch(String publisherName, List<BrochureViewModel> brochures, String source, Context context) {
        context.startActivity(createIntent(publisherName, brochures, source, context, true));
    }

    public static void launchWithoutFavoriteStatus(String publisherName, List<BrochureViewModel> brochures,
            String source, Activity activity) {
        activity.startActivity(createIntent(publisherName, brochures, source, activity, false));
    }

    public static Intent createIntent(String publisherName, List<BrochureViewModel> brochures, String source,
            Context context, boolean showFavoriteStatus) {
        Intent intent = new Intent(context, BrochuresActivity.class);
        intent.putExtra(EXTRA_TITLE, publisherName);
        // The cast requires the runtime list to implement Serializable; a list that does not fails
        // here with a ClassCastException instead of being stored.
        intent.putExtra(EXTRA_BROCHURES, (Serializable) brochures);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_SHOW_FAVORITE_STATUS, showFavoriteStatus);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochures);

        RecyclerView recyclerView = findViewById(R.id.brochuresRecyclerView);
        brochuresRecyclerAdapter.setCardActionListener(this);
        // A missing extra defaults to true, the same value launch passes.
        brochuresRecyclerAdapter.setShowFavoriteStatus(getIntent().getBooleanExtra(EXTRA_SHOW_FAVORITE_STATUS, true));
        recyclerView.setAdapter(brochuresRecyclerAdapter);

        // The column count comes from resources, so it can differ per configuration, for example 2
        // on a phone and 3 on a tablet if the resource values say so.
        int columns = getResources().getInteger(R.integer.grid_columns);
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns));

        initToolBar();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read back as a raw ArrayList and assigned unchecked to the typed list that is later
            // passed to the presenter.
            List<BrochureViewModel> brochureViewModels = (ArrayList) extras.getParcelableArrayList(EXTRA_BROCHURES);

            // The lambda below keeps this reference and reads the presenter field each time
            // tracking fires, checking it for null first.
            BrochuresActivity activity = this;
            // Each visibility report is reduced to brochure card holders that are at least 25%
            // visible, so a card 30% on screen counts and one 20% on screen does not; their view
            // models are collected into one list on the single tracking scheduler, handed to the
            // presenter, and any error is logged through Hipster.e.
            ImpressionTrackingUtils.addImpressionTracking(recyclerView, (List<ViewHolderWithVisibility> visibilityList) ->
                    Flowable.fromIterable(visibilityList)
                        .filter(visibility -> (visibility.getViewHolder() instanceof BrochureCardWithFavoriteAndLocationViewHolder)
                            && visibility.getPercentageVisible() >= 0.25f)
                        .map(visibility -> ((BrochureCardWithFavoriteAndLocationViewHolder) visibility.getViewHolder()).getBrochureViewModel())
                        .toList()
                        .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                        .subscribe(visibleBrochures -> {
                            if (activity.brochuresPresenter != null) {
                                activity.brochuresPresenter.onBrochuresVisible(visibleBrochures);
                            }
                        }, Hipster::e));

            // The presenter receives the title, source and brochures only inside this branch, so
            // without extras it is never given this data.
            brochuresPresenter.onCreate(this, extras.getString(EXTRA_TITLE), extras.getString(EXTRA_SOURCE), brochureViewModels);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        brochuresPresenter.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy reach the presenter before the superclass runs, the reverse of
        // onResume, where the superclass goes first.
        brochuresPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        brochuresPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void displayBrochures(List<BrochureViewModel> brochures) {
        // Replaces the adapter items and redraws every row; notifyUpdate redraws without replacing
        // items.
        brochuresRecyclerAdapter.setItems(brochures);
        brochuresRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With a parent intent, the activities above the parent are cleared and this one is
            // finished; without one, handling falls through to the superclass.
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBrochureClick(ImageView imageView, BrochureViewModel brochureViewModel) {
        startBrochureViewer(imageView, brochureViewModel);
    }

    @Override
    public void onFavoriteClick(BrochureViewModel brochureViewModel) {
        brochuresPresenter.onFavoriteClick(brochureViewModel, this);
    }

    @Override
    public void onDistanceClick(BrochureViewModel brochureViewModel) {
        brochuresPresenter.onDistanceClick(brochureViewModel);
    }

    @Override
    public void openMallDetailFragment(long mallId) {
        // The long id is narrowed to int for StoreFinderActivity, keeping only its low 32 bits.
        StoreFinderActivity.openStoreFinderShowingMall(this, (int) mallId);
    }

    @Override
    public void openBrochureRetailerDetails(long brochureId, String retailerName) {
        StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(this, brochureId, retailerName);
    }

    @Override
    public void notifyUpdate() {
        brochuresRecyclerAdapter.notifyDataSetChanged();
    }

    private void startBrochureViewer(ImageView imageView, BrochureViewModel brochureViewModel) {
        // An unset transition name becomes an empty string for the animation options, while the
        // raw, possibly null name is what goes into the viewer intent.
        String transitionName = ViewCompat.getTransitionName(imageView);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                imageView,
                transitionName == null ? "" : transitionName
        );

        // The model's preview URL is used only when the clicked view is not a
        // BrochureThumbnailView; otherwise the URL that view last requested (the larger preview
        // once one was picked) replaces it.
        String previewImageUrl = brochureViewModel.getBrochurePreviewImageUrl();
        if (imageView instanceof BrochureThumbnailView) {
            BrochureThumbnailView brochureThumbnailView = (BrochureThumbnailView) imageView;
            previewImageUrl = brochureThumbnailView.getLastLoadedImageUrl();
        }
        // Same Categories test and labels as getScreenName, so the viewer's source feature matches
        // this screen's tracked name.
        String sourceFeature = isCategoriesBrochures() ? "shelf_categories_more" : "favorites_more";
        // setPageType reuses the launch source extra, which may be null if the intent was built
        // without one.
        Intent intent = new BrochureViewerIntentBuilder()
                .setBrochureId(brochureViewModel.getId())
                .setPage(brochureViewModel.getPage())
                .setPageCount(brochureViewModel.getPageCount())
                .setPageType(getIntent().getStringExtra(EXTRA_SOURCE))
                .setDynamicBrochure(brochureViewModel.isDynamic())
                .setPreviewUrl(previewImageUrl)
                .setTransitionName(transitionName)
                .setSourceAdFormat(brochureViewModel.getFormat())
                .setSourcePlacement(brochureViewModel.getPlacement())
                .setSourceElement("brochure")
                .setSourceFeature(sourceFeature)
                .build(BrochuresActivity.this);

        // The options bundle carries the shared-element transition built above for the clicked
        // image.
        ActivityCompat.startActivity(BrochuresActivity.this, intent, options.toBundle());
    }

    @Override
    public String getScreenName() {
        return isCategoriesBrochures() ? "shelf_categories_more" : "favorites_more";
    }

    /**
     * The match is exact and case-sensitive; any other or missing source counts as favorites.
     */
    private boolean isCategoriesBrochures() {
        return "Categories".equals(getIntent().getStringExtra(EXTRA_SOURCE));
    }
}
