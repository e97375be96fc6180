/*
 * Connects TourUserLocationPreferenceFragment to its layout. The constructor looks up the two view
 * fields and the two buttons, and each button gets a debouncing click listener that calls the
 * matching fragment method. The buttons are kept in fields so that unbind can detach their
 * listeners. unbind nulls every reference, and a second call throws.
 */
package com.taltatia.zenrorix.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class TourUserLocationPreferenceFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a repeated unbind is detected.
     */
    private TourUserLocationPreferenceFragment target;

    private View locationFragmentDeviceLocationView;
    private View locationFragmentManualLocationView;

    public TourUserLocationPreferenceFragment_ViewBinding(final TourUserLocationPreferenceFragment target, View source) {
        this.target = target;

        // Fails with an exception if the id is absent or the view has a different type. The quoted
        // text names the field in that error message.
        target.backgroundBrochuresRecyclerView = Utils.findRequiredViewAsType(source, R.id.backgroundBrochures, "field 'backgroundBrochuresRecyclerView'", RecyclerView.class);
        target.locationContainer = Utils.findRequiredViewAsType(source, R.id.locationContainer, "field 'locationContainer'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.locationFragmentDeviceLocation, "method 'onRequestDeviceLocationClick'");
        locationFragmentDeviceLocationView = view;
        // The debouncing listener suppresses a second click that arrives in quick succession, so
        // one tap cannot trigger two location requests.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestDeviceLocationClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.locationFragmentManualLocation, "method 'onManualLocationClick'");
        locationFragmentManualLocationView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onManualLocationClick();
            }
        });
    }

    @Override
    public void unbind() {
        TourUserLocationPreferenceFragment target = this.target;
        // Calling unbind twice is an error here, which is why the fragment clears its Unbinder
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backgroundBrochuresRecyclerView = null;
        target.locationContainer = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the fragment, alive.
        locationFragmentDeviceLocationView.setOnClickListener(null);
        locationFragmentDeviceLocationView = null;
        locationFragmentManualLocationView.setOnClickListener(null);
        locationFragmentManualLocationView = null;
    }
}
