package com.taltatia.zenrorix.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.EditText;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;

/**
 * Form for a store the app does not know yet: retailer, address and a note go into a prefilled
 * mail to the store feedback address, sent with whichever app the user picks (like
 * {@link ReportWrongDataFragment} does for a known store).
 */
public class ReportNewStoreActivity extends BaseFragmentActivity {

    private EditText retailerEditText;
    private EditText streetEditText;
    private EditText zipAndCityEditText;
    private EditText noteEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_new_store);
        initToolBar().setTitle(R.string.new_store_header);

        retailerEditText = findViewById(R.id.reportNewStoreRetailerEditText);
        streetEditText = findViewById(R.id.reportNewStoreStreetEditText);
        zipAndCityEditText = findViewById(R.id.reportNewStoreZipAndCityEditText);
        noteEditText = findViewById(R.id.reportNewStoreNoteEditText);
        findViewById(R.id.reportNewStoreReportButton).setOnClickListener(view -> sendMail());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendMail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.storefeedback_to)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.new_store_header) + " - " + retailerEditText.getText());
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildText()));
        startActivity(Intent.createChooser(intent, getString(R.string.suggest_title)));
        finish();
    }

    /**
     * A bold store heading, the retailer and address lines, the note and a closing line; all breaks
     * come from the newLineSymbol string.
     */
    private String buildText() {
        String newLine = getString(R.string.newLineSymbol);
        return "<b>" + getString(R.string.feedback_store) + newLine + "</b>" + newLine
                + retailerEditText.getText() + newLine
                + streetEditText.getText() + newLine
                + zipAndCityEditText.getText() + newLine + newLine
                + noteEditText.getText() + newLine + newLine
                + getString(R.string.feedback_store_send_by_android) + newLine;
    }
}
