/*
 * Shows the user's favourite brochures as a grid whose content is driven by a
 * FavoritesContract.Presenter. Each lifecycle step is forwarded to the presenter, and the
 * presenter calls back through the show methods to fill the list, show empty suggestions or show
 * the opted-out view. The presenter, adapter and picasso fields are filled in onCreate, and every
 * later callback assumes they are set. setViewVisibility keeps exactly one of the four bound views
 * visible. Brochure cards that become at least a quarter visible are reported back to the
 * presenter as impressions.
 */
package com.taltatia.zenrorix.favorites.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.impression.ImpressionTracker;
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.brochures.BrochuresActivity;
import com.taltatia.zenrorix.cards.BrochureCardWithFavoriteAndLocationViewHolder;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.FavoritesContract;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.util.PicassoScrollListener;
import com.squareup.picasso.Picasso;

import io.reactivex.Flowable;

import java.util.List;

public class FavoriteListFragment extends Fragment implements FavoritesContract.View {

    /**
     * The four bound views are filled in onCreateView and set back to null when the view is
     * destroyed, so code that may run outside that window must check them for null or go through
     * setViewVisibility.
     */
    @BindView(R.id.favoriteListLoadingView)
    View loadingView;

    @BindView(android.R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.favoriteListOptoutView)
    View optOutView;

    @BindView(R.id.emptyContentSuggestions)
    View emptyContentSuggestionsView;

    /**
     * adapter, presenter and picasso are package-private so the members injector in this package
     * can assign them directly.
     */
    FavoritesAdapter adapter;

    private Unbinder unbinder;
    FavoritesContract.Presenter presenter;
    Picasso picasso;

    public static FavoriteListFragment newInstance() {
        return new FavoriteListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter and adapter used on the next lines
        // are null until the component fills them.
        AppDependencyInjection.getComponent(requireActivity()).inject(this);

        presenter.onCreate(this, savedInstanceState);
        // The adapter passes card clicks to the presenter and needs the activity to launch the
        // brochure viewer with a shared-element transition, so both are handed over once here.
        adapter.setPresenter(presenter);
        adapter.setActivity(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_favourite_list, container, false);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        this.recyclerView.setLayoutManager(configGridLayoutManager());
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addOnScrollListener(new PicassoScrollListener(picasso));

        presenter.onCreateView();

        // The tracking lambda runs later on the impression-tracking scheduler, so it reads the
        // presenter through this captured reference and checks it for null.
        final FavoriteListFragment fragment = this;
        // Each batch of visibilities keeps only brochure card holders that are at least 25%
        // visible and reports their view models as one list. For example, cards at 0.30 and 0.10
        // visible yield a one-element list. The view model is the one bindFavorite stored on the
        // holder. Errors are passed to Hipster::e.
        ImpressionTrackingUtils.addImpressionTracking(recyclerView, visibilities ->
                Flowable
                        .fromIterable(visibilities)
                        .filter(visibility -> visibility.getViewHolder() instanceof BrochureCardWithFavoriteAndLocationViewHolder)
                        .filter(visibility -> visibility.getPercentageVisible() >= 0.25f)
                        .map(visibility -> ((BrochureCardWithFavoriteAndLocationViewHolder) visibility.getViewHolder()).getBrochureViewModel())
                        .toList()
                        .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                        .subscribe(brochureViewModels -> {
                            if (fragment.presenter != null) {
                                fragment.presenter.onBrochuresVisible(brochureViewModels);
                            }
                        }, Hipster::e));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading view stays up until the presenter, triggered next, delivers favorites, an
        // empty list or the opt-out state.
        setViewVisibility(FavouriteViewState.LOADING);
        presenter.onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        if (adapter != null) {
            // Makes every row rebind against the adapter's current items each time the fragment
            // resumes.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A hint is forwarded only while the fragment is already resumed. In that case,
        // impressions for the cards on screen are also recorded immediately. The null checks cover
        // a destroyed view and a list without a tracker attached.
        if (isVisibleToUser && isResumed()) {
            presenter.onSetUserVisibleHint();
            if (recyclerView != null) {
                ImpressionTracker impressionTracker = ImpressionTrackingUtils.getImpressionTracker(recyclerView);
                if (impressionTracker != null) {
                    impressionTracker.trackImpressionNow();
                }
            }
        }
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told while the views still exist. The unbinder is then set to null so
        // that onDestroy does not unbind a second time, which would throw.
        presenter.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        // The unbinder is null if onCreateView never ran or onDestroyView already cleared the view
        // fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showOptedOutState() {
        setViewVisibility(FavouriteViewState.OPTOUT);
    }

    @Override
    public void showFavorites(List<ItemWrapperViewModel> favorites) {
        // The diff runs from the adapter's current list to the new one before setItems replaces
        // it. This lets dispatchUpdatesTo send item-level insert, remove, move and change events
        // instead of a full refresh.
        List<ItemWrapperViewModel> oldFavorites = this.adapter.getFavorites();
        FavoritesDiffCallback diffCallback = new FavoritesDiffCallback(oldFavorites, favorites);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        adapter.setItems(favorites);
        diffResult.dispatchUpdatesTo(adapter);

        if (recyclerView != null) {
            final FavoriteListFragment fragment = this;
            // The tracking runs after the grid has laid out the new items. The view may be
            // destroyed by then, so recyclerView is read again and checked for null, and nothing
            // is tracked while the fragment is not visible.
            recyclerView.post(() -> {
                if (fragment.recyclerView != null) {
                    ImpressionTracker impressionTracker = ImpressionTrackingUtils.getImpressionTracker(fragment.recyclerView);
                    if (impressionTracker != null && fragment.isVisible()) {
                        impressionTracker.trackImpressionNow();
                    }
                }
            });
        }
        setViewVisibility(FavouriteViewState.LIST);
    }

    @Override
    public void showEmptyFavorites() {
        // clear empties the adapter's current list in place, and notifyDataSetChanged then tells
        // the grid that every row is gone.
        this.adapter.clear();
        this.adapter.notifyDataSetChanged();
        setViewVisibility(FavouriteViewState.EMPTY);
        switchToEmptyFragment();
    }

    @Override
    public void showOverflowFavorite(String title, List<BrochureViewModel> brochures) {
        BrochuresActivity.launchWithoutFavoriteStatus(title, brochures, "Ticker", getActivity());
    }

    @Override
    public void showMallLocation(long mallId) {
        // getActivity returns null once the fragment is detached, in which case nothing is opened.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            StoreFinderActivity.openStoreFinderShowingMall(activity, (int) mallId);
        }
    }

    @Override
    public void showRetailerLocation(long mallId, String retailerKey) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(activity, mallId, retailerKey);
        }
    }

    private GridLayoutManager configGridLayoutManager() {
        final Context context = getContext();
        if (context == null) {
            // Without a context, null is handed to setLayoutManager.
            return null;
        }

        final int columns = context.getResources().getInteger(R.integer.grid_columns);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columns);

        // With grid_columns at 3, a header takes all three spans of its row and each favorite
        // takes one span, so favorites fill rows of three below each header.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    int viewType = adapter.getItemViewType(position);
                    if (viewType == FavoritesAdapter.VIEW_TYPE_HEADER) {
                        return columns; // Header spans all columns
                    } else {
                        return 1; // Favorite spans one column
                    }
                } catch (IndexOutOfBoundsException iobe) {
                    // The position may no longer exist in the current item list
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    private void setViewVisibility(FavouriteViewState state) {
        // Before onCreateView and after onDestroyView the bound fields are null, so a state
        // requested then is dropped, for example an opt-out shown before the view exists.
        if (getView() == null) {
            return;
        }

        // Each case sets all four views, so the result does not depend on the previous state.
        switch (state) {
            case LIST:
                this.loadingView.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
                this.optOutView.setVisibility(View.GONE);
                this.emptyContentSuggestionsView.setVisibility(View.GONE);
                break;
            case LOADING:
                this.loadingView.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.GONE);
                this.optOutView.setVisibility(View.GONE);
                this.emptyContentSuggestionsView.setVisibility(View.GONE);
                break;
            case EMPTY:
                this.loadingView.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.GONE);
                this.optOutView.setVisibility(View.GONE);
                this.emptyContentSuggestionsView.setVisibility(View.VISIBLE);
                break;
            case OPTOUT:
                this.loadingView.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.GONE);
                this.optOutView.setVisibility(View.VISIBLE);
                this.emptyContentSuggestionsView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The empty content is a child fragment placed in the emptyContentSuggestions container under
     * the tag tag_emptylist. replace swaps out any earlier instance, and commitAllowingStateLoss
     * does not throw when this runs after state was saved.
     */
    private void switchToEmptyFragment() {
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.emptyContentSuggestions,
                        GenericEmptyFragment.newFavoritesEmptyFragmentInstance(),
                        "tag_emptylist")
                .commitAllowingStateLoss();
    }

    private enum FavouriteViewState {
        LIST, LOADING, EMPTY, OPTOUT
    }

}
