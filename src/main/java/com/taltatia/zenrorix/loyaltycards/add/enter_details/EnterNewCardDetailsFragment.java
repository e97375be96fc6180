/*
 * Screen for a program chosen from the list. The program arrives as a parcelable argument and is
 * read in onCreate, after the base has injected. It drives the header name, tint and logo, the
 * scanner launch and the add call. Add passes the program, the typed number and any scanned
 * barcode format to the presenter's program path.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;

/**
 * Entering the number of a card for a program chosen from the list.
 */
public class EnterNewCardDetailsFragment extends BaseNewCardFragment {

    public static final String TAG = "ENTER_NEW_CARD_DETAILS_FRAGMENT";
    private static final String KEY_LOYALTY_PROGRAM = "KEY_LOYALTY_PROGRAM";

    private LoyaltyProgramViewModel program;

    /**
     * The program goes into the arguments rather than a field, so it survives recreation, when the
     * system rebuilds the fragment with its no-argument constructor.
     */
    public static EnterNewCardDetailsFragment newInstance(LoyaltyProgramViewModel program) {
        EnterNewCardDetailsFragment fragment = new EnterNewCardDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LOYALTY_PROGRAM, program);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException for a fragment created without arguments,
        // so newInstance must be used.
        program = requireArguments().getParcelable(KEY_LOYALTY_PROGRAM);
    }

    @Override
    protected void inject() {
        // The fragment is attached by onCreate, so getActivity is available for the component
        // lookup.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_new_card_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.programName)).setText(program.getName());
        // The presenter of the programs list has already replaced an invalid colour by white.
        if (program.getColor() != null) {
            // MULTIPLY tints the background while keeping its shading. parseColor throws
            // IllegalArgumentException on a malformed string.
            view.findViewById(R.id.loyaltyProgramHeader).getBackground()
                    .setColorFilter(Color.parseColor(program.getColor()), PorterDuff.Mode.MULTIPLY);
        }
        // fit() waits until the ImageView is measured and scales to its size; centerInside keeps
        // the whole logo visible.
        picasso.load(program.getImageUrl())
                .fit()
                .centerInside()
                .into((ImageView) view.findViewById(R.id.brandImage));
    }

    @Nullable
    @Override
    protected LoyaltyProgramViewModel getProgram() {
        return program;
    }

    @Override
    protected int getTitleId() {
        return R.string.loyalty_cards_enter_details_title;
    }

    @Override
    protected void launchScanner() {
        // The scanner receives the program and uses its name as the title.
        ScannerActivity.launch(this, program, program.getName(), REQUEST_SCAN_CARD);
    }

    @Override
    protected void onAddClicked(String cardNumber) {
        // barcodeFormat is null when the number was typed by hand or edited after a scan.
        presenter.onAddCardClicked(program, cardNumber, barcodeFormat);
    }
}
