/*
 * Screen that holds the notification settings fragment in its content frame, with an up button and
 * a fixed tracking screen name. The fragment stores the user's choice while the screen is shown.
 * Each time this activity stops, it asks GcmManager to drop the stored registration flag and
 * register again, so whatever the switch now says takes effect once the user leaves.
 */
package com.taltatia.zenrorix.navigation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

import javax.inject.Inject;

/**
 * Hosts the in-app notification settings (NotificationSettingsFragment). When the screen is left,
 * the push registration is brought in line with what the user chose.
 */
public class NotificationSettingsActivity extends BaseFragmentActivity implements TrackableScreen {

    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;

    @Inject
    GcmManager gcmManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initToolBar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.title_notification_settings);
        }

        // Added only on a fresh start; after a configuration change the fragment manager restores
        // the fragment itself, and adding it again would put a second copy into the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, NotificationSettingsFragment.newInstance()).commit();
        }
    }

    /**
     * onStop runs whenever the screen goes out of view, including a move to the background, so
     * registration is redone each time, not only when the user navigates away.
     */
    @Override
    protected void onStop() {
        // The stored registration flag is cleared first, or the update would do nothing.
        gcmManager.forceGcmRegistration();
        gcmManager.updateGcmRegistration();
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up acts like back, so this activity is closed rather than a parent screen being started
        // anew.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        // Fixed name that TrackableScreen reports for this screen.
        return "notification_settings";
    }
}
