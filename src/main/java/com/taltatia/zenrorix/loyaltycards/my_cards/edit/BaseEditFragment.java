/*
 * Runs the edit screen that both card kinds share. onCreate injects and reads the card from the
 * arguments. onViewCreated wires the scan, save and delete buttons and hands the view to the
 * presenter, which answers through the View methods. A scan goes through the camera permission,
 * ScannerActivity and onActivityResult; the scanned number and its format are kept in two fields
 * that survive recreation and are dropped together once the typed number differs. Subclasses
 * supply only the injection and the header, and the results of saves and deletions are passed to
 * the host's ContainerActions.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltatia.common.toasts.StyledToast;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardScanned;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * The parts both edit screens share: the card's header, its number with the scan button, save and
 * delete. The host activity must implement ContainerActions.
 */
public abstract class BaseEditFragment extends Fragment implements EditMyCardContract.View {

    /**
     * Key under which arguments() stores the card and onCreate reads it back.
     */
    static final String KEY_MY_CARD_VIEW_MODEL = "KEY_MY_CARD_VIEW_MODEL";
    /**
     * The two request codes differ so that onActivityResult and onRequestPermissionsResult can
     * tell their own requests from others passed to super.
     */
    private static final int REQUEST_SCAN_CARD = 4712;
    private static final int REQUEST_CAMERA_PERMISSION = 4714;
    private static final String KEY_BARCODE_FORMAT = "KEY_BARCODE_FORMAT";
    private static final String KEY_SCANNED_CARD_NUMBER = "KEY_SCANNED_CARD_NUMBER";

    @Inject
    EditMyCardContract.Presenter presenter;

    @Inject
    Picasso picasso;

    @Inject
    TrackingEventNotifier trackingEventNotifier;

    private EditText cardNumberInput;
    private View progress;
    private ContainerActions containerActions;
    private MyCardViewModel card;

    /**
     * The format of the last scanned code; null while the number is typed in by hand.
     */
    private String barcodeFormat;
    /**
     * The number exactly as the scanner delivered it, kept to tell whether the field still shows
     * it; it is always cleared together with barcodeFormat.
     */
    private String scannedCardNumber;

    /**
     * The card must be in these arguments, because onCreate reads it through requireArguments.
     */
    static Bundle arguments(MyCardViewModel card) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MY_CARD_VIEW_MODEL, card);
        return bundle;
    }

    /**
     * Injects the fragment through its own AppComponent method.
     */
    protected abstract void inject();

    /**
     * Fills the card's header (the part the two screens show differently).
     */
    protected abstract void showHeader(View header, MyCardViewModel card);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that presenter and the other fields are set before
        // onViewCreated uses them.
        inject();
        card = requireArguments().getParcelable(KEY_MY_CARD_VIEW_MODEL);
        // Restores the scan state after recreation; on first creation both fields stay null, which
        // means a hand-typed number.
        if (savedInstanceState != null) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_my_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardNumberInput = view.findViewById(R.id.cardNumberInput);
        progress = view.findViewById(android.R.id.progress);
        view.findViewById(R.id.scanCardButton).setOnClickListener(v -> startScanner());
        // The save sends the current text with barcodeFormat, which is null unless the field still
        // holds the scanned number.
        view.findViewById(R.id.saveCardButton).setOnClickListener(v ->
                presenter.onSaveClicked(cardNumberInput.getText().toString(), barcodeFormat));
        view.findViewById(R.id.deleteCardButton).setOnClickListener(v -> confirmDelete());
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
                    // After a scan of 12345 the field shows 12345 and the format stays; typing a
                    // sixth digit gives 123456, which differs, so both fields reset.
                    scannedCardNumber = null;
                    barcodeFormat = null;
                }
            }
        });
        // Called last, when the listeners and views are ready, because the presenter calls
        // showCard at once.
        presenter.onViewCreated(this, card);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so that the host shows the edit title whenever this screen returns
        // to the front.
        containerActions.setTitleText(R.string.loyalty_cards_edit_card_title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved so that a number scanned before rotation is still saved with its
        // format.
        outState.putString(KEY_BARCODE_FORMAT, barcodeFormat);
        outState.putString(KEY_SCANNED_CARD_NUMBER, scannedCardNumber);
    }

    @Override
    public void onDestroyView() {
        // The presenter drops its running work and its view before the views are torn down, so no
        // late callback reaches them.
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results of other requests go to the default handling untouched.
        if (requestCode != REQUEST_SCAN_CARD) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The number and format are stored before the presenter is told. The presenter's
        // showCardNumber sets the text, and the text watcher then sees an equal number and keeps
        // the format.
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("CONTENT") != null) {
            scannedCardNumber = data.getStringExtra("CONTENT");
            barcodeFormat = data.getStringExtra("FORMAT");
            trackingEventNotifier.notifyEvent(new LoyaltyCardScanned());
            presenter.onCardScanned(scannedCardNumber, barcodeFormat);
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
            // The scanner gets the card's name and reports back to onActivityResult under
            // REQUEST_SCAN_CARD.
            ScannerActivity.launch(this, card.getName(), REQUEST_SCAN_CARD);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a grant for this request opens the scanner; a denial or an empty result array goes
        // to the default handling and the scanner stays closed.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ScannerActivity.launch(this, card.getName(), REQUEST_SCAN_CARD);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showCard(MyCardViewModel card) {
        View view = getView();
        // The presenter may call this after the view is gone; nothing is drawn then.
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.cardName)).setText(card.getName());
        View header = view.findViewById(R.id.loyaltyProgramHeader);
        // mutate confines the colour filter to this view's drawable. parseColor throws
        // IllegalArgumentException for a colour string it cannot read.
        header.getBackground().mutate().setColorFilter(Color.parseColor(card.getImageBgColor()), PorterDuff.Mode.MULTIPLY);
        showHeader(view, card);
        // After recreation the field already holds what the user typed.
        if (cardNumberInput.getText().length() == 0) {
            cardNumberInput.setText(card.getCardNumber());
        }
    }

    @Override
    public void showCardNumber(String cardNumber) {
        cardNumberInput.setText(cardNumber);
        // Clears a missing-number error left by an earlier save.
        cardNumberInput.setError(null);
    }

    @Override
    public void showCardNumberError() {
        cardNumberInput.setError(getString(R.string.loyalty_cards_card_number_missing));
    }

    @Override
    public void showProgress() {
        // progress is null before onViewCreated has run, and the presenter may call this at any
        // time.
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
    public void showError(String error) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Errors appear only while the fragment is attached to an activity.
            StyledToast.makeText(activity, StyledToast.ERROR, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCardUpdated() {
        // What happens after a change is up to the host activity.
        containerActions.onCardUpdated();
    }

    @Override
    public void onCardDeleted() {
        containerActions.onCardDeleted();
    }

    /**
     * The card is deleted only after the positive button is pressed.
     */
    private void confirmDelete() {
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.loyalty_cards_delete_card_title)
                .setMessage(R.string.loyalty_cards_delete_card_message)
                .setPositiveButton(R.string.loyalty_cards_delete_card_positive, (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog closes before the delete starts; the presenter then shows
                    // progress and reports back through onCardDeleted or showError.
                    presenter.onDeleteConfirmed();
                })
                .setNegativeButton(R.string.loyalty_cards_delete_card_negative, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Implemented by the activity that shows the card.
     */
    public interface ContainerActions {

        void onCardUpdated();

        void onCardDeleted();

        /**
         * Takes a string resource id, not the text itself.
         */
        void setTitleText(int stringId);
    }
}
