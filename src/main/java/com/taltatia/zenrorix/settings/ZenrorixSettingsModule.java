package com.taltatia.zenrorix.settings;

import dagger.Module;

/**
 * The app's settings module. It binds nothing the graph uses (the settings bindings come from
 * common.settings.SettingsModule), so DaggerAppComponent's builder only checks it for null.
 */
@Module
public class ZenrorixSettingsModule {
}
