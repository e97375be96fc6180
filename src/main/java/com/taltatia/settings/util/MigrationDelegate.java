/*
 * Moves a setting from an old key or backend to a new one lazily, on the first read. It takes its
 * own backend, key and default from the new delegate. When the new location holds a value it reads
 * that value. Otherwise it reads the legacy delegate and writes what it found to the new location,
 * and when neither location holds the key it falls back to the new delegate's default. Writes go
 * only to the new delegate.
 */
package com.taltatia.settings.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MigrationDelegate<T> extends Delegate<T> {
    private final Delegate<T> legacyDelegate;
    private final Delegate<T> newDelegate;

    public MigrationDelegate(Delegate<T> legacyDelegate, Delegate<T> newDelegate) {
        super(newDelegate.getStorageBackend$lib_settings_release(), newDelegate.getKey$lib_settings_release(), newDelegate.getDefault$lib_settings_release());
        Intrinsics.checkNotNullParameter(legacyDelegate, "legacyDelegate");
        Intrinsics.checkNotNullParameter(newDelegate, "newDelegate");
        this.legacyDelegate = legacyDelegate;
        this.newDelegate = newDelegate;
    }

    // Prefers the new key; a value found only under the legacy key is copied to the new key.
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean newStorageContainsValue = getStorageBackend$lib_settings_release().contains(getKey$lib_settings_release());
        boolean legacyStorageContainsValue = this.legacyDelegate.getStorageBackend$lib_settings_release().contains(this.legacyDelegate.getKey$lib_settings_release());
        T value;
        if (newStorageContainsValue || legacyStorageContainsValue) {
            if (newStorageContainsValue) {
                value = this.newDelegate.getValue(thisRef, property);
            } else {
                value = this.legacyDelegate.getValue(thisRef, property);
                // Copies the value through newDelegate.setValue and leaves the legacy entry as it
                // is; later reads find the new key first, so the legacy entry is not read again.
                setValue(thisRef, property, value);
            }
        } else {
            value = getDefault$lib_settings_release();
        }
        return value;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.newDelegate.setValue(thisRef, property, value);
    }
}
