/*
 * Groups the string, integer and boolean override accessors for A/B tests. All three are built
 * once over the same storage backend and returned through getters.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class just passes through the SettingsStorageBackend instance
 */
public final class ABTestsSettings {

  private final ABTestsStringsBackend strings;
  private final ABTestsIntBackend ints;
  private final ABTestsBooleanBackend booleans;

  public ABTestsSettings(SettingsStorageBackend abTestsStorageBackend) {
    Intrinsics.checkNotNullParameter(abTestsStorageBackend, "abTestsStorageBackend");

    // All three typed accessors share one backend and one key space. Writing an int under a key
    // that a boolean accessor also reads can make that read fail, and it then returns null.
    strings = new ABTestsStringsBackend(abTestsStorageBackend);
    ints = new ABTestsIntBackend(abTestsStorageBackend);
    booleans = new ABTestsBooleanBackend(abTestsStorageBackend);
  }

  public final ABTestsBooleanBackend getBooleans() {
    return booleans;
  }

  public final ABTestsIntBackend getInts() {
    return ints;
  }

  public final ABTestsStringsBackend getStrings() {
    return strings;
  }

  /**
   * The companion has no members. Its public constructor only calls the private no-argument one.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Must match the store name that SettingsKoinModuleDeclaration passes for the ab tests backend.
   */
  public static final String SHARED_PREFERENCES_NAME = "ab_tests";
}
