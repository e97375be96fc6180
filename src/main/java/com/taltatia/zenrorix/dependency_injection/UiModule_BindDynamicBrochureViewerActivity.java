/*
 * Gives DynamicBrochureViewerActivity an injector subcomponent whose Builder extends
 * AndroidInjector.Builder; the abstract method widens that Builder to an AndroidInjector.Factory
 * typed for Activity subtypes. Abstract with a private constructor, so never created.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindDynamicBrochureViewerActivity {
    private UiModule_BindDynamicBrochureViewerActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DynamicBrochureViewerActivitySubcomponent.Builder builder);

    public interface DynamicBrochureViewerActivitySubcomponent extends AndroidInjector<DynamicBrochureViewerActivity> {
        abstract class Builder extends AndroidInjector.Builder<DynamicBrochureViewerActivity> {
        }
    }
}
