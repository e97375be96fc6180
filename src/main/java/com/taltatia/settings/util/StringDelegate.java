/*
 * Binds a string setting to one key, returning the stored text, or the constructor's default when
 * the key is absent; that default may be null.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class StringDelegate extends Delegate<String> {
    public StringDelegate(SettingsStorageBackend settingsStorageBackend, String key, String defaultValue) {
        super(settingsStorageBackend, key, defaultValue);
        Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return getStorageBackend$lib_settings_release().readString(getKey$lib_settings_release(), getDefault$lib_settings_release());
    }

    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null write deletes the key, because saveString rejects null. The next read then yields
        // the default, which is null only when the default is null.
        if (value == null) {
            getStorageBackend$lib_settings_release().delete(getKey$lib_settings_release());
        } else {
            getStorageBackend$lib_settings_release().saveString(getKey$lib_settings_release(), value);
        }
    }
}
