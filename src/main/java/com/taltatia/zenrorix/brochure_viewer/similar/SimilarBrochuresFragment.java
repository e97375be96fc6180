/*
 * Shows a grid of brochures similar to one related brochure, using a presenter that pushes results
 * back through showPages. createInstance stores the brochure id and the source string in the
 * fragment arguments. onCreate injects the presenter and Picasso, then gives the presenter this
 * view and the id. onCreateView builds the grid and the adapter, and later lifecycle calls go on
 * to the presenter. showPages writes to the adapter, so it must not run before onCreateView has
 * created the adapter.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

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
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class SimilarBrochuresFragment extends Fragment implements SimilarBrochures.View{

    /**
     * Keys for the argument bundle; createInstance and the reads in onCreate and onCreateView must
     * use the same keys.
     */
    private static final String EXTRA_RELATED_BROCHURE_ID = "extraRelatesBrochureId";
    private static final String EXTRA_SOURCE = "extraSource";

    @Inject
    SimilarBrochures.Presenter presenter;

    SimilarBrochuresAdapter adapter;

    @Inject
    Picasso picasso;

    private SimilarBrochuresAdapter.SimilarBrochureClickListener similarBrochureClickListener;

    public static SimilarBrochuresFragment createInstance(long brochureId, String source) {
        SimilarBrochuresFragment fragment = new SimilarBrochuresFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(EXTRA_RELATED_BROCHURE_ID, brochureId);
        arguments.putString(EXTRA_SOURCE, source);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity becomes the click listener only if it implements the interface;
        // otherwise the field stays null and the adapter ignores clicks.
        if (context instanceof SimilarBrochuresAdapter.SimilarBrochureClickListener) {
            similarBrochureClickListener = (SimilarBrochuresAdapter.SimilarBrochureClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter field used on the next line is only
        // set by it.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
        presenter.onCreate(this, getArguments().getLong(EXTRA_RELATED_BROCHURE_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_similar_brochures, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.shelfPagesOverviewRecycler);
        // The column count comes from an integer resource, so it can differ between device
        // configurations.
        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(getActivity(), getActivity().getResources().getInteger(R.integer.grid_columns));
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built each time the view is created. It takes the source string from
        // the arguments, which are always set when the fragment comes from createInstance.
        adapter = new SimilarBrochuresAdapter(picasso, getArguments().getString(EXTRA_SOURCE));
        recyclerView.setAdapter(adapter);
        // onAttach runs before onCreateView, so any listener taken from the host is already known
        // here.
        adapter.setSimilarBrochureClickListener(similarBrochureClickListener);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void showPages(List<SimilarBrochuresViewModel> similarBrochures) {
        adapter.setItems(similarBrochures);
    }
}
