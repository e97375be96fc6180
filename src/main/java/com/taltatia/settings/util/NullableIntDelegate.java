/*
 * Stores an optional int under one key, reporting null when the key is absent and deleting the key
 * when null is written, so null survives a round trip through storage.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NullableIntDelegate extends Delegate<Integer> {
    public NullableIntDelegate(SettingsStorageBackend settingsStorageBackend, String key) {
        super(settingsStorageBackend, key, null);
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public Integer getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // contains is checked first because readInt alone cannot tell a missing key from a stored
        // 0. For example, after setValue(null) this returns null, and after setValue(0) it returns
        // 0.
        return getStorageBackend$lib_settings_release().contains(getKey$lib_settings_release()) ? Integer.valueOf(getStorageBackend$lib_settings_release().readInt(getKey$lib_settings_release(), 0)) : null;
    }

    public void setValue(Object thisRef, KProperty<?> property, Integer value) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (value == null) {
            getStorageBackend$lib_settings_release().delete(getKey$lib_settings_release());
        } else {
            getStorageBackend$lib_settings_release().saveInt(getKey$lib_settings_release(), value.intValue());
        }
    }
}
