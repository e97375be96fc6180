/*
 * Picks where a launch should land and hands over to it. onCreate injects its fields, sends the
 * creation events and records a notification open. It then has buildTargetIntent copy the incoming
 * intent into a new one aimed at the chosen activity. A home-screen target without a requested tab
 * waits for the seasonality result, bounded by the timeout, before forward runs; any other target
 * is forwarded at once. forward starts the target and finishes the splash, and onDestroy disposes
 * a pending seasonality subscription.
 */
package com.taltatia.zenrorix;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.deeplinks.LinkConstants;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.AddFavoriteService;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.onboarding.TourActivity;
import com.taltatia.zenrorix.privacy.PrivacyService;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityModel;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityUseCase;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.NotificationOpenedUseCase;
import com.taltatia.zenrorix.tracking.events.ActivityCreated;
import com.taltatia.zenrorix.tracking.events.SplashCreated;
import com.taltatia.zenrorix.tracking.events.SplashScreenFinished;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * The launcher. Deeplinks, pushes and the brochure viewer's "with splash" intents come here too:
 * it forwards to the activity class their extras name ({@link #EXTRA_FORWARDING_ACTIVITY_CLASS}
 * or {@link #EXTRA_FORWARDING_ACTIVITY_CLASSNAME}), else to the onboarding tour while the tour
 * has not been completed ("show_tour"), else to the home screen. The forwarded intent carries
 * every extra this one received. On the way to the home screen a running seasonal campaign opens
 * the seasonal shelf tab. A service intent a link hands over is started first.
 */
public class SplashActivity extends AppCompatActivity {

    static final String EXTRA_FORWARDING_ACTIVITY_CLASS = "EXTRA_FORWARDING_ACTIVITY_CLASS";
    /**
     * Read only when EXTRA_FORWARDING_ACTIVITY_CLASS holds no Class; the name is resolved inside
     * this app's package.
     */
    static final String EXTRA_FORWARDING_ACTIVITY_CLASSNAME = "extraForwardingActivityClassname";
    static final String EXTRA_SEASONAL_SHELF_TAB = "extraSeasonalShelfTab";
    /**
     * A home target carrying this extra is forwarded at once, with no seasonality wait and no
     * seasonal tab flag.
     */
    private static final String EXTRA_REQUESTED_TAB = "extraRequestedTab";
    /**
     * Read with a default of true, so an install that never stored this key goes to the tour.
     */
    private static final String KEY_SHOW_TOUR = "show_tour";
    /**
     * Same key name that TrackingSettings stores its opt-out flag under.
     */
    private static final String KEY_OPTED_OUT = "isOptedOut";
    /**
     * The seasonality request may not hold the splash longer than this.
     */
    private static final long SEASONALITY_TIMEOUT_SECONDS = 2;

    @Inject SettingsStorage settingsStorage;
    @Inject InstallationManager installationManager;
    @Inject LocationHelper locationHelper;
    @Inject GoogleAnalyticsManager googleAnalyticsManager;
    @Inject TrackingEventNotifier trackingEventNotifier;
    @Inject ExternalTrackerImpl externalTracker;
    @Inject KrakenTrackerImpl krakenTracker;
    @Inject ZenrorixApptimizeProvider apptimizeProvider;
    @Inject Apptimize apptimize;
    @Inject ApptimizeWrapper apptimizeWrapper;
    @Inject SchedulersProvider schedulersProvider;
    @Inject GlobalAccountRepository globalAccountRepository;
    @Inject TaltatiaAuthenticator taltatiaAuthenticator;
    @Inject SeasonalityUseCase seasonalityUseCase;
    @Inject ScreenTrackingManager screenTrackingManager;
    @Inject NotificationOpenedUseCase notificationOpenedUseCase;

    /**
     * Set only on the home-screen path; it stays null when the target is forwarded at once.
     */
    private Disposable seasonalityDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the tracking calls below, which use the injected fields.
        AppDependencyInjection.getComponent(this).inject(this);

        Intent intent = getIntent();
        trackingEventNotifier.notifyEvent(new SplashCreated());
        trackingEventNotifier.notifyEvent(new ActivityCreated(intent));
        notificationOpenedUseCase.run(intent);

        // A link's background task (privacy opt-in/out, adding a favourite) runs as it arrives.
        // The splash is exported, so only those services of this app are started from the extra.
        Intent serviceIntent = intent.getParcelableExtra(LinkConstants.EXTRA_SERVICE_INTENT_PARCEL);
        // getComponent returns null for an implicit intent, and isLinkService rejects null.
        if (serviceIntent != null && isLinkService(serviceIntent.getComponent())) {
            startService(serviceIntent);
        }

        // The account id is requested only while tracking is not opted out.
        if (!settingsStorage.readBooleanValue(KEY_OPTED_OUT)) {
            globalAccountRepository.initTaltatiaClientId();
        }

        Intent target = buildTargetIntent(intent);
        if (isHomeScreen(target) && !target.hasExtra(EXTRA_REQUESTED_TAB)) {
            // Example: a launcher tap after the tour yields a HomeActivity target with no
            // requested tab, so the splash waits up to 2 seconds. Results arrive on the UI thread,
            // where the extra is set and the activity is started.
            seasonalityDisposable = seasonalityUseCase.seasonality()
                    .timeout(SEASONALITY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .observeOn(schedulersProvider.ui())
                    .subscribe(seasonality -> {
                        // Any other seasonality result forwards the target unchanged.
                        if (seasonality instanceof SeasonalityModel.ShowCampaign) {
                            target.putExtra(EXTRA_SEASONAL_SHELF_TAB, true);
                        }
                        forward(target);
                    }, error -> {
                        // Any failure, including the timeout's TimeoutException, still opens the
                        // home screen, just without the seasonal tab.
                        Hipster.d("No seasonality, opening the home screen: %s", error.getMessage());
                        forward(target);
                    });
        } else {
            forward(target);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late seasonality result from starting the home screen after the splash
        // is destroyed.
        if (seasonalityDisposable != null) {
            seasonalityDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returns a fresh intent, so the incoming intent's flags and categories are not carried over.
     * All of its extras are copied, including the forwarding extras themselves.
     */
    private Intent buildTargetIntent(Intent source) {
        Intent target = new Intent();
        Bundle extras = source.getExtras();
        if (extras != null) {
            target.putExtras(extras);
        }
        // The launcher's MAIN action is dropped so the target opens as a plain component. A link's
        // action and data URI pass through unchanged.
        if (!Intent.ACTION_MAIN.equals(source.getAction())) {
            target.setAction(source.getAction());
            target.setData(source.getData());
        }

        Serializable forwardingClass = source.getSerializableExtra(EXTRA_FORWARDING_ACTIVITY_CLASS);
        String forwardingClassName = source.getStringExtra(EXTRA_FORWARDING_ACTIVITY_CLASSNAME);
        // The order of precedence is the class extra, then the class-name extra, then the tour,
        // then home. A missing or non-Class value fails the instanceof test, so the next option is
        // tried.
        if (forwardingClass instanceof Class) {
            target.setClass(this, (Class<?>) forwardingClass);
        } else if (forwardingClassName != null) {
            target.setClassName(this, forwardingClassName);
        } else if (settingsStorage.readBooleanValue(KEY_SHOW_TOUR, true)) {
            target.setClass(this, TourActivity.class);
        } else {
            target.setClass(this, HomeActivity.class);
        }
        return target;
    }

    /**
     * Also true when a forwarding extra names HomeActivity itself, so such intents get the
     * seasonality check too.
     */
    private boolean isHomeScreen(Intent target) {
        return target.getComponent() != null
                && HomeActivity.class.getName().equals(target.getComponent().getClassName());
    }

    /**
     * Both the package and the class name must match, so a service of another app with the same
     * class name is refused.
     */
    private boolean isLinkService(ComponentName service) {
        return service != null && getPackageName().equals(service.getPackageName())
                && (AddFavoriteService.class.getName().equals(service.getClassName())
                        || PrivacyService.class.getName().equals(service.getClassName()));
    }

    /**
     * Calling finish after startActivity removes the splash from the back stack, so Back from the
     * target does not return here.
     */
    private void forward(Intent target) {
        startActivity(target);
        trackingEventNotifier.notifyEvent(new SplashScreenFinished());
        finish();
    }
}
