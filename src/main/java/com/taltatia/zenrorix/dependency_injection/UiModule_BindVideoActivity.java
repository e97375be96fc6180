/*
 * Declares the AndroidInjector subcomponent for VideoActivity and an abstract method that takes
 * its Builder and returns it as an injector factory for Activity subtypes; the class is never
 * instantiated.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindVideoActivity {
    private UiModule_BindVideoActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoActivitySubcomponent.Builder builder);

    public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
        abstract class Builder extends AndroidInjector.Builder<VideoActivity> {
        }
    }
}
