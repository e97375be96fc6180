/*
 * Maps a three-state setting onto a key: an absent key means null, a present key means the stored
 * boolean, and setting null removes the key so a later read returns null again.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NullableBooleanDelegate extends Delegate<Boolean> {
    public NullableBooleanDelegate(SettingsStorageBackend settingsStorageBackend, String key) {
        // No default is kept, because the absence of the key is itself the null value.
        super(settingsStorageBackend, key, null);
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public Boolean getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // contains is checked first so that a missing key yields null rather than the false
        // fallback.
        return getStorageBackend$lib_settings_release().contains(getKey$lib_settings_release()) ? Boolean.valueOf(getStorageBackend$lib_settings_release().readBoolean(getKey$lib_settings_release(), false)) : null;
    }

    public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (value == null) {
            getStorageBackend$lib_settings_release().delete(getKey$lib_settings_release());
        } else {
            getStorageBackend$lib_settings_release().saveBoolean(getKey$lib_settings_release(), value.booleanValue());
        }
    }
}
