/*
 * Shows one store's logo, address, opening hours and phone, and lets the user pick a reason and
 * type a suggestion. It then builds an HTML email from these details and hands it to a system
 * chooser. The store must be set through newInstance before the view is created. Picasso is
 * injected in onCreate before onCreateView uses it, and ButterKnife binds the views in
 * onCreateView. sendMail and buildText read the spinner and edit text at click time. The dialog
 * closes itself on cancel, after sending, and whenever the fragment pauses.
 */
package com.taltatia.zenrorix.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ReportWrongDataFragment extends DialogFragment {

    @BindView(R.id.reportWrongStoresPublisherIconImageView)
    ImageView publisherIconImageView;
    @BindView(R.id.reportWrongStoresAddressTextView)
    TextView addressTextView;
    @BindView(R.id.reportWrongStoresOpeningHoursTextView)
    TextView openingHoursTextView;
    @BindView(R.id.reportWrongStoresPhoneTextView)
    TextView phoneTextView;
    @BindView(R.id.reportWrongStoresReasonSpinner)
    Spinner reasonSpinner;
    @BindView(R.id.reportWrongStoresCancelButton)
    Button cancelButton;
    @BindView(R.id.reportWrongStoresReportButton)
    Button reportButton;
    @BindView(R.id.reportWrongStoresSuggestionEditText)
    EditText suggestionEditText;
    @Inject
    Picasso picasso;

    /**
     * The store is kept only in this field, not in the arguments bundle, so it exists only on
     * instances made through newInstance.
     */
    private StoreInformation storeInformation;

    public static ReportWrongDataFragment newInstance(StoreInformation storeInformation) {
        ReportWrongDataFragment allOffersFragment = new ReportWrongDataFragment();
        allOffersFragment.storeInformation = storeInformation;
        return allOffersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView runs, because onCreateView calls
        // picasso to load the logo.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the dialog closes on every pause, it does not reappear when the user comes back
        // to the screen.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so the
        // title is set only in dialog mode.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.wrongStoreHeader);
        }
        ScrollView scrollView = (ScrollView) inflater.inflate(R.layout.fragment_report_wrong_store_data, container, false);
        ButterKnife.bind(this, scrollView);

        picasso.load(storeInformation.getLargeLogoUrl()).into(publisherIconImageView);
        addressTextView.setText(storeInformation.getAddress());
        if (TextUtils.isEmpty(storeInformation.getOpeningHours())) {
            openingHoursTextView.setText(getResources().getString(R.string.noOpeningHours));
        } else {
            // Opening hours arrive with <br/> tags as line breaks. These are turned into newlines
            // because a plain TextView would show the tags as text.
            openingHoursTextView.setText(storeInformation.getOpeningHours().replace("<br/>", "\n"));
        }
        if (TextUtils.isEmpty(storeInformation.getTelNumber())) {
            phoneTextView.setText(getString(R.string.noPhoneNumber));
        } else {
            phoneTextView.setText(storeInformation.getTelNumber());
        }
        // The reason list comes from a string-array resource, and the same layout is used for both
        // the closed spinner and its dropdown.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.report_wrong_store_data_reasons, R.layout.simple_spinner_dropdown_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(adapter);
        cancelButton.setOnClickListener(view -> dismiss());
        reportButton.setOnClickListener(view -> sendMail());
        return scrollView;
    }

    /**
     * Builds an ACTION_SEND mail to the feedback address resource. The subject is the store title,
     * " - " and the chosen reason, so title "Main St" with reason "Closed" gives "Main St -
     * Closed". createChooser makes the user pick the mail app each time, and the dialog closes
     * right after.
     */
    private void sendMail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.storefeedback_to)});
        intent.putExtra(Intent.EXTRA_SUBJECT, storeInformation.getTitle() + " - " + reasonSpinner.getSelectedItem().toString());
        // Html.fromHtml turns the markup from buildText into styled text, so the bold section
        // headers can appear in apps that accept rich text.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildText()));
        startActivity(Intent.createChooser(intent, getString(R.string.suggest_title)));
        dismiss();
    }

    /**
     * Joins these sections, each a bold header followed by a value: store title and address,
     * chosen reason, suggestion text, store id, and a closing line. Every break between sections
     * is the newLineSymbol resource, so changing that one string changes the layout of the whole
     * mail.
     */
    private String buildText() {
        return "<b>" + getString(R.string.feedback_store) + getString(R.string.newLineSymbol) + "</b>" +
                getString(R.string.newLineSymbol) + storeInformation.getTitle() +
                getString(R.string.newLineSymbol) + storeInformation.getAddress() +
                getString(R.string.newLineSymbol) + getString(R.string.newLineSymbol) + "<b>" +
                getString(R.string.store_feedback_problem) + getString(R.string.newLineSymbol) + "</b>" +
                reasonSpinner.getSelectedItem().toString() + getString(R.string.newLineSymbol) +
                getString(R.string.newLineSymbol) + "<b>" + getString(R.string.store_feedback_suggest) +
                getString(R.string.newLineSymbol) + "</b>" + suggestionEditText.getText() +
                getString(R.string.newLineSymbol) + getString(R.string.newLineSymbol) +
                getString(R.string.wrongStoreIDText) + " " + storeInformation.getId() +
                getString(R.string.newLineSymbol) + getString(R.string.newLineSymbol) +
                getString(R.string.feedback_store_send_by_android) + getString(R.string.newLineSymbol);
    }

    /**
     * Callers supply store data through this interface. The fragment reads the title, logo URL,
     * address, opening hours, phone and id.
     */
    public interface StoreInformation {
        String getTitle();

        String getLargeLogoUrl();

        String getAddress();

        long getId();

        String getPublisherName();

        String getOpeningHours();

        String getTelNumber();

        String getPrettyDistance();

    }

}
