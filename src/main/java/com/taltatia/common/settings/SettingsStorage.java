package com.taltatia.common.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * The app's key-value settings. A read without a default returns false, 0 or null for an absent
 * key; the *Async saves return at once and write in the background.
 */
public interface SettingsStorage {
    boolean contains(@NonNull String key);

    void deleteValue(@NonNull String key);

    boolean readBooleanValue(@NonNull String key);

    boolean readBooleanValue(@NonNull String key, boolean defaultValue);

    int readIntValue(@NonNull String key);

    long readLongValue(@NonNull String key);

    @Nullable
    String readStringValue(@NonNull String key);

    @NonNull
    Set<String> readStringSetValue(@NonNull String key);

    void saveBooleanValue(@NonNull String key, boolean value);

    void saveBooleanValueAsync(@NonNull String key, boolean value);

    void saveIntValue(@NonNull String key, int value);

    void saveIntValueAsync(@NonNull String key, int value);

    void saveLongValue(@NonNull String key, long value);

    void saveLongValueAsync(@NonNull String key, long value);

    void saveStringValue(@NonNull String key, @Nullable String value);

    void saveStringValueAsync(@NonNull String key, @Nullable String value);

    void saveStringSetValue(@NonNull String key, @NonNull Set<String> value);
}
