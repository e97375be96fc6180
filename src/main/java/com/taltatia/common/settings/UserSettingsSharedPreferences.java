/*
 * Reads user settings by key from the app's default SharedPreferences, which is fetched once in
 * the constructor and reused for every read.
 */
package com.taltatia.common.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

public class UserSettingsSharedPreferences implements UserSettings {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public UserSettingsSharedPreferences(@NonNull Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int readIntValue(@NonNull String key) {
        // Missing keys read as 0 here.
        return mSharedPreferences.getInt(key, 0);
    }

    @Override
    public boolean readBooleanValue(@NonNull String key) {
        // A missing key reads as true, not false, so a flag counts as enabled until something
        // stores false under it.
        return mSharedPreferences.getBoolean(key, true);
    }

    @Nullable
    @Override
    public String readStringValue(@NonNull String key) {
        return mSharedPreferences.getString(key, null);
    }
}
