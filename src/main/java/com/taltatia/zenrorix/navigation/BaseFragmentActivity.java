/*
 * Base activity that receives its tracking, presenter and feature-flag collaborators by injection
 * and then drives them from the Android lifecycle. onCreate injects the fields, builds or restores
 * the tracked screen record and pushes it onto the screen tracking stack, reports creation and
 * orientation, and starts the presenter; onDestroy reports destruction and pops that record.
 * onStart and onStop open and close the AGOF session as a pair, while onResume and onPause forward
 * to the presenter. When the seasonal shelf flag is on, the toolbar and, from API 21, the status
 * bar take the seasonal primary color.
 */
package com.taltatia.zenrorix.navigation;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.app_rating.AppRatingView;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.base.Base;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.surveys.SurveyFragment;
import com.taltatia.zenrorix.tracking.events.ActivityCreated;
import com.taltatia.zenrorix.tracking.events.ActivityDestroyed;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData;

import dagger.android.AndroidInjection;

import java.util.UUID;

import javax.inject.Inject;

public abstract class BaseFragmentActivity extends AppCompatActivity implements Base.View {

    @Inject
    public BasePresenter basePresenter;

    @Inject
    public SettingsStorage settingsStorage;

    @Inject
    public GoogleAnalyticsManager googleAnalyticsManager;

    @Inject
    public FavoriteRepository favoriteRepository;

    @Inject
    GcmManager tokenProvider;

    @Inject
    public TrackingEventNotifier trackingEventNotifier;

    @Inject
    protected AgofManager agofManager;

    @Inject
    protected ZenrorixApptimizeProvider zenrorixApptimizeProvider;

    @Inject
    protected ScreenTrackingManager screenTrackingManager;

    @Inject
    protected LocalyticsTracker localyticsTracker;

    /**
     * Set only when this activity implements TrackableScreen; otherwise it stays null. It is saved
     * under SCREEN_DATA, so a recreated activity keeps the same identifier.
     */
    protected TrackableScreenData screen;

    // progress bar element
    protected View mProgress;

    /**
     * Orientation from the previous creation; -1 means none is known, and that is what the
     * analytics check receives on a first launch without saved state.
     */
    private int lastOrientation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate but before any injected field is read below; moving
        // it later would leave the managers null at their first use.
        AndroidInjection.inject(this);

        // initScreen must run before pushScreen, because pushScreen skips a null screen.
        initScreen(savedInstanceState);
        pushScreen();

        trackingEventNotifier.notifyEvent(new ActivityCreated(getIntent()));

        basePresenter.onCreate(this);

        handleOrientationChange(savedInstanceState);

        if (zenrorixApptimizeProvider.isSeasonalShelfEnabled() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The progress view is looked up once, on the first start after the layout is set. If the
        // layout has no android.R.id.progress view, it stays null and setCustomProgressBar does
        // nothing.
        if (mProgress == null) mProgress = findViewById(android.R.id.progress);

        // Opened here and closed in onStop, so each visible period has one AGOF session.
        agofManager.initIRLSession(this);
        agofManager.onActivityStart();

        tokenProvider.updateGcmRegistration();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // getIntent() returns the launching intent unless setIntent is called. onNewIntent below
        // does not call it, so a later intent is handled only there.
        localyticsTracker.handlePushNotificationOpened(getIntent());
        basePresenter.onResume(getIntent());
    }

    @Override
    protected void onPause() {
        basePresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        agofManager.terminateIRLSession();
        agofManager.onActivityStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        trackingEventNotifier.notifyEvent(new ActivityDestroyed());

        // Pops the record pushed in onCreate, which keeps the tracking stack balanced.
        popScreen();
        super.onDestroy();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        localyticsTracker.handlePushNotificationOpened(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so the next onCreate can compare against the old orientation. For example,
        // rotating from portrait (1) to landscape (2) makes handleOrientationChange pass 1 and 2.
        outState.putInt("orientation", lastOrientation);

        if (this instanceof TrackableScreen) {
            outState.putParcelable("SCREEN_DATA", screen);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void showSurveyFragment(String surveyId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        DialogFragment fragment = SurveyFragment.newInstance(surveyId);
        fragment.show(ft, "dialog");
    }

    @Override
    public void showAppRatingFirstDialog() {
        AppRatingView appRatingView = new AppRatingView(this);
        appRatingView.showAppRatingFirstDialog();
    }

    /**
     * true brings the progress view above its siblings and shows it; false hides it with GONE, so
     * it takes no layout space.
     */
    public void setCustomProgressBar(boolean anim){
        if(mProgress != null) {
            if (anim) {
                mProgress.bringToFront();
                mProgress.setVisibility(View.VISIBLE);
            } else {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs a layout that contains R.id.toolbar, so it has to be called after setContentView.
     */
    protected Toolbar initToolBar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (zenrorixApptimizeProvider.isSeasonalShelfEnabled()) {
            final ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setBackgroundDrawable(
                        new ColorDrawable(ContextCompat.getColor(
                                this,
                                zenrorixApptimizeProvider.getSeasonalShelfPrimaryColor())
                        )
                );
            }
        }

        if (!(this instanceof HomeActivity)) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24px);
        }

        return toolbar;
    }

    protected BasePresenter getBasePresenter() {
        return basePresenter;
    }

    private void handleOrientationChange(Bundle savedInstanceState) {
        // The configuration orientation is a platform constant, 1 for portrait and 2 for
        // landscape.
        int newOrientation = getResources().getConfiguration().orientation;
        if (savedInstanceState != null) {
            // On recreation the saved value replaces the -1 default before the comparison; getInt
            // returns 0 when the key is absent.
            lastOrientation = savedInstanceState.getInt("orientation");
        }
        googleAnalyticsManager.checkAndLogOrientationChange(this, lastOrientation, newOrientation);
        lastOrientation = newOrientation;
    }

    @TargetApi(21)
    private void setStatusBarColor() {
        final Window window = getWindow();

        // The platform applies setStatusBarColor only when the translucent flag is cleared and the
        // window draws its own system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(
                ContextCompat.getColor(this, zenrorixApptimizeProvider.getSeasonalShelfPrimaryColor())
        );
    }

    /**
     * Restores the screen data from the saved instance state or creates a new one
     */
    private void initScreen(Bundle savedInstanceState) {
        if (this instanceof TrackableScreen) {
            // Step 1: Try to recreate from instanceState
            if (savedInstanceState != null) {
                // Null when the bundle lacks SCREEN_DATA, which falls through to Step 2.
                screen = savedInstanceState.getParcelable("SCREEN_DATA");
            }

            // Step2: Create from instance
            if (screen == null) {
                final TrackableScreen trackableScreen = (TrackableScreen) this;
                // A random UUID gives each new screen instance its own identifier next to the
                // screen name.
                screen = new TrackableScreenData(trackableScreen.getScreenName(), UUID.randomUUID().toString());
            }
        }
    }

    /**
     * Push created screen to tracking manager stack
     */
    private void pushScreen() {
        // The same condition guards popScreen, so a push and its matching pop are skipped
        // together.
        if (this instanceof TrackableScreen && screen != null) {
            screenTrackingManager.pushScreen(screen);
        }
    }

    /**
     * Pops created screen from tracking manager stack
     */
    private void popScreen() {
        if (this instanceof TrackableScreen && screen != null) {
            screenTrackingManager.popScreen();
        }
    }
}
