/*
 * Binds one long setting to a key in a SettingsStorageBackend, reading through readLong with the
 * constructor's default and writing through saveLong.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LongDelegate extends Delegate<Long> {
    public LongDelegate(SettingsStorageBackend settingsStorageBackend, String key, long defaultValue) {
        super(settingsStorageBackend, key, Long.valueOf(defaultValue));
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    // Boxed entry point of the generic contract, forwarded to the primitive setter.
    @Override
    public void setValue(Object thisRef, KProperty<?> property, Long value) {
        // A null Long throws on unboxing, so this delegate offers no way to clear the key.
        setValue(thisRef, property, value.longValue());
    }

    public Long getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The default unboxes through Number. With the SharedPreferences backend, a value stored
        // under this key by saveInt makes getLong throw ClassCastException.
        return Long.valueOf(getStorageBackend$lib_settings_release().readLong(getKey$lib_settings_release(), ((Number) getDefault$lib_settings_release()).longValue()));
    }

    public void setValue(Object thisRef, KProperty<?> property, long value) {
        Intrinsics.checkNotNullParameter(property, "property");
        getStorageBackend$lib_settings_release().saveLong(getKey$lib_settings_release(), value);
    }
}
