package com.taltatia.zenrorix.deeplinks;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.NotificationOpenedUseCase;
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Entry point of deep links and opened pushes: it tracks the opening, lets DeeplinkIntentHandler
 * map the link to the screen to start (off the main thread, as some links look data up), starts it
 * and closes. A link that maps to nothing ("noop", "popup") just closes.
 */
public class DeeplinkDispatcherActivity extends AppCompatActivity {

    @Inject
    LocationHelper locationHelper;
    @Inject
    NetworkConnector webConnector;
    @Inject
    UrlBuilderFactory urlBuilderFactory;
    @Inject
    SettingsStorage settingsStorage;
    @Inject
    TrackingEventNotifier trackingEventNotifier;
    @Inject
    LocalyticsTracker localyticsTracker;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    NotificationOpenedUseCase notificationOpenedUseCase;

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDependencyInjection.getComponent(this).inject(this);

        final Intent intent = getIntent();
        notificationOpenedUseCase.run(intent);
        trackingEventNotifier.notifyEvent(new DeeplinkReceived(intent));

        disposable = new DeeplinkIntentHandler(this).resolveDeeplink(intent)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(targetIntent -> {
                    startActivity(targetIntent);
                    finish();
                }, throwable -> {
                    // A link that maps to no screen ends here too (the handler returns nothing).
                    Hipster.d("Deeplink not dispatched: %s", throwable.toString());
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
