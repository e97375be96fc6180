/*
 * Screen for a card of no listed program. It builds one square swatch per colour string from
 * resources, tracks the selected colour across recreation, and on Add sends the typed name,
 * number, colour and scanned barcode format to the presenter's custom-card path. getProgram
 * returns null here, so a scan reaches the presenter without a program, and the scanner gets a
 * fixed title. It overrides showCardNameError, which the base leaves empty.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;

/**
 * Entering a card of no listed program: its name, its colour and its number.
 */
public class EnterNewCustomCardDetailsFragment extends BaseNewCardFragment {

    public static final String TAG = "ENTER_NEW_CUSTOM_CARD_DETAILS_FRAGMENT";
    private static final String KEY_CARD_COLOR = "KEY_CARD_COLOR";

    private EditText cardNameInput;
    private LinearLayout cardColors;
    /**
     * Holds one of the colour strings from the resource array; it defaults to the first entry.
     */
    private String cardColor;

    public static EnterNewCustomCardDetailsFragment newInstance() {
        // No arguments are needed, because all state comes from the layout, resources and saved
        // state.
        return new EnterNewCustomCardDetailsFragment();
    }

    @Override
    protected void inject() {
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enter_new_custom_card_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardNameInput = view.findViewById(R.id.cardNameInput);
        cardColors = view.findViewById(R.id.cardColors);
        String[] colors = getResources().getStringArray(R.array.loyalty_cards_custom_colors);
        // A saved colour takes precedence; otherwise the first array entry is used, including when
        // the saved bundle lacks the key. colors[0] is read unconditionally, so the array needs at
        // least one entry.
        cardColor = savedInstanceState != null ? savedInstanceState.getString(KEY_CARD_COLOR, colors[0]) : colors[0];
        int size = getResources().getDimensionPixelSize(R.dimen.loyalty_cards_color_choice_size);
        for (String color : colors) {
            View choice = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // For example, a size of 48 px gives 48 by 48 swatches with a 12 px gap after each;
            // integer division drops any remainder.
            params.setMarginEnd(size / 4);
            choice.setLayoutParams(params);
            choice.setBackgroundColor(Color.parseColor(color));
            // The tag carries the colour string, so the click listener and selectColor identify a
            // swatch without an index.
            choice.setTag(color);
            choice.setOnClickListener(v -> selectColor((String) v.getTag()));
            cardColors.addView(choice);
        }
        // Applied after all swatches exist, so the alpha loop reaches every one.
        selectColor(cardColor);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CARD_COLOR, cardColor);
    }

    /**
     * The chosen colour is shown opaque, the others faded.
     */
    private void selectColor(String color) {
        cardColor = color;
        for (int i = 0; i < cardColors.getChildCount(); i++) {
            View choice = cardColors.getChildAt(i);
            // For example, with three colours and the second chosen, the alphas are 0.3, 1 and
            // 0.3. Matching is by string equality, so a colour not in the array leaves every
            // swatch faded but is still sent on Add.
            choice.setAlpha(color.equals(choice.getTag()) ? 1f : 0.3f);
        }
    }

    @Nullable
    @Override
    protected LoyaltyProgramViewModel getProgram() {
        // A null program is what marks a custom card when the base passes a scan to the presenter.
        return null;
    }

    @Override
    protected int getTitleId() {
        return R.string.loyalty_cards_custom_card_title;
    }

    @Override
    protected void launchScanner() {
        // With no program to pass, the scanner receives only a title string.
        ScannerActivity.launch(this, getString(R.string.loyalty_cards_scanner_title), REQUEST_SCAN_CARD);
    }

    @Override
    protected void onAddClicked(String cardNumber) {
        // The name is passed untrimmed, and cardColor is always one of the resource strings or a
        // restored value.
        presenter.onAddCustomCardClicked(cardNameInput.getText().toString(), cardNumber, cardColor, barcodeFormat);
    }

    @Override
    public void showCardNameError() {
        // Replaces the base's empty implementation, since only this layout has a name field.
        cardNameInput.setError(getString(R.string.loyalty_cards_card_name_missing));
    }
}
