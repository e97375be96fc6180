/*
 * Pairs DebugInfoActivity with its own injector subcomponent: the abstract method takes that
 * subcomponent's Builder and hands it out as an AndroidInjector.Factory for Activity. The private
 * constructor blocks instances.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.debug.DebugInfoActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindDebugInfoActivity {
    private UiModule_BindDebugInfoActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DebugInfoActivitySubcomponent.Builder builder);

    public interface DebugInfoActivitySubcomponent extends AndroidInjector<DebugInfoActivity> {
        abstract class Builder extends AndroidInjector.Builder<DebugInfoActivity> {
        }
    }
}
