/*
 * Declares NotificationSettingsActivity's injector subcomponent, an AndroidInjector with an
 * abstract Builder; the abstract method takes that Builder and returns it as an
 * AndroidInjector.Factory for Activity subtypes. Abstract, with a private constructor, so never
 * instantiated.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindNotificationSettingsActivity {
    private UiModule_BindNotificationSettingsActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NotificationSettingsActivitySubcomponent.Builder builder);

    public interface NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {
        abstract class Builder extends AndroidInjector.Builder<NotificationSettingsActivity> {
        }
    }
}
