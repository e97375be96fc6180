/*
 * Gives ReportNewStoreActivity its own AndroidInjector subcomponent; the abstract
 * bindAndroidInjectorFactory accepts the subcomponent's Builder and exposes it as a factory of
 * Activity injectors. Only declarations live here.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.map.ReportNewStoreActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindReportNewStoreActivity {
    private UiModule_BindReportNewStoreActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReportNewStoreActivitySubcomponent.Builder builder);

    public interface ReportNewStoreActivitySubcomponent extends AndroidInjector<ReportNewStoreActivity> {
        abstract class Builder extends AndroidInjector.Builder<ReportNewStoreActivity> {
        }
    }
}
