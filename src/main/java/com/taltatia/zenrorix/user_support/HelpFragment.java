/*
 * Shows the help screen's two buttons and forwards taps to the hosting activity through
 * HelpContainer. onAttach stores the activity as the container and refuses any host that lacks the
 * interface. ButterKnife wires the buttons to the click methods in onCreateView and unwires them
 * in onDestroyView.
 */
package com.taltatia.zenrorix.user_support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

public class HelpFragment extends Fragment {

    private Unbinder unbinder;
    private HelpContainer container;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after onAttach, so the host activity has already been checked when the
        // component injects this fragment.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_center, container, false);

        // The returned Unbinder is kept so that onDestroyView can detach the click listeners from
        // this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // The check runs before super.onAttach, so a host without HelpContainer fails here with an
        // IllegalArgumentException.
        if (!(getActivity() instanceof HelpContainer)) {
            throw new IllegalArgumentException("Parent activity must implement HelpContainer");
        }
        this.container = (HelpContainer) getActivity();

        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null if onCreateView never ran, and this check prevents a
        // NullPointerException in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.helpCenterButton)
    void openHelpCenter() {
        // container is set in onAttach and is not cleared in this class. A click with no container
        // set is ignored.
        if (container != null) {
            container.openHelpCenter();
        }
    }

    @OnClick(R.id.createTicketButton)
    void openContactUs() {
        if (container != null) {
            container.openContactUs();
        }
    }

}
