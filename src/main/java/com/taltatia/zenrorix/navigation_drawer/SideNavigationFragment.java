/*
 * Shows the side navigation drawer and acts as the passive view of a SideNavigation presenter. In
 * onCreate it injects its presenter and Picasso. In onCreateView it builds the header views, the
 * entry list and one indeterminate progress dialog, and in onViewCreated it hands itself to the
 * presenter. List clicks and the logout confirmation go to the presenter, which calls back the
 * show, set and open methods to fill the header, replace the entries or start other activities.
 * The progress dialog is closed by the next item list, by an error toast or when the view is
 * destroyed.
 */
package com.taltatia.zenrorix.navigation_drawer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.interests.InterestsSettingsActivity;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuFragment;
import com.taltatia.zenrorix.settings_screen.SettingsActivity;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.user_location.LocationActivity;
import com.taltatia.zenrorix.user_support.HelpActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The side navigation drawer: the signed-in user's photo, name and e-mail, the current address
 * and the entries of SideNavigationListGenerator. The presenter decides what a click does.
 */
public class SideNavigationFragment extends Fragment implements SideNavigation.View {

    @Inject
    SideNavigation.Presenter presenter;

    @Inject
    Picasso picasso;

    private SideNavigationRecyclerAdapter adapter;
    private ImageView photoView;
    private TextView nameView;
    private TextView emailView;
    private TextView addressView;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onViewCreated and any list click reach the presenter
        // field; getActivity() supplies the context for the component lookup.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_side_navigation, container, false);
        photoView = view.findViewById(R.id.sideNavigationPhoto);
        nameView = view.findViewById(R.id.sideNavigationName);
        emailView = view.findViewById(R.id.sideNavigationEmail);
        addressView = view.findViewById(R.id.sideNavigationAddress);

        final RecyclerView list = view.findViewById(R.id.sideNavigationList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter per view; every click is forwarded to the presenter with the clicked
        // entry, so the fragment holds no click logic of its own.
        adapter = new SideNavigationRecyclerAdapter();
        adapter.setItemClickListener(entry -> presenter.onEntryClicked(entry));
        list.setAdapter(adapter);

        // One dialog per view, reused by every showProgressDialog call; it is indeterminate, so
        // only a message and a spinner are shown, never a percentage.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setIndeterminate(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after all view fields above are set, so the presenter may call the set and show
        // methods at once.
        presenter.onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is notified before the superclass pauses, the reverse of the order used in
        // onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The presenter hears of the teardown first; the dialog is then dismissed so it does not
        // stay shown after the view it belongs to is gone.
        presenter.onDestroyView();
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showNavigationItems(List<SideNavigationItemViewModel> items) {
        // A new list ends a pending login or logout.
        progressDialog.dismiss();
        // notifyDataSetChanged redraws every row, since the adapter receives a whole new list with
        // no finer change information.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openStorefinder() {
        startActivity(new Intent(getActivity(), StoreFinderActivity.class));
    }

    @Override
    public void openSetLocation() {
        // The host activity gets the result, as from the extras menu.
        requireActivity().startActivityForResult(new Intent(getActivity(), LocationActivity.class),
                HomeExtraMenuFragment.REQUEST_SET_LOCATION);
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @Override
    public void openHelpCenter() {
        startActivity(new Intent(getActivity(), HelpActivity.class));
    }

    @Override
    public void openInterestsSettings() {
        startActivity(new Intent(getActivity(), InterestsSettingsActivity.class));
    }

    @Override
    public void openLoyaltyCards(boolean requiresLogin) {
        // Opens the login screen when the presenter says a login is needed first, otherwise the
        // cards screen directly.
        startActivity(new Intent(getActivity(), requiresLogin ? LoyaltyCardsLoginActivity.class : LoyaltyCardsActivity.class));
    }

    @Override
    public void showLogoutConfirmation() {
        // Logout runs only from the positive button; the negative button just closes the dialog
        // and nothing reaches the presenter.
        new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.alert_message_logout)
                .setTitle(R.string.title_logout)
                .setPositiveButton(R.string.title_logout, (dialog, which) -> {
                    dialog.dismiss();
                    presenter.logout();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void showProgressDialog(String message) {
        // The message is set before show, so the same dialog can be reused with a different login
        // or logout text each time.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void showLoginOrLogoutError(String errorMessage) {
        progressDialog.dismiss();
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearUserInfo() {
        // Clears the header fields filled by setFullName, setEmail and setPhotoUrl; the address
        // line is left as it is.
        nameView.setText("");
        emailView.setText("");
        photoView.setImageDrawable(null);
    }

    @Override
    public void displayAddressLine(String addressLine) {
        addressView.setText(addressLine);
    }

    @Override
    public void setFullName(String fullName) {
        nameView.setText(fullName);
    }

    @Override
    public void setEmail(String email) {
        emailView.setText(email);
    }

    @Override
    public void setPhotoUrl(Uri photoUrl) {
        // A null url clears the image instead of being passed to Picasso; otherwise Picasso loads
        // the image asynchronously into the view.
        if (photoUrl == null) {
            photoView.setImageDrawable(null);
        } else {
            picasso.load(photoUrl).into(photoView);
        }
    }
}
