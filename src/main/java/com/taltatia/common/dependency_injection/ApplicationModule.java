package com.taltatia.common.dependency_injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.common.installation.session.AppStartSessionManagerImpl;
import com.taltatia.common.location.LocationFormatter;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.zenrorix.R;

public class ApplicationModule {

    /**
     * The field is static, so the most recently constructed module decides the application for
     * every instance and for providesAppName.
     */
    private static Application application;

    public ApplicationModule(Application app) {
        application = app;
    }


    @ApplicationScope
    Context providesContext() {
        return application;
    }


    @ApplicationScope
    Application providesApplication() {
        return application;
    }

    @ApplicationScope
    Integer providesGridColumnsCount() {
        return application.getResources().getInteger(R.integer.grid_columns);
    }

    @ApplicationScope
    Integer providesFeatureDefaultSorting() {
        return application.getResources().getInteger(R.integer.feature_defaultSorting);
    }

    @ApplicationScope
    String providesPreviewSize() {
        return application.getResources().getString(R.string.preview_size);
    }

    @ApplicationScope
    Integer providesWidthPixels() {
        // Reads the system Resources, not the application's, unlike the density value below.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @ApplicationScope
    Integer providesDensityDpi() {
        return application.getResources().getDisplayMetrics().densityDpi;
    }

    @ApplicationScope
    LocationFormatterContract providesLocationFormatter() {
        return new LocationFormatter(application.getApplicationContext());
    }

    @ApplicationScope
    static String providesAppName() {
        // The name comes from the support SDK's R class. Calling this before any module is
        // constructed throws NullPointerException, because the application field is still null.
        return application.getResources().getString(com.zendesk.sdk.R.string.app_name);
    }

    @ApplicationScope
    AppStartSessionManager providesAppStartSessionManager(AppStartSessionManagerImpl impl) {
        // Exposes the implementation supplied by the graph under its interface.
        return impl;
    }
}
