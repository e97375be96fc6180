/*
 * Shows a ResultBrochuresFragment built from the launching intent's extras under a generic
 * toolbar, and reports itself as a trackable screen. The toolbar title starts as the header_offer
 * string and is replaced by the EXTRA_TITLE extra when that extra is present. The Up button goes
 * to HomeActivity rather than to the previous back-stack entry.
 */
package com.taltatia.zenrorix.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

/**
 * Activity, which is opened from a push notification, when two or more new brochures are available.
 * It loads the right brochure according to the given brochure IDs.
 */
public class BrochuresActivity extends BaseFragmentActivity implements TrackableScreen {
    /**
     * Keys for the intent extras. The whole extras bundle goes to ResultBrochuresFragment, and
     * only EXTRA_TITLE is read in this class.
     */
    public static final String EXTRA_BROCHURE_IDS = "brochureIds";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_REFERRER = "referrer";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic_toolbar);
        // Must follow setContentView, because initToolBar looks up R.id.toolbar in the layout that
        // was just set.
        initToolBar();

        setToolbarTitle();
        // The fragment is built on every create, even when setFragment later keeps an existing
        // one.
        ResultBrochuresFragment shelfFragment = ResultBrochuresFragment.newInstance(getIntent().getExtras());

        googleAnalyticsManager.logScreenIfNecessary("MultiPushNotificationScreen", 11);

        if (getIntent().getStringExtra(EXTRA_TITLE) != null) {
            setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }

        setFragment(shelfFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP finishes the activities above an existing HomeActivity, so Up lands on
            // that one instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

            return true;
        }

        return false;
    }

    private void setToolbarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.header_offer);
        }
    }

    private void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    private void setFragment(Fragment fragment) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentById(R.id.content);
        // After recreation the restored fragment is already in R.id.content, so adding another
        // would place a duplicate on top of it.
        if (existingFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.content, fragment).commit();
        }
    }

    @Override
    public String getScreenName() {
        // This name, paired with a random id, forms the TrackableScreenData that
        // BaseFragmentActivity.onCreate pushes.
        return "landing_page_favorites";
    }
}
