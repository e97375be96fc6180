/*
 * Shows category headers and brochure cards in a pull-to-refresh grid, acting as the view half of
 * a presenter that loads the data and decides what to show. Lifecycle, pager-visibility and
 * location callbacks are forwarded to the presenter. The presenter answers through the show* and
 * notify methods, which switch between four panels (loading, list, empty, error) that are inflated
 * from view stubs on first use. Card and button clicks from the adapter either go back to the
 * presenter or open the brochure viewer, store finder or brochure list directly. An impression
 * tracker on the grid reports brochure cards that are at least a quarter visible.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltatia.common.location.OnLocationUpdateListener;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.tracking.impression.ImpressionTracker;
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils;
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.BrochureThumbnailView;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.brochures.BrochuresActivity;
import com.taltatia.zenrorix.categories.Categories;
import com.taltatia.zenrorix.categories.CategoriesViewItemListener;
import com.taltatia.zenrorix.categories.CategoriesViewModel;
import com.taltatia.zenrorix.categories.CategoryBrochureViewModel;
import com.taltatia.zenrorix.categories.CategoryHeaderViewModel;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.navigation.adapter.CategoriesBrochureViewHolder;
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter;
import com.taltatia.zenrorix.navigation.dialog.DialogHelper;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn;
import com.taltatia.zenrorix.util.PicassoScrollListener;
import com.squareup.picasso.Picasso;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * View class to display list of category header with brochures in grid.
 */

public class CategoryGridFragment extends Fragment implements Categories.View, CategoriesViewItemListener, OnLocationUpdateListener {

    public static final String TAG = "CategoryGridFragment";

    /**
     * Created on the first visible initialisation and kept after that; its null value is what
     * marks that first run in initView.
     */
    private CategoryAdapter adapter;
    /**
     * These view fields are filled only when their stubs are inflated by the inflate* helpers, so
     * they stay null until setViewVisibility first runs with a view present.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout emptyLoadingView;
    private LinearLayout emptyView;
    private LinearLayout emptyErrorView;
    private TextView errorTextView;
    private RecyclerView recyclerView;

    /**
     * Set together with the other injected fields in onCreate, and only when an activity is
     * attached.
     */
    @Inject
    Categories.Presenter presenter;

    @Inject
    TrackingEventNotifier trackingEventNotifier;

    @Inject
    Picasso picasso;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Injection has to come before setView, because presenter is null until the component
            // fills it.
            AppDependencyInjection.getComponent(activity).inject(this);
            presenter.setView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page the pager made visible before it was created is initialised now.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * The pager may give the hint before the fragment is created or has a view; the page is then
     * initialised from onViewCreated. Each visible call re-runs presenter.init; the adapter and the
     * loading state are set up only once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Without a view there is nothing to bind, so a hint that arrives early is ignored here
        // and replayed from onViewCreated.
        if (isVisibleToUser && getView() != null) {
            initView();
            presenter.onSetUserVisibleHint();
            // Cards already on screen are reported right away when the page becomes visible,
            // instead of waiting for the next scroll.
            ImpressionTracker trackedView = ImpressionTrackingUtils.getImpressionTracker(recyclerView);
            if (trackedView != null) {
                trackedView.trackImpressionNow();
            }
        }
        // The framework's own hint is updated in both branches, after the page has been
        // initialised.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final View view = getView();
        if (view != null) {
            // The recycler is looked up again from the view rather than taken from the field, and
            // its tracking is removed before the presenter tears down its own view state.
            RecyclerView recyclerView = view.findViewById(R.id.categoryGridRecycleView);
            if (recyclerView != null) {
                ImpressionTrackingUtils.removeImpressionTracking(recyclerView);
            }
        }
        presenter.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onLocationChanged(UserLocation userLocation) {
        presenter.onLocationChanged(userLocation);
    }

    @Override
    public void showOptedOutMessage(Favorable favorable) {
        // The first callback opts the user in through the presenter. The other two run the same
        // steps: they send the stays-opted-out intent and track FavoriteOptIn(false).
        DialogHelper.showOptedOutDialog(
                getActivity(),
                (dialog, which) -> presenter.onOptInClicked(favorable),
                (dialog, which) -> {
                    DialogHelper.sendIntentUserStaysOptOut(getActivity());
                    trackingEventNotifier.notifyEvent(new FavoriteOptIn(false));
                },
                dialog -> {
                    DialogHelper.sendIntentUserStaysOptOut(getActivity());
                    trackingEventNotifier.notifyEvent(new FavoriteOptIn(false));
                }
        );
    }

    @Override
    public void showEmptyView() {
        setViewVisibility(CategoriesViewState.EMPTY);
        // An empty result ends any pull-to-refresh spinner that is still running.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorView() {
        setViewVisibility(CategoriesViewState.EMPTY_ERROR);
    }

    @Override
    public void showCategories(List<CategoriesViewModel> categoriesViewModels) {
        // Switching to LIST first makes sure the stubs are inflated and the grid is shown before
        // the new items are bound.
        setViewVisibility(CategoriesViewState.LIST);
        adapter.setItems(categoriesViewModels);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void notifyUpdate() {
        // Rebinds every item without replacing the list, so the presenter can refresh state such
        // as favourites in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRetailerLocation(long retailerId, @NonNull String displayName) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(activity, retailerId, displayName);
        }
    }

    @Override
    public void showMallLocation(long mallId) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The store finder is called with an int here, so the long mall id is narrowed by the
            // cast.
            StoreFinderActivity.openStoreFinderShowingMall(activity, (int) mallId);
        }
    }

    @Override
    public void showOverflowBrochures(String categoryPath, List<BrochureViewModel> brochureList) {
        // The "Categories" label is the same page-type string that onCardClicked passes to the
        // brochure viewer.
        BrochuresActivity.launch(categoryPath, brochureList, "Categories", getActivity());
    }

    @Override
    public void onFavoriteButtonClicked(Favorable favorable) {
        presenter.onFavoriteButtonClicked(favorable);
    }

    @Override
    public void onBrochureLocationClick(CategoryBrochureViewModel categoryBrochureViewModel) {
        presenter.onCardLocationClicked(categoryBrochureViewModel);
    }

    @Override
    public void onCardClicked(ImageView image, CategoryBrochureViewModel brochure) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Transitions and animations
        final String transitionName = ViewCompat.getTransitionName(image);
        // The scene transition gets an empty name when the image has none, while the intent below
        // still receives the raw value, which may be null.
        final String elementName = transitionName == null ? "" : transitionName;
        final ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, image, elementName);

        final String previewImageUrl = brochure.getBrochurePreviewImageUrl();
        // When the card is a BrochureThumbnailView, the viewer is handed the URL that the
        // thumbnail last loaded instead of the model's preview URL.
        final String brochurePreviewImageUrl = image instanceof BrochureThumbnailView
                ? ((BrochureThumbnailView) image).getLastLoadedImageUrl()
                : previewImageUrl;

        final Intent intent = new BrochureViewerIntentBuilder()
                .setBrochureId(brochure.getId())
                .setPageCount(brochure.getPageCount())
                .setPageType("Categories")
                .setDynamicBrochure(brochure.isDynamic())
                .setPreviewUrl(brochurePreviewImageUrl)
                .setTransitionName(transitionName)
                .setSourceAdFormat(brochure.getFormat())
                .setSourcePlacement(brochure.getPlacement())
                .setSourceElement("brochure")
                .setSourceFeature("shelf_categories")
                .build(activity);
        // The options bundle carries the shared-element transition from the tapped image.
        startActivity(intent, activityOptions.toBundle());
    }

    @Override
    public void onMoreButtonClicked(CategoryHeaderViewModel categoryTitle) {
        presenter.onCategoryMoreClicked(categoryTitle);
    }

    /**
     * Column count comes from a resource, so it can differ by configuration. With 3 columns, a
     * header spans all 3 and fills its own row, while brochures take 1 span each and sit three to
     * a row.
     */
    private GridLayoutManager createGridLayoutManager() {
        int columns = getResources().getInteger(R.integer.grid_columns);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // category headers (view type 1) span the full row
                return adapter.getItemViewType(position) == 1 ? columns : 1;
            }
        });

        return gridLayoutManager;
    }

    /**
     * Every state sets all four panels, so the first call inflates all the stubs. For example,
     * LOADING shows only the loading panel and hides the grid, empty and error panels.
     */
    private void setViewVisibility(CategoriesViewState state) {
        switch (state) {
            case LIST:
                hideEmptyLoadingView();
                showSwipeRefreshView();
                hideEmptyView();
                hideEmptyErrorView();
                break;
            case EMPTY_ERROR:
                hideEmptyLoadingView();
                hideSwipeRefreshView();
                hideEmptyView();
                showEmptyErrorView();
                break;
            case LOADING:
                showEmptyLoadingView();
                hideSwipeRefreshView();
                hideEmptyView();
                hideEmptyErrorView();
                break;
            case EMPTY:
                hideEmptyLoadingView();
                hideSwipeRefreshView();
                showEmpty();
                hideEmptyErrorView();
                break;
        }
    }

    /**
     * Each show and hide helper inflates its panel on demand and changes visibility only when it
     * differs from the target.
     */
    private void hideEmptyLoadingView() {
        inflateEmptyLoadingView();
        if (emptyLoadingView.getVisibility() != View.GONE) {
            emptyLoadingView.setVisibility(View.GONE);
        }
    }

    private void showEmptyLoadingView() {
        inflateEmptyLoadingView();
        if (emptyLoadingView.getVisibility() != View.VISIBLE) {
            emptyLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void inflateEmptyLoadingView() {
        final View view = getView();
        // The stub is replaced by its layout when inflated, so finding the inflated id means
        // inflation already happened and must not be repeated.
        if (view == null || view.findViewById(R.id.categoryGridLoadingView) != null) {
            //already inflated
            return;
        }
        View loadingStub = view.findViewById(R.id.categoryGridLoadingViewStub);
        emptyLoadingView = (LinearLayout) ((ViewStub) loadingStub).inflate().findViewById(R.id.categoryGridLoadingView);
    }

    private void hideEmptyView() {
        inflateEmptyView();
        if (emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmpty() {
        inflateEmptyView();
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void inflateEmptyView() {
        final View view = getView();
        if (view == null || view.findViewById(R.id.categoryGridEmptyView) != null) {
            //already inflated
            return;
        }
        View emptyStub = view.findViewById(R.id.categoryGridEmptyViewStub);
        emptyView = (LinearLayout) ((ViewStub) emptyStub).inflate().findViewById(R.id.categoryGridEmptyView);
    }

    private void hideEmptyErrorView() {
        inflateEmptyErrorView();
        if (emptyErrorView.getVisibility() != View.GONE) {
            emptyErrorView.setVisibility(View.GONE);
        }
    }

    private void showEmptyErrorView() {
        inflateEmptyErrorView();
        if (emptyErrorView.getVisibility() != View.VISIBLE) {
            emptyErrorView.setVisibility(View.VISIBLE);
            // The error text is set only when the panel goes from hidden to visible, not on
            // repeated error calls.
            errorTextView.setText(R.string.error_no_connection);
        }
    }

    private void inflateEmptyErrorView() {
        final View view = getView();
        if (view == null || view.findViewById(R.id.categoryGridEmptyError) != null) {
            //already inflated
            return;
        }
        View emptyErrorStub = view.findViewById(R.id.categoryGridEmptyErrorStub);
        View inflatedView = ((ViewStub) emptyErrorStub).inflate();
        emptyErrorView = (LinearLayout) inflatedView.findViewById(R.id.categoryGridEmptyError);
        errorTextView = (TextView) inflatedView.findViewById(R.id.categoryGridErrorTextView);

        // The reload button is wired once, at inflation time, to the presenter.
        inflatedView.findViewById(R.id.categoryGridReloadButton).setOnClickListener(v -> presenter.onReloadClicked());
    }

    private void hideSwipeRefreshView() {
        inflateSwipeRefreshView();
        if (swipeRefreshLayout.getVisibility() != View.GONE) {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    private void showSwipeRefreshView() {
        inflateSwipeRefreshView();
        if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void inflateSwipeRefreshView() {
        final View view = getView();
        if (view == null || view.findViewById(R.id.categoryGridPullToRefresh) != null) {
            //already inflated
            return;
        }
        View pullToRefreshStub = view.findViewById(R.id.categoryGridPullToRefreshStub);
        View inflatedView = ((ViewStub) pullToRefreshStub).inflate();

        swipeRefreshLayout = (SwipeRefreshLayout) inflatedView.findViewById(R.id.categoryGridPullToRefresh);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_4,
                R.color.refresh_3,
                R.color.refresh_2,
                R.color.refresh_1
        );
        // A pull hands control to the presenter. The spinner is turned off again by showCategories
        // or showEmptyView.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onSwipeToRefresh());

        // The grid is configured only here, once, and it takes the adapter that initView created
        // just before the first setViewVisibility call.
        recyclerView = inflatedView.findViewById(R.id.categoryGridRecycleView);
        recyclerView.setLayoutManager(createGridLayoutManager());
        recyclerView.addOnScrollListener(new PicassoScrollListener(picasso));
        recyclerView.setAdapter(adapter);

        // Keeps only brochure holders at least 25% visible and maps them to their models on the
        // tracking scheduler. For example, brochure cards at 10%, 30% and 100% yield two models,
        // and a header holder is dropped whatever its visibility. Errors go to Hipster::e.
        ImpressionTrackingUtils.addImpressionTracking(recyclerView, visibilities -> Flowable
                .fromIterable(visibilities)
                .filter((viewHolderWithVisibility -> viewHolderWithVisibility.getViewHolder() instanceof CategoriesBrochureViewHolder && viewHolderWithVisibility.getPercentageVisible() >= 0.25f))
                .map((ViewHolderWithVisibility t) -> ((CategoriesBrochureViewHolder) t.getViewHolder()).getCategoriesViewModel())
                .toList()
                .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                .subscribe(
                        categoryBrochureViewModels -> {
                            // The callback runs on the tracking scheduler, so the presenter field
                            // is checked before use.
                            if (presenter != null) {
                                presenter.onBrochuresVisible(categoryBrochureViewModels);
                            }
                        }, Hipster::e)
        );
    }

    private void initView() {
        if (getView() == null) {
            return;
        }

        // On the first run the adapter is created before LOADING is set. That matters because
        // setting LOADING inflates the grid stub, which attaches this adapter to the recycler.
        if (adapter == null) {
            adapter = new CategoryAdapter(getActivity(), this);
            setViewVisibility(CategoriesViewState.LOADING);
        }
        // Runs on every call, so each time the page becomes visible the presenter initialises
        // again.
        presenter.init();
    }

    /**
     * The four mutually exclusive panel states that setViewVisibility can show.
     */
    private enum CategoriesViewState {
        LIST,
        LOADING,
        EMPTY,
        EMPTY_ERROR
    }
}
