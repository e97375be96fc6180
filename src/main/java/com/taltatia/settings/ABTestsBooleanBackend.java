/*
 * Reads and writes optional boolean overrides in one storage backend, using null for "no override"
 * both when reading and when writing.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;

public final class ABTestsBooleanBackend {
  private final SettingsStorageBackend abTestsStorageBackend;

  public ABTestsBooleanBackend(SettingsStorageBackend abTestsStorageBackend) {
    Intrinsics.checkNotNullParameter(abTestsStorageBackend, "abTestsStorageBackend");
    this.abTestsStorageBackend = abTestsStorageBackend;
  }

  public final Boolean get(String key) {
    Intrinsics.checkNotNullParameter(key, "key");

    // The contains check comes first because readBoolean needs a default. Without it, a missing
    // key would read back as false instead of null.
    if (!abTestsStorageBackend.contains(key)) {
      return null;
    }

    try {
      return abTestsStorageBackend.readBoolean(key, false);
    } catch (ClassCastException e) {
      return null;
    }
  }

  public final void set(String key, Boolean value) {
    Intrinsics.checkNotNullParameter(key, "key");

    // Passing null removes the key, so a later get returns null.
    if (value == null) {
      abTestsStorageBackend.delete(key);

    } else {
      abTestsStorageBackend.saveBoolean(key, value);
    }
  }
}
