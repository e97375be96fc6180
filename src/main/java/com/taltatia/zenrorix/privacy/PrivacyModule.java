/*
 * Binds the PrivacySettings interface to PrivacySettingsImpl, kept as one instance per
 * application-scoped component, and gives PrivacyService its own injector so its fields can be
 * filled in when it starts.
 */
package com.taltatia.zenrorix.privacy;

import com.taltatia.common.dependency_injection.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dependencies for privacy module.
 */
@Module
public abstract class PrivacyModule {

    @ApplicationScope
    @Binds
    public abstract PrivacySettings bindsPrivacySettings(PrivacySettingsImpl privacySettings);

    @ContributesAndroidInjector
    public abstract PrivacyService contributesPrivacyServiceInjector();

}
