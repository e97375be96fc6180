/*
 * Runs a camera barcode scan that a fragment starts for a result, returning the scanned text and
 * ZXing format name with RESULT_OK, or RESULT_CANCELED from toolbar navigation or the manual-input
 * button. Lifecycle events and each decoded Result go to the injected presenter, which gets this
 * activity as its ScannerContract.View in onCreate and can start the camera, toggle the tooltip or
 * finish with a barcode. The presenter's StateModel is saved under STATE_MODEL_KEY and handed back
 * to presenter.onCreate after recreation.
 */
package com.taltatia.zenrorix.loyaltycards.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.events.EnterCardIdManuallyTapped;
import com.google.zxing.Result;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends BaseFragmentActivity implements ScannerContract.View, ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @BindView(R.id.contentFrame)
    ViewGroup contentFrame;

    @BindView(R.id.toolTip)
    TextView toolTip;

    @Inject
    ScannerContract.Presenter presenter;

    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;

    /**
     * The result comes back to this fragment's onActivityResult under requestCode, with the
     * program parcelable and title among the returned extras.
     */
    public static void launch(@NonNull final Fragment fragment, LoyaltyProgramViewModel loyaltyProgramViewModel, String title, int requestCode) {
        Context context = fragment.getActivity();
        Intent intent = getLoyaltyProgramIntent(context, loyaltyProgramViewModel, title);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launch(@NonNull final Fragment fragment, String title, int requestCode) {
        Context context = fragment.getActivity();
        Intent intent = new Intent(context, ScannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SCNANNER_TITLE_KEY", title);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        // Must follow setContentView, since binding looks up contentFrame and toolTip in the
        // inflated layout; contentFrame.addView below depends on it.
        ButterKnife.bind(this);

        Toolbar toolbar = initToolBar();
        // Default title, kept when there are no extras, no title key, or a null title.
        toolbar.setTitle(R.string.loyalty_cards_scanner_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("SCNANNER_TITLE_KEY")) {
                String title = bundle.getString("SCNANNER_TITLE_KEY");
                if (title != null) {
                    toolbar.setTitle(title);
                }
            }
        }

        setSupportActionBar(toolbar);

        final ScannerActivity activity = this;
        // Up navigation cancels with no result data, unlike the manual-input cancel, which carries
        // MANUAL_INPUT_CLICKED.
        toolbar.setNavigationOnClickListener(view -> {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        });

        ZXingScannerView scannerView = new ZXingScannerView(this);
        this.scannerView = scannerView;
        contentFrame.addView(scannerView);

        StateModel stateModel = null;

        if (savedInstanceState != null && savedInstanceState.containsKey(ScannerContract.View.STATE_MODEL_KEY)) {
            stateModel = savedInstanceState.getParcelable(ScannerContract.View.STATE_MODEL_KEY);
        }

        // Called last, after scannerView is assigned, so a startCamera call from the presenter
        // during onCreate has a view to act on.
        presenter.onCreate(this, stateModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume so decoded barcodes reach handleResult.
        scannerView.setResultHandler(this);
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable(ScannerContract.View.STATE_MODEL_KEY, presenter.getStateModel());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void startCamera(int cameraId) {
        scannerView.startCamera(cameraId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on every pause, before the presenter is told, so the camera is released whenever
        // the screen leaves the foreground.
        scannerView.stopCamera();
        presenter.onPause();
    }

    @Override
    public void finish(String barcode, String format) {
        // Launch extras go back with the result, so the caller also gets its program and title; a
        // launch without extras gets a fresh bundle.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras == null) {
            intentExtras = new Bundle();
        }
        intentExtras.putString("CONTENT", barcode);
        intentExtras.putString("FORMAT", format);
        setResult(Activity.RESULT_OK, new Intent().putExtras(intentExtras));
        finish();
    }

    @Override
    public void handleResult(Result result) {
        // The format is the BarcodeFormat enum constant name, for example an EAN-13 card gives
        // "EAN_13".
        presenter.handleResult(result.getText(), result.getBarcodeFormat().name());
    }

    @OnClick(R.id.manualInput)
    void manualInput() {
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras == null) {
            intentExtras = new Bundle();
        }
        // RESULT_CANCELED plus this flag lets the caller tell a manual-entry request from toolbar
        // navigation, which sends no data.
        intentExtras.putBoolean("MANUAL_INPUT_CLICKED", true);
        setResult(Activity.RESULT_CANCELED, new Intent().putExtras(intentExtras));
        trackingEventNotifier.notifyEvent(new EnterCardIdManuallyTapped());
        finish();
    }

    @Override
    public void showTooltip() {
        // Fades only the alpha; the view keeps its layout space and visibility whether shown or
        // hidden.
        toolTip.animate().alpha(1).start();
    }

    @Override
    public void hideTooltip() {
        toolTip.animate().alpha(0).start();
    }

    private static Intent getLoyaltyProgramIntent(Context context, LoyaltyProgramViewModel loyaltyProgramViewModel, String title) {
        Intent intent = new Intent(context, ScannerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("AVAILABLE_CARD_VIEW_MODEL", loyaltyProgramViewModel);
        bundle.putString("SCNANNER_TITLE_KEY", title);
        intent.putExtras(bundle);
        return intent;

    }
}
