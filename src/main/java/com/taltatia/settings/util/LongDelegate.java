package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import k.v.c.j_2;
import k.z.i_2;

public final class LongDelegate extends Delegate<Long> {
    public LongDelegate(SettingsStorageBackend settingsStorageBackend, String key, long defaultValue) {
        j_2.d(settingsStorageBackend, "settingsStorageBackend");
        j_2.d(key, "key");
        // The default is boxed here and unboxed again on every read.
        super(settingsStorageBackend, key, Long.valueOf(defaultValue));
    }

    // Boxed entry point of the generic contract, forwarded to the primitive setter.
    @Override
    public void setValue(Object thisRef, i_2<?> property, Long value) {
        // A null value fails when unboxed. This class offers no way to remove the key.
        setValue(thisRef, property, value.longValue());
    }

    public Long getValue(Object thisRef, i_2<?> property) {
        j_2.d(property, "property");
        // A stored value always wins. The default is only returned, never written back, so
        // contains() stays false.
        return Long.valueOf(getStorageBackend$lib_settings_release().readLong(getKey$lib_settings_release(), ((Number) getDefault$lib_settings_release()).longValue()));
    }

    public void setValue(Object thisRef, i_2<?> property, long value) {
        j_2.d(property, "property");
        getStorageBackend$lib_settings_release().saveLong(getKey$lib_settings_release(), value);
    }
}
