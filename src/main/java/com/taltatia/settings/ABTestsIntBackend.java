/*
 * Reads and writes optional integer overrides in one storage backend, using null for "no override"
 * both when reading and when writing.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;

public final class ABTestsIntBackend {
  private final SettingsStorageBackend abTestsStorageBackend;

  public ABTestsIntBackend(SettingsStorageBackend abTestsStorageBackend) {
    Intrinsics.checkNotNullParameter(abTestsStorageBackend, "abTestsStorageBackend");
    this.abTestsStorageBackend = abTestsStorageBackend;
  }

  public final Integer get(String key) {
    Intrinsics.checkNotNullParameter(key, "key");

    // Integer.MIN_VALUE is the marker for a missing key. A stored Integer.MIN_VALUE therefore also
    // reads back as null.
    int DEFAULT_VALUE = Integer.MIN_VALUE;

    int value;

    try {
      value = abTestsStorageBackend.readInt(key, DEFAULT_VALUE);
    } catch (ClassCastException e) {
      return null;
    }

    if (value != DEFAULT_VALUE) {
      return value;

    } else {
      return null;
    }
  }

  public final void set(String key, Integer value) {
    Intrinsics.checkNotNullParameter(key, "key");

    // Passing null deletes the key instead of storing the marker value.
    if (value == null) {
      abTestsStorageBackend.delete(key);

    } else {
      abTestsStorageBackend.saveInt(key, value);
    }
  }
}
