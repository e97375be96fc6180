/*
 * Holds the backend, key and default that every typed settings delegate shares, leaving subclasses
 * to decide how getValue and setValue map a property onto backend calls. Subclasses read these
 * through the final accessors, and MigrationDelegate copies them from the delegate it wraps.
 */
package com.taltatia.settings.util;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class Delegate<T> {
    /**
     * May be null; the nullable delegates pass null and never read it.
     */
    private final T defaultValue;
    private final String key;
    private final SettingsStorageBackend storageBackend;

    public abstract T getValue(Object thisRef, KProperty<?> property);

    public abstract void setValue(Object thisRef, KProperty<?> property, T value);

    public Delegate(SettingsStorageBackend storageBackend, String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(storageBackend, "storageBackend");
        Intrinsics.checkNotNullParameter(key, "key");
        this.storageBackend = storageBackend;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final SettingsStorageBackend getStorageBackend$lib_settings_release() {
        return this.storageBackend;
    }

    public final String getKey$lib_settings_release() {
        return this.key;
    }

    public final T getDefault$lib_settings_release() {
        return this.defaultValue;
    }
}
