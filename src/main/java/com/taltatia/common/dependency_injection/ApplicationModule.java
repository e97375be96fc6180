/*
 * Dagger module that serves application-scoped values built from the Application passed to its
 * constructor, mostly read from its resources and display metrics. It also provides coroutine
 * helpers and an interface-to-implementation binding. The Application is kept in a static field,
 * so a module must be constructed before any provider runs, and a second module instance replaces
 * the value for all providers.
 */
package com.taltatia.common.dependency_injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.taltatia.common.coroutines.AndroidCoroutineContextProvider;
import com.taltatia.common.coroutines.CoroutineContextProvider;
import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.common.installation.session.AppStartSessionManagerImpl;
import com.taltatia.common.location.LocationFormatter;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.zenrorix.R;

import dagger.Module;
import dagger.Provides;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

@Module
public class ApplicationModule {

    /**
     * The field is static so that the static providesAppName can read it. It stays null until a
     * module is constructed, and until then the resource-based providers throw
     * NullPointerException.
     */
    private static Application application;

    public ApplicationModule(Application app) {
        application = app;
    }


    @Provides
    @ApplicationScope
    Context providesContext() {
        return application;
    }


    @Provides
    @ApplicationScope
    Application providesApplication() {
        return application;
    }

    @Provides
    @ApplicationScope
    Integer providesGridColumnsCount() {
        return application.getResources().getInteger(R.integer.grid_columns);
    }

    @Provides
    @ApplicationScope
    Integer providesFeatureDefaultSorting() {
        return application.getResources().getInteger(R.integer.feature_defaultSorting);
    }

    @Provides
    @ApplicationScope
    String providesPreviewSize() {
        return application.getResources().getString(R.string.preview_size);
    }

    @Provides
    @ApplicationScope
    Integer providesWidthPixels() {
        // This reads the system Resources, not the application's, unlike providesDensityDpi below.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Provides
    @ApplicationScope
    Integer providesDensityDpi() {
        return application.getResources().getDisplayMetrics().densityDpi;
    }

    @Provides
    @ApplicationScope
    LocationFormatterContract providesLocationFormatter() {
        return new LocationFormatter(application.getApplicationContext());
    }

    @Provides
    @ApplicationScope
    static String providesAppName() {
        // The method is static, so its Dagger factory calls it without a module instance. The
        // string comes from the SDK's R class rather than the app's own R.
        return application.getResources().getString(com.zendesk.sdk.R.string.app_name);
    }

    @Provides
    @ApplicationScope
    AppStartSessionManager providesAppStartSessionManager(AppStartSessionManagerImpl impl) {
        // Dagger constructs the implementation, and this method only exposes it under the
        // interface type.
        return impl;
    }

    @Provides
    @ApplicationScope
    Resources providesResources() {
        return application.getResources();
    }

    @Provides
    @ApplicationScope
    CoroutineContextProvider providesCoroutineContextProvider() {
        return new AndroidCoroutineContextProvider();
    }

    /**
     * Work started in this scope lives as long as the process.
     */
    @Provides
    @ApplicationScope
    CoroutineScope provideGlobalScope() {
        return GlobalScope.INSTANCE;
    }
}
