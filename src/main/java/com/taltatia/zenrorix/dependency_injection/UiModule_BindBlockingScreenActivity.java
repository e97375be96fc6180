/*
 * Sets up a subcomponent dedicated to BlockingScreenActivity and exposes its builder as the
 * factory that injects that activity.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindBlockingScreenActivity {
    private UiModule_BindBlockingScreenActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BlockingScreenActivitySubcomponent.Builder builder);

    /**
     * AndroidInjector<BlockingScreenActivity> limits the subcomponent to filling this activity
     * type, which it receives as the seeded instance.
     */
    public interface BlockingScreenActivitySubcomponent extends AndroidInjector<BlockingScreenActivity> {
        abstract class Builder extends AndroidInjector.Builder<BlockingScreenActivity> {
        }
    }
}
