/*
 * Hosts the program chooser: the fragment forwards list taps, the custom-card button and search
 * text to the injected presenter, and renders what it sends back through the
 * LoyaltyProgramsContract.View methods, while navigation and the title go to the host activity
 * through ContainerActions. Order matters: the host is captured in onAttach, injection runs in
 * onCreate, and the presenter is bound in onViewCreated with any program restored from saved
 * state. The selected program survives recreation by being written to the Bundle in
 * onSaveInstanceState and read back in onViewCreated.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.ChooseNewLoyaltyProgramResumed;

import java.util.List;

import javax.inject.Inject;

/**
 * The programs a new card can be added for, filtered by the typed name, and the way to a custom
 * card. The host activity must implement ContainerActions.
 */
public class ChooseNewLoyaltyProgramFragment extends Fragment implements LoyaltyProgramsContract.View,
        LoyaltyProgramAdapter.OnClickListener {

    /**
     * Bundle key under which the presenter's selected program is saved and later restored.
     */
    private static final String KEY_SELECTED_PROGRAM = "KEY_SELECTED_PROGRAM";

    @Inject
    LoyaltyProgramsContract.Presenter presenter;

    @Inject
    LoyaltyProgramAdapter adapter;

    @Inject
    TrackingEventNotifier trackingEventNotifier;

    private View progress;
    private ContainerActions containerActions;

    public static ChooseNewLoyaltyProgramFragment newInstance() {
        return new ChooseNewLoyaltyProgramFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onViewCreated uses presenter and adapter.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ContainerActions.
        containerActions = (ContainerActions) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_loyalty_program, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because showProgress and hideProgress toggle it after the view is built.
        progress = view.findViewById(android.R.id.progress);
        RecyclerView programs = view.findViewById(R.id.rvLoyaltyPrograms);
        programs.setLayoutManager(new LinearLayoutManager(getActivity()));
        programs.setAdapter(adapter);
        adapter.setOnClickListener(this);
        view.findViewById(R.id.addCustomCard).setOnClickListener(v -> presenter.onAddCustomCardClicked());
        ((EditText) view.findViewById(R.id.programSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sends the whole current text to the
                // presenter; an empty field sends "".
                presenter.onQuery(s.toString());
            }
        });

        // Only a recreated fragment has saved state; on a first start the presenter gets null.
        LoyaltyProgramViewModel previouslySelected = savedInstanceState != null
                ? savedInstanceState.getParcelable(KEY_SELECTED_PROGRAM)
                : null;
        // Bound last, after the listeners are in place, so anything the presenter shows at once
        // finds the list and adapter ready.
        presenter.onViewCreated(this, previouslySelected);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume rather than once, so it is reapplied whenever the fragment comes back
        // to the front.
        containerActions.setTitleText(R.string.loyalty_cards_choose_program_title);
        trackingEventNotifier.notifyEvent(new ChooseNewLoyaltyProgramResumed());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever the presenter reports, null included, goes into the Bundle for onViewCreated to
        // read back.
        outState.putParcelable(KEY_SELECTED_PROGRAM, presenter.getSelectedLoyaltyProgramToSaveInstanceState());
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of this view before the platform tears the view down.
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onClick(LoyaltyProgramViewModel program) {
        presenter.onAddCardClicked(program);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Guarded for a call before onViewCreated has set progress.
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayAvailableCards(List<LoyaltyProgramViewModel> loyaltyPrograms) {
        // A null list is allowed; the adapter then shows nothing.
        adapter.setLoyaltyPrograms(loyaltyPrograms);
    }

    @Override
    public void showAddCustomCardScreen() {
        containerActions.showAddCustomCardScreen();
    }

    @Override
    public void showAddCardScreen(LoyaltyProgramViewModel selectedProgram) {
        containerActions.showAddCardScreen(selectedProgram);
    }

    /**
     * Implemented by the activity that hosts the add-card flow.
     */
    public interface ContainerActions {

        void showAddCardScreen(LoyaltyProgramViewModel program);

        void showAddCustomCardScreen();

        void setTitleText(int titleId);
    }
}
