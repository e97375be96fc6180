/*
 * Dagger module that binds five tracking and experiment interfaces to their implementations. Each
 * @Provides method takes the implementation instance that Dagger supplies and returns it
 * unchanged, typed as the interface, so consumers depend only on the interface. All five bindings
 * carry ApplicationScope. The per-binding factory classes call these methods and reject a null
 * return.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapperImpl;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTrackerImpl;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepository;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepositoryImpl;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.appnexus.AppnexusImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class TrackingModule {

    @ApplicationScope
    @Provides
    TrackingEventNotifier providesTrackingEventNotifier(TrackingEventNotifierImpl trackingEventNotifier) {
        return trackingEventNotifier;
    }

    @ApplicationScope
    @Provides
    GoogleAnalyticsTracker providesAnanlyticsTracker(GoogleAnalyticsTrackerImpl analyticsTracker) {
        return analyticsTracker;
    }

    @ApplicationScope
    @Provides
    ExperimentsHistoryRepository providesExperimentsHistoryRepository(ExperimentsHistoryRepositoryImpl experimentsRepository) {
        return experimentsRepository;
    }

    @ApplicationScope
    @Provides
    FacebookWrapper providesFacebookWrapper(FacebookWrapperImpl wrapper) {
        return wrapper;
    }

    @ApplicationScope
    @Provides
    Appnexus providesAppnexus(AppnexusImpl appNexusImpl) {
        return appNexusImpl;
    }
}
