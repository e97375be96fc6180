/*
 * Binds one int setting to a key in a SettingsStorageBackend; reads return the stored int or the
 * default given at construction, and every write stores the value.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntDelegate extends Delegate<Integer> {
    public IntDelegate(SettingsStorageBackend settingsStorageBackend, String key, int defaultValue) {
        super(settingsStorageBackend, key, Integer.valueOf(defaultValue));
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    // Boxed entry point of the generic contract, forwarded to the primitive setter.
    @Override
    public void setValue(Object thisRef, KProperty<?> property, Integer value) {
        // A null Integer throws on unboxing instead of deleting the key, unlike
        // NullableIntDelegate.
        setValue(thisRef, property, value.intValue());
    }

    public Integer getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The default is unboxed through Number. For example, with default 30 and no stored key
        // the result is 30, while a stored 0 wins over it.
        return Integer.valueOf(getStorageBackend$lib_settings_release().readInt(getKey$lib_settings_release(), ((Number) getDefault$lib_settings_release()).intValue()));
    }

    public void setValue(Object thisRef, KProperty<?> property, int value) {
        Intrinsics.checkNotNullParameter(property, "property");
        getStorageBackend$lib_settings_release().saveInt(getKey$lib_settings_release(), value);
    }
}
