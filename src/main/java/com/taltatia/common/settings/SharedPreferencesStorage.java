/*
 * Maps each SettingsStorage call onto one SharedPreferences obtained in the constructor. Reads
 * pass a fallback of false, 0, null or an empty set. Every write opens a fresh editor that changes
 * a single key.
 */
package com.taltatia.common.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * {@link SettingsStorage} kept in the app's default SharedPreferences file. The plain saves write
 * to disk before they return (commit); the *Async saves update memory at once and write in the
 * background (apply).
 */
public class SharedPreferencesStorage implements SettingsStorage {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesStorage(@NonNull Context context) {
        // Every instance built from a Context of the same app reads and writes the same settings.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean contains(@NonNull String key) {
        return mSharedPreferences.contains(key);
    }

    @Override
    public void deleteValue(@NonNull String key) {
        mSharedPreferences.edit().remove(key).commit();
    }

    @Override
    public boolean readBooleanValue(@NonNull String key) {
        // An absent key reads as false, the same as a stored false; contains tells the two apart.
        return readBooleanValue(key, false);
    }

    @Override
    public boolean readBooleanValue(@NonNull String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public int readIntValue(@NonNull String key) {
        // As with every typed read here, a key that holds a value of another type makes getInt
        // throw ClassCastException rather than return 0.
        return mSharedPreferences.getInt(key, 0);
    }

    @Override
    public long readLongValue(@NonNull String key) {
        // An absent key gives 0L, the same as a stored 0.
        return mSharedPreferences.getLong(key, 0L);
    }

    @Nullable
    @Override
    public String readStringValue(@NonNull String key) {
        // Returns null both for an absent key and for a key saved with a null value.
        return mSharedPreferences.getString(key, null);
    }

    @NonNull
    @Override
    public Set<String> readStringSetValue(@NonNull String key) {
        // A copy: the set SharedPreferences returns must not be changed by callers.
        return new HashSet<>(mSharedPreferences.getStringSet(key, Collections.<String>emptySet()));
    }

    @Override
    public void saveBooleanValue(@NonNull String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public void saveBooleanValueAsync(@NonNull String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void saveIntValue(@NonNull String key, int value) {
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    @Override
    public void saveIntValueAsync(@NonNull String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public void saveLongValue(@NonNull String key, long value) {
        mSharedPreferences.edit().putLong(key, value).commit();
    }

    @Override
    public void saveLongValueAsync(@NonNull String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public void saveStringValue(@NonNull String key, @Nullable String value) {
        // Saving null removes the key, so contains returns false afterwards and a read gives null.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    @Override
    public void saveStringValueAsync(@NonNull String key, @Nullable String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void saveStringSetValue(@NonNull String key, @NonNull Set<String> value) {
        // The set is copied before it is stored, so later changes to the caller's set do not reach
        // the stored value.
        mSharedPreferences.edit().putStringSet(key, new HashSet<>(value)).commit();
    }
}
