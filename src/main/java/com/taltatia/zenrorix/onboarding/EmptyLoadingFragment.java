/*
 * Fragment that shows only the fragment_empty_loading layout, inflated with attachToRoot false
 * because the fragment manager adds the returned view to the container itself.
 */
package com.taltatia.zenrorix.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.R;

public class EmptyLoadingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty_loading, container, false);
    }
}
