/*
 * Base for the two add-card screens. Subclasses supply injection, the program (or null), the
 * title, how the scanner opens and what Add does. This class wires the shared buttons and forwards
 * user actions to NewCardContract.Presenter, which is attached in onViewCreated, detached in
 * onDestroyView, and answers through the View methods here. A scanned number and its barcode
 * format arrive in onActivityResult, possibly after a camera permission request. They are kept,
 * including across recreation, until the user edits the number by hand.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltatia.common.toasts.StyledToast;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardScanned;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The parts both new-card screens share: the card number with its scan button, the add and cancel
 * buttons, and the progress. The host activity must implement ContainerActions.
 */
public abstract class BaseNewCardFragment extends Fragment implements NewCardContract.View {

    /**
     * Package-private so subclasses can pass it to ScannerActivity.launch; onActivityResult
     * handles only results with this code.
     */
    static final int REQUEST_SCAN_CARD = 4711;
    private static final int REQUEST_CAMERA_PERMISSION = 4713;
    private static final String KEY_BARCODE_FORMAT = "KEY_BARCODE_FORMAT";
    private static final String KEY_SCANNED_CARD_NUMBER = "KEY_SCANNED_CARD_NUMBER";

    @Inject
    Picasso picasso;

    @Inject
    NewCardContract.Presenter presenter;

    @Inject
    TrackingEventNotifier trackingEventNotifier;

    EditText cardNumberInput;
    private View progress;
    protected ContainerActions containerActions;

    /**
     * The format of the last scanned code; null while the number is typed in by hand.
     */
    protected String barcodeFormat;
    /**
     * The number the scanner returned. The barcode format stays valid only while the input text
     * equals this value.
     */
    private String scannedCardNumber;

    /**
     * Injects the fragment through its own AppComponent method.
     */
    protected abstract void inject();

    /**
     * The program the card is added for; null for a custom card.
     */
    @Nullable
    protected abstract LoyaltyProgramViewModel getProgram();

    protected abstract int getTitleId();

    protected abstract void launchScanner();

    protected abstract void onAddClicked(String cardNumber);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any view exists, so presenter and picasso are set by the
        // time onViewCreated uses them.
        inject();
        if (savedInstanceState != null) {
            // The two values are restored together because afterTextChanged checks the number to
            // decide whether the format still applies.
            barcodeFormat = savedInstanceState.getString(KEY_BARCODE_FORMAT);
            scannedCardNumber = savedInstanceState.getString(KEY_SCANNED_CARD_NUMBER);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ContainerActions.
        containerActions = (ContainerActions) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardNumberInput = view.findViewById(R.id.cardNumberInput);
        progress = view.findViewById(android.R.id.progress);
        view.findViewById(R.id.scanCardButton).setOnClickListener(v -> startScanner());
        // The text is read at click time and passed on untrimmed.
        view.findViewById(R.id.addCardButton).setOnClickListener(v -> onAddClicked(cardNumberInput.getText().toString()));
        // Cancel leaves the flow through the host rather than by removing this fragment.
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> containerActions.showMyCardsScreen());
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A number changed by hand is no longer the scanned code, so its format is dropped.
                if (scannedCardNumber != null && !scannedCardNumber.equals(s.toString())) {
                    // For example, after scanning 1234, typing a 5 gives 12345 and both fields
                    // become null. Deleting the 5 again does not bring the format back, because
                    // scannedCardNumber is already null.
                    scannedCardNumber = null;
                    barcodeFormat = null;
                }
            }
        });
        // The presenter receives the view only after the listeners are in place.
        presenter.onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so the host shows it again whenever this fragment
        // comes back to the front.
        containerActions.setTitleText(getTitleId());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_BARCODE_FORMAT, barcodeFormat);
        outState.putString(KEY_SCANNED_CARD_NUMBER, scannedCardNumber);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super, so it stops using views that are about to be
        // destroyed.
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_SCAN_CARD) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A result counts as a scan only with RESULT_OK and a non-null CONTENT extra. Any other
        // result with MANUAL_INPUT_CLICKED set focuses the input instead, if the view exists.
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("CONTENT") != null) {
            // Both fields are set before the presenter is called. If it then shows this number
            // through showCardNumber, the text watcher sees equal text and keeps the format.
            scannedCardNumber = data.getStringExtra("CONTENT");
            barcodeFormat = data.getStringExtra("FORMAT");
            // Only successful scans are tracked.
            trackingEventNotifier.notifyEvent(new LoyaltyCardScanned());
            presenter.onCardScanned(getProgram(), scannedCardNumber, barcodeFormat);
        } else if (data != null && data.getBooleanExtra("MANUAL_INPUT_CLICKED", false) && cardNumberInput != null) {
            cardNumberInput.requestFocus();
        }
    }

    /**
     * The scanner needs the camera; without the permission it is asked for first, and the scanner
     * opens once it is granted.
     */
    private void startScanner() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            launchScanner();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so only the first entry is checked. An empty array
        // from an interrupted request, or a denial, falls through to super and the scanner does
        // not open.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchScanner();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showProgress() {
        // progress is null before onViewCreated, so calls that arrive earlier are ignored.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCardNumberError() {
        // cardNumberInput is not null-checked, so this and showCardNumber require a created view.
        cardNumberInput.setError(getString(R.string.loyalty_cards_card_number_missing));
    }

    @Override
    public void showCardNameError() {
    }

    @Override
    public void showError(String error) {
        // getActivity is null once the fragment is detached, and the error is then dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            StyledToast.makeText(activity, StyledToast.ERROR, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showCardNumber(String cardNumber) {
        cardNumberInput.setText(cardNumber);
        // Clears an earlier missing-number error now that a number is shown.
        cardNumberInput.setError(null);
    }

    @Override
    public void showCardAdded(String cardRecordId) {
        // The host decides how to open the details for the record id the presenter supplies.
        containerActions.showCardDetailsScreen(cardRecordId);
    }

    /**
     * Implemented by the activity that hosts the add-card flow.
     */
    public interface ContainerActions {

        void showMyCardsScreen();

        /**
         * Receives a string resource id, as returned by getTitleId.
         */
        void setTitleText(int titleId);

        void showCardDetailsScreen(String cardId);
    }
}
