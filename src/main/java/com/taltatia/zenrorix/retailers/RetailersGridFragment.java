/*
 * Grid screen listing retailers. It holds no loading logic: it forwards each lifecycle step and
 * user action to the injected Retailers.Presenter, which answers through the Retailers.View
 * methods. onCreate injects the fragment and registers it with the presenter. onCreateView builds
 * the swipe-refresh grid, the adapter and the reload button, then tells the presenter the views
 * exist. Four states (content, loading, network error, empty) are shown by toggling five views,
 * and each show method makes one state visible. Adapter callbacks carry a position, which is
 * mapped back to a model through the adapter's current list.
 */
package com.taltatia.zenrorix.retailers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.brochures.BrochuresActivity;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RetailersGridFragment extends Fragment implements Retailers.View, RetailersGridAdapter.StoreGridCardListener {

    private SwipeRefreshLayout swipeToRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout errorView;
    private LinearLayout emptyView;
    private LinearLayout loadingView;

    @Inject
    Retailers.Presenter retailersPresenter;

    @Inject
    TrackingEventNotifier trackingEventNotifier;

    private RetailersGridAdapter retailersGridAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter call below, because retailersPresenter stays null until
        // Dagger fills it.
        AppDependencyInjection.getComponent(getActivity()).inject(this);

        retailersPresenter.onCreate(this);
        
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.brochure_recyclerview, container, false);

        swipeToRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.brochureGridPullToRefresh);
        swipeToRefreshLayout.setColorSchemeResources(R.color.refresh_4, R.color.refresh_3, R.color.refresh_2, R.color.refresh_1);
        swipeToRefreshLayout.setOnRefreshListener(() -> retailersPresenter.onSwipeToRefresh());

        recyclerView = (RecyclerView) rootView.findViewById(R.id.brochureGridView);
        // The column count comes from a resource integer, so it can differ per screen
        // configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.grid_columns)));
        retailersGridAdapter = new RetailersGridAdapter(getActivity(), this);
        recyclerView.setAdapter(retailersGridAdapter);

        rootView.findViewById(R.id.reload_button).setOnClickListener(view -> retailersPresenter.onReloadButtonPressed());

        errorView = (LinearLayout) rootView.findViewById(R.id.brochureGridErrorView);
        emptyView = (LinearLayout) rootView.findViewById(R.id.brochureGridEmptyView);
        loadingView = (LinearLayout) rootView.findViewById(R.id.brochureGridLoadingView);

        // Called last, so any View call the presenter makes in response finds every view field and
        // the adapter already set.
        retailersPresenter.onCreateView();

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        retailersPresenter.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        retailersPresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        retailersPresenter.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        retailersPresenter.onDestroy();
    }

    @Override
    public void onCardClick(RetailersViewModel retailersViewModel) {
        retailersPresenter.onCardClick(retailersViewModel);
    }

    @Override
    public void onCardFavoriteClick(int position, boolean isFavorite) {
        // The position is an index into the adapter's current list, so it refers to whatever list
        // the last setData installed.
        RetailersViewModel retailersViewModel = retailersGridAdapter.getData().get(position);
        retailersPresenter.onCardFavoriteClick(retailersViewModel);
    }

    @Override
    public void onCardLocationClick(int position) {
        RetailersViewModel retailersViewModel = retailersGridAdapter.getData().get(position);
        retailersPresenter.onCardLocationClicked(retailersViewModel);
    }

    @Override
    public void showRetailers(List<RetailersViewModel> retailersViewModels) {
        swipeToRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // Ends the pull-to-refresh spinner. The error and empty states do the same, so a swipe
        // refresh ends whichever way the load turns out.
        swipeToRefreshLayout.setRefreshing(false);
        retailersGridAdapter.setData(retailersViewModels);
    }

    @Override
    public void startBrochuresActivity(String shopName, ArrayList<BrochureViewModel> brochures) {
        // Passes the shop name and brochure list through unchanged, tagged with the
        // "PublishersScreen" label.
        BrochuresActivity.launch(shopName, brochures, "PublishersScreen", getActivity());
    }

    @Override
    public void showLoadingIndication() {

        // When no Activity is attached, this call changes nothing.
        if(getActivity() != null) {
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            swipeToRefreshLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openMallDetailFragment(long mallId) {
        // The cast keeps the low 32 bits of the id, so ids within int range pass unchanged.
        StoreFinderActivity.openStoreFinderShowingMall(getActivity(), (int) mallId);
    }

    @Override
    public void openBrochureRetailerDetails(long shopOrMall, String brochureID) {
        StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(getActivity(), shopOrMall, brochureID, "RetailerStoresMapScreen");
    }

    @Override
    public void notifyUpdate() {
        // Redraws through the RecyclerView's adapter, which is retailersGridAdapter, and keeps the
        // list as it is. Each visible card then reruns its favorite lookup.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showNetworkErrorView() {
        errorView.setVisibility(View.VISIBLE);
        swipeToRefreshLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        swipeToRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        swipeToRefreshLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        swipeToRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startBrochureViewer(BrochureViewModel brochureViewModel) {
        // The brochure id, page count and dynamic flag come from the model. The page type is the
        // same "PublishersScreen" label used for BrochuresActivity.
        startActivity(new BrochureViewerIntentBuilder()
                .setBrochureId(brochureViewModel.getId())
                .setPageCount(brochureViewModel.getPageCount())
                .setPageType("PublishersScreen")
                .setDynamicBrochure(brochureViewModel.isDynamic())
                .build(getActivity()));
    }

}
