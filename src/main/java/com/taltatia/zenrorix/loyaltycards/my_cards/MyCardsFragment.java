/*
 * Shows the user's loyalty cards in a vertical list and forwards lifecycle and user actions to the
 * injected presenter, which drives the fragment back through the MyCardsContract.View methods.
 * Dependencies are injected in onCreate and views are bound in onCreateView. In onViewCreated the
 * list is wired up and the fragment is handed to the presenter; onDestroyView undoes this. The
 * hosting activity must implement ViewContainerActions, which receives the empty-state and
 * synchronizing changes. A tap opens the card detail through the presenter, and a long press asks
 * for confirmation before deleting.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.DividerItemDecoration;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class MyCardsFragment extends Fragment implements MyCardsContract.View, MyLoyaltyCardsAdapter.OnClickListener {

    /**
     * Bound in onCreateView and set to null by unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.rvMyCards)
    RecyclerView myCards;

    @BindView(android.R.id.progress)
    ProgressBar progress;

    @Inject
    MyLoyaltyCardsAdapter myLoyaltyCardsAdapter;

    @Inject
    MyCardsContract.Presenter presenter;

    private Unbinder unbinder;

    /**
     * The context passed to onAttach, cast to the callback interface the host must implement.
     */
    private ViewContainerActions viewContainerActions;


    public static MyCardsFragment newInstance() {
        return new MyCardsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, so the adapter and presenter exist when
        // onViewCreated uses them.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_cards_mycards, container, false);
        // The returned unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myCards.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // content changes need not trigger a relayout of the list itself.
        myCards.setHasFixedSize(true);
        myCards.addItemDecoration(new DividerItemDecoration(
                ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.list_item_my_cards_divider, null)));
        myCards.setAdapter(myLoyaltyCardsAdapter);
        // Taps and long presses come back to this fragment through onClick and onLongPress.
        myLoyaltyCardsAdapter.setOnClickListener(this);

        // Called last, so the list and adapter are ready before the presenter starts pushing data.
        presenter.onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ViewContainerActions.
        this.viewContainerActions = (ViewContainerActions) context;
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, while the bound views are still set. unbind then sets
        // myCards and progress to null.
        presenter.onViewDestroyed();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showGenericCardLoadError() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, and then no toast is shown.
        if (activity != null) {
            StyledToast.makeText(activity, StyledToast.ERROR, R.string.get_my_cards_error,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCardSyncError() {
        View view = getView();
        if (view != null) {
            // setDuration overrides the length passed to make, giving 7000 milliseconds. The retry
            // action asks the presenter to refresh.
            Snackbar.make(view, R.string.loyalty_cards_sync_error, Toast.LENGTH_SHORT)
                    .setDuration(7000)
                    .setAction(R.string.loyalty_cards_sync_retry, v -> {
                        presenter.refresh();
                    }).show();
        }
    }

    @Override
    public void showMyLoyaltyCards(List<MyCardViewModel> cardList) {
        myLoyaltyCardsAdapter.setMyLoyaltyCards(cardList);
    }

    @Override
    public void hideEmptyView() {
        // Without a root view, neither the local empty view nor the container is updated.
        View containerFragmentRootView = getView();
        if (containerFragmentRootView != null) {
            setEmptyViewVisibility(containerFragmentRootView, View.GONE);

            viewContainerActions.hideEmptyView();
        }
    }

    @Override
    public void showListView() {
        // Changes visibility only when needed. The empty view is left alone here; hideEmptyView
        // handles it.
        if (myCards.getVisibility() != View.VISIBLE) {
            myCards.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        View containerFragmentRootView = getView();
        if (containerFragmentRootView != null) {
            setEmptyViewVisibility(containerFragmentRootView, View.VISIBLE);

            // The list is hidden at the same time the empty view is shown, and the host is
            // notified as well.
            myCards.setVisibility(View.GONE);

            viewContainerActions.showEmptyView();
        }
    }

    @Override
    public void onClick(MyCardViewModel loyaltyCard) {
        presenter.onItemSelected(loyaltyCard);
    }

    @Override
    public void onLongPress(MyCardViewModel loyaltyCard) {
        // A card is deleted only through the positive button; the negative button just dismisses
        // the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.loyalty_cards_delete_card_message)
                .setTitle(R.string.loyalty_cards_delete_card_title)
                .setPositiveButton(R.string.loyalty_cards_delete_card_positive, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    presenter.onDeleteConfirmed(loyaltyCard);

                }).setNegativeButton(R.string.loyalty_cards_delete_card_negative, (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        // The dialog is shown before styling because getButton returns its buttons only once the
        // dialog has been shown.
        dialog.show();
        final Resources resources = getResources();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.steel));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.steel80));
    }

    @Override
    public void showCardDetail(MyCardViewModel card) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MyCardActivity.launch(activity, card);
        }
    }

    /**
     * Does nothing when no empty view is found or when it already has the requested visibility.
     */
    private void setEmptyViewVisibility(View containerFragmentRootView, int visibility) {
        View emptyView = getEmptyView(containerFragmentRootView);
        if (emptyView != null && emptyView.getVisibility() != visibility) {
            emptyView.setVisibility(visibility);
        }
    }

    /**
     * Prefers the view with the stub id when it exists, and otherwise uses the one with id
     * emptyLoyaltyCards. Returns null if neither exists under the given root.
     */
    private View getEmptyView(View containerFragmentRootView) {
        View stubImportEmptyInbox = findEmptyViewStub(containerFragmentRootView);
        return isEmptyViewStubShown(containerFragmentRootView)
                ? stubImportEmptyInbox
                : containerFragmentRootView.findViewById(R.id.emptyLoyaltyCards);
    }

    private boolean isEmptyViewStubShown(View containerFragmentRootView) {
        return findEmptyViewStub(containerFragmentRootView) != null;
    }

    private View findEmptyViewStub(View containerFragmentRootView) {
        return containerFragmentRootView.findViewById(R.id.stubImportEmptyLoyaltyCards);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Checked because progress is null after onDestroyView has unbound the views.
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideSyncInProgress() {
        // The sync state is shown by the host activity, not by this fragment.
        viewContainerActions.hideSynchronizing();
    }

    @Override
    public void showSyncInProgress() {
        viewContainerActions.showSynchronizing();
    }

    @Override
    public void showError(String errorMessage) {
        // Shows a message supplied by the presenter, unlike showGenericCardLoadError, which uses a
        // fixed string.
        StyledToast.makeText(getActivity(), StyledToast.ERROR, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callbacks the hosting activity must provide; onAttach casts the context to this type.
     */
    public interface ViewContainerActions {

        void showEmptyView();

        void hideEmptyView();

        void hideSynchronizing();

        void showSynchronizing();
    }

}
