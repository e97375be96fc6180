/*
 * Pairs AppWidgetConfigureActivity with a dedicated subcomponent whose builder serves as the
 * Activity injector factory for that one class.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import com.taltatia.zenrorix.widget.AppWidgetConfigureActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindAppWidgetConfigureActivity {
    private UiModule_BindAppWidgetConfigureActivity() {
    }

    /**
     * The wildcard factory type lets the builder be looked up alongside the injector factories of
     * other activity types.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AppWidgetConfigureActivitySubcomponent.Builder builder);

    public interface AppWidgetConfigureActivitySubcomponent extends AndroidInjector<AppWidgetConfigureActivity> {
        abstract class Builder extends AndroidInjector.Builder<AppWidgetConfigureActivity> {
        }
    }
}
