package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;

import com.taltatia.zenrorix.MainApplication;

/**
 * Entry to the app's graph for classes the platform creates (services, receivers, views, workers)
 * and plain objects built by hand: they inject themselves through the component that
 * {@link MainApplication} built in its onCreate.
 */
public final class AppDependencyInjection {

    private AppDependencyInjection() {
    }

    public static AppComponent getComponent(Context context) {
        return ((MainApplication) context.getApplicationContext()).getComponent();
    }
}
