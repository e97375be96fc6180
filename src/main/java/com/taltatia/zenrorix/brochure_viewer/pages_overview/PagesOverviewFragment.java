/*
 * Stores the page previews in the fragment arguments, injects the presenter and adapter in
 * onCreate and hands the presenter this view with the pages. onCreateView sets up a grid whose
 * column count comes from a resource and attaches the adapter before telling the presenter the
 * view exists. Later lifecycle steps are forwarded to the presenter, which calls back showPages
 * and scrollToIndex.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the page previews of a brochure as a grid, scrolled to the highlighted page, and passes
 * its lifecycle on to the injected presenter. A tapped page goes to the host activity when it
 * implements PagesOverviewCoverAdapter.PagePreviewClickListener.
 */
public class PagesOverviewFragment extends Fragment implements PagesOverview.View {

    private static final String EXTRA_PAGES = "extraPages";

    @Inject
    PagesOverview.Presenter presenter;
    @Inject
    PagesOverviewCoverAdapter adapter;

    private RecyclerView recyclerView;
    private PagesOverviewCoverAdapter.PagePreviewClickListener coverClickListener;

    /**
     * The previews travel in the arguments bundle, which the framework keeps when it recreates the
     * fragment; putParcelableArrayList requires PagePreviewViewModel to be Parcelable.
     */
    public static PagesOverviewFragment createInstance(ArrayList<PagePreviewViewModel> pages) {
        PagesOverviewFragment fragment = new PagesOverviewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(EXTRA_PAGES, pages);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken only when the host implements it; otherwise it stays null and the
        // adapter gets null.
        if (context instanceof PagesOverviewCoverAdapter.PagePreviewClickListener) {
            coverClickListener = (PagesOverviewCoverAdapter.PagePreviewClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDependencyInjection.getComponent(getActivity()).inject(this);
        // A missing list is replaced by an empty one, so the presenter never receives null.
        ArrayList<PagePreviewViewModel> pages = getArguments().getParcelableArrayList(EXTRA_PAGES);
        presenter.onCreate(this, pages != null ? pages : new ArrayList<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pages_overview, container, false);
        recyclerView = view.findViewById(R.id.shelfPagesOverviewRecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.grid_columns)));
        // onAttach runs before onCreateView, so the listener is already known here.
        adapter.setCoverClickListener(coverClickListener);
        recyclerView.setAdapter(adapter);
        // Called last, so the recycler and adapter are in place when the presenter shows pages or
        // scrolls.
        presenter.onCreateView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // On the way down the presenter is told before the superclass, the reverse of onStart and
        // onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showPages(List<PagePreviewViewModel> pages) {
        adapter.setItems(pages);
    }

    @Override
    public void scrollToIndex(int index) {
        // Skips scrolling when called before onCreateView has set the recycler.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(index);
        }
    }
}
