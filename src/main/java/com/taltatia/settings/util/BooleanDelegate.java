/*
 * Binds one boolean setting to a key in a SettingsStorageBackend, returning the stored flag, or
 * the constructor's default when the key is absent.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BooleanDelegate extends Delegate<Boolean> {
    public BooleanDelegate(SettingsStorageBackend settingsStorageBackend, String key, boolean defaultValue) {
        // The default is boxed for the generic base class and unboxed again on each read.
        super(settingsStorageBackend, key, Boolean.valueOf(defaultValue));
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    // Boxed entry point of the generic contract, forwarded to the primitive setter.
    @Override
    public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        // A null Boolean here throws on unboxing rather than clearing the key;
        // NullableBooleanDelegate handles a removable flag.
        setValue(thisRef, property, value.booleanValue());
    }

    public Boolean getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return Boolean.valueOf(getStorageBackend$lib_settings_release().readBoolean(getKey$lib_settings_release(), ((Boolean) getDefault$lib_settings_release()).booleanValue()));
    }

    public void setValue(Object thisRef, KProperty<?> property, boolean value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Writes every time, so storing the default still creates the key and contains reports
        // true afterwards.
        getStorageBackend$lib_settings_release().saveBoolean(getKey$lib_settings_release(), value);
    }
}
