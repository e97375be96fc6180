/*
 * Hosts the help screen. Normally it shows HelpFragment inside the toolbar layout. When launched
 * with ARG_GO_TO_CONTACT set, it instead hands straight off to the injected Zendesk contact form
 * and closes itself. The fragment calls back through the HelpContainer methods, which forward to
 * Zendesk with this activity as the context.
 */
package com.taltatia.zenrorix.user_support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

import javax.inject.Inject;

public class HelpActivity extends BaseFragmentActivity implements TrackableScreen, HelpContainer {

    public static final String ARG_GO_TO_CONTACT = "goToContactForm";
    public static final String ARG_REFERRER = "referrer";

    @Inject
    Zendesk zendesk;

    /**
     * The referrer is stored under ARG_REFERRER and read back by openContactUs when the contact
     * form opens.
     */
    public static Intent getLaunchIntentWithContactForm(Context context, String referrer) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra(ARG_GO_TO_CONTACT, true);
        intent.putExtra(ARG_REFERRER, referrer);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips setContentView and the fragment transaction, so an activity that is
        // finishing never builds its layout. zendesk must already be injected by this point.
        if (getIntent().getBooleanExtra(ARG_GO_TO_CONTACT, false)) {
            openContactUs();
            finish();
            return;
        }

        setContentView(R.layout.activity_help);
        initToolBar().setNavigationContentDescription(R.string.content_description_back_button);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(R.string.title_help_center);

        // The fragment goes into R.id.contentFrame, which exists only after setContentView above
        // has loaded activity_help.
        getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, HelpFragment.newInstance()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openHelpCenter() {
        zendesk.openHelpCenter(this);
    }

    @Override
    public void openContactUs() {
        String referrer = getIntent().getStringExtra(ARG_REFERRER);
        // The referrer is null when the intent has no ARG_REFERRER extra, and the feature label is
        // always passed as null.
        zendesk.openContactUs(this, referrer, null);
    }

    @Override
    public String getScreenName() {
        return "help";
    }
}
