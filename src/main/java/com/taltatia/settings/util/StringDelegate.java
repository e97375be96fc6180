package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import k.v.c.j_2;
import k.z.i_2;

public final class StringDelegate extends Delegate<String> {
    public StringDelegate(SettingsStorageBackend settingsStorageBackend, String key, String defaultValue) {
        j_2.d(settingsStorageBackend, "settingsStorageBackend");
        j_2.d(key, "key");
        super(settingsStorageBackend, key, defaultValue);
    }

    public String getValue(Object thisRef, i_2<?> property) {
        j_2.d(property, "property");
        // An absent key yields the default, which may itself be null.
        return getStorageBackend$lib_settings_release().readString(getKey$lib_settings_release(), getDefault$lib_settings_release());
    }

    public void setValue(Object thisRef, i_2<?> property, String value) {
        j_2.d(property, "property");
        // Null removes the key rather than storing it. A later read then returns the default, not
        // null, unless the default is null.
        if (value == null) {
            getStorageBackend$lib_settings_release().delete(getKey$lib_settings_release());
        } else {
            getStorageBackend$lib_settings_release().saveString(getKey$lib_settings_release(), value);
        }
    }
}
