/*
 * Produces a Single that yields the user's location: the selected custom location when one is
 * chosen in the preferences, otherwise the latest device location read synchronously. The work is
 * done on the io scheduler and fails if it takes longer than five seconds.
 */
package com.taltatia.zenrorix.deeplinks;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationPreferences;
import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DeeplinkLocationObservableGenerator {

    @Inject
    LocationPreferences locationPreferences;
    @Inject
    LocationHelper locationHelper;
    @Inject
    SchedulersProvider schedulersProvider;

    /**
     * Injection happens here in the constructor, so the three fields are set before load() can be
     * called.
     */
    public DeeplinkLocationObservableGenerator(Context context) {
        AppDependencyInjection.getComponent(context).inject(this);
    }

    /**
     * Loads the selected custom location from the {@link LocationPreferences}, or else the latest device
     * location, with a 5 seconds timeout.
     */
    public Single<UserLocation> load() {
        return fetchLocationObservable()
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(schedulersProvider.io());
    }

    private Single<UserLocation> fetchLocationObservable() {
        // fromCallable defers both reads until subscription, so each subscriber sees the
        // preferences as they are at that moment. In RxJava 2, a null result from the callable
        // reaches the subscriber as a NullPointerException.
        return Single.fromCallable(() -> {
            final UserLocation result;
            // An index of -1 takes the device-location branch; any other value uses the stored
            // custom location.
            if (locationPreferences.getSelectedCustomLocationIndex() != -1) {
                result = locationPreferences.getSelectedCustomLocation();
            } else {
                result = locationHelper.getLatestDeviceLocationSync();
            }

            return result;
        });
    }

}
