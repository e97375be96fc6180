/*
 * Declares for the dependency graph which concrete class answers each settings and installation
 * interface, so callers inject UserSettings, InstallationManager, InAppMessagesManager and
 * SettingsStorage without naming implementations.
 */
package com.taltatia.common.settings;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingsModule {

    @ApplicationScope
    @Binds
    public abstract UserSettings providesUserSettings(UserSettingsSharedPreferences userSettings);

    @ApplicationScope
    @Binds
    public abstract InstallationManager providesInstallationManager(InstallationManagerImpl installationManager);

    @Binds
    public abstract InAppMessagesManager providesInAppMessagesManager(InAppMessagesManagerImpl inAppMessageManager);

    @ApplicationScope
    @Binds
    public abstract SettingsStorage providesSettingsStorage(SharedPreferencesStorage sharedPreferencesStorage);
}
