/*
 * Offers the location choice step of the onboarding tour. Injection happens in onCreate, and
 * onCreateView inflates the layout and binds views through ButterKnife. It then fills a background
 * grid of brochures scrolled toward its last item, behind a container that swallows touches. Each
 * of the two buttons first checks that Google Play Services is available. If it is, the click is
 * forwarded to the hosting activity, which reaches this fragment as a TourFragmentContainer.
 * Otherwise the user gets either a resolution dialog or a toast. The view binding is released in
 * onDestroyView.
 */
package com.taltatia.zenrorix.onboarding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class TourUserLocationPreferenceFragment extends Fragment {

    /**
     * Request code handed to the Play Services error dialog so the hosting activity can tell which
     * request the resolution flow's result belongs to.
     */
    private static final int FIX_PLAY_SERVICES_REQUEST_CODE = 1;

    /**
     * Set in onAttach only when the activity implements TourFragmentContainer; otherwise it stays
     * null.
     */
    private TourFragmentContainer tourFragmentContainer;

    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView releases it.
     */
    private Unbinder unbinder;

    @BindView(R.id.backgroundBrochures)
    RecyclerView backgroundBrochuresRecyclerView;

    @BindView(R.id.locationContainer)
    LinearLayout locationContainer;

    public static TourUserLocationPreferenceFragment newInstance() {
        return new TourUserLocationPreferenceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDependencyInjection.getComponent(requireContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_location_request_page, container, false);
        // Must run before the lines below, since locationContainer and
        // backgroundBrochuresRecyclerView are only filled in by this bind.
        unbinder = ButterKnife.bind(this, view);
        // Consume touches so they don't reach the brochures behind the container
        locationContainer.setOnTouchListener((v, event) -> true);
        initBackgroundBrochures();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check means a repeated call, or one made when binding never happened, does
        // nothing. Clearing the field drops the binding's reference to the fragment.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast uses getActivity() rather than the context argument, so the interface is
        // checked on the hosting activity.
        if (getActivity() instanceof TourFragmentContainer) {
            tourFragmentContainer = (TourFragmentContainer) getActivity();
        }
    }

    @OnClick(R.id.locationFragmentDeviceLocation)
    public void onRequestDeviceLocationClick() {
        // Both buttons follow the same rule: delegate only when Play Services reports SUCCESS, and
        // show the error path otherwise.
        if (isGoogleApiAvailable()) {
            tourFragmentContainer.requestDeviceLocation();
        } else {
            showPlayServicesError();
        }
    }

    @OnClick(R.id.locationFragmentManualLocation)
    public void onManualLocationClick() {
        if (isGoogleApiAvailable()) {
            tourFragmentContainer.requestManualLocation();
        } else {
            showPlayServicesError();
        }
    }

    /**
     * Any status other than ConnectionResult.SUCCESS counts as unavailable, including statuses
     * such as an outdated version.
     */
    private boolean isGoogleApiAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS;
    }

    private void showPlayServicesError() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // The status is queried again here to get the specific error code that decides between a
        // dialog and a toast.
        int errorCode = apiAvailability.isGooglePlayServicesAvailable(getContext());
        // Errors the user can resolve get the Play Services dialog, which can lead to installing
        // or updating. All other errors only show a long toast.
        if (apiAvailability.isUserResolvableError(errorCode)) {
            Dialog dialog = apiAvailability.getErrorDialog(getActivity(), errorCode, FIX_PLAY_SERVICES_REQUEST_CODE);
            dialog.show();
        } else {
            Toast.makeText(getContext(), "Unable to connect to Google Play Services", Toast.LENGTH_LONG).show();
        }
    }

    private void initBackgroundBrochures() {
        backgroundBrochuresRecyclerView.setHasFixedSize(true);
        // The column count comes from resources, so it can differ by configuration, and the
        // spacing decoration uses that same count.
        int spanCount = getResources().getInteger(R.integer.background_brochures_grid_columns);
        OnboardingGridLayoutManager gridLayoutManager = new OnboardingGridLayoutManager(getActivity(), spanCount);
        // getDimension returns pixels as a float, and the cast truncates, so 12.75 becomes 12.
        backgroundBrochuresRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, (int) getResources().getDimension(R.dimen.background_brochures_spacing), false, 0));
        backgroundBrochuresRecyclerView.setLayoutManager(gridLayoutManager);
        OnboardingBackgroundBrochuresAdapter backgroundBrochuresAdapter = new OnboardingBackgroundBrochuresAdapter();
        backgroundBrochuresRecyclerView.setAdapter(backgroundBrochuresAdapter);
        // Scrolls smoothly toward the last item, animating the background grid behind the location
        // container.
        backgroundBrochuresRecyclerView.smoothScrollToPosition(backgroundBrochuresAdapter.getItemCount() - 1);
    }

}
