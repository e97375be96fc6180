/*
 * Activity shell around SettingsFragment. onCreate sets the toolbar with an up arrow and the
 * settings title, then adds the fragment on a first launch only. The up arrow acts as back, and
 * getScreenName gives tracking a fixed name.
 */
package com.taltatia.zenrorix.settings_screen;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

/**
 * Hosts the settings list (SettingsFragment): rating, recommending, feedback, new store, imprint,
 * terms, privacy and the notification settings.
 */
public class SettingsActivity extends BaseFragmentActivity implements TrackableScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the fragment add below needs R.id.contentFrame from this layout.
        setContentView(R.layout.activity_help);
        initToolBar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.title_settings);
        }

        // After a recreation the fragment manager has put the fragment back already.
        if (savedInstanceState == null) {
            // This is an asynchronous commit, so the fragment attaches after onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, SettingsFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves as back; with no back stack entries this finishes the activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        return "settings";
    }
}
