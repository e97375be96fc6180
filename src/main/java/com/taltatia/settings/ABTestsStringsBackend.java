/*
 * Keeps optional A/B test strings in a settings storage backend, with null standing for no entry:
 * set deletes the key when the value is null instead of saving it, and get passes null as the
 * default and also returns null when readString throws ClassCastException.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.Intrinsics;

public final class ABTestsStringsBackend {
  private final SettingsStorageBackend abTestsStorageBackend;

  public ABTestsStringsBackend(SettingsStorageBackend abTestsStorageBackend) {
    Intrinsics.checkNotNullParameter(abTestsStorageBackend, "abTestsStorageBackend");
    this.abTestsStorageBackend = abTestsStorageBackend;
  }

  public final String get(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    try {
      return abTestsStorageBackend.readString(key, null);
    } catch (ClassCastException e) {
      return null;
    }
  }

  public final void set(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    if (value == null) {
      abTestsStorageBackend.delete(key);
    } else {
      abTestsStorageBackend.saveString(key, value);
    }
  }
}
