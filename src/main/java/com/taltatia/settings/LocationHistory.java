/*
 * Keeps a list of location strings in one backend under the decimal index keys "0", "1" and so on,
 * plus a "size" count. It can also copy entries from a legacy history store.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.IntDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

public final class LocationHistory {

  public LocationHistory(SettingsStorageBackend settingsStorageBackend,
      SettingsStorageBackend legacyUserLocationHistoryStorageBackend) {

    Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
    Intrinsics.checkNotNullParameter(legacyUserLocationHistoryStorageBackend, "legacyUserLocationHistoryStorageBackend");

    this.settingsStorageBackend = settingsStorageBackend;
    this.legacyUserLocationHistoryStorageBackend = legacyUserLocationHistoryStorageBackend;
    // "size" cannot clash with the entry keys, because those are always decimal numbers.
    this.sizeDelegate = new IntDelegate(settingsStorageBackend, "size", 0);
  }

  private final SettingsStorageBackend settingsStorageBackend;
  private final SettingsStorageBackend legacyUserLocationHistoryStorageBackend;

  private final IntDelegate sizeDelegate;

  /**
   * Returns null for an index that was never written.
   */
  public final String get(int index) {
    return settingsStorageBackend
        .readString(String.valueOf(index), null);
  }

  /**
   * Copies entries 0 through size-1 from the legacy store. For example, size 3 copies indices 0, 1
   * and 2. With size 0 the range 0..-1 is empty and only the count is written.
   */
  public final void migrateUserLocationHistory(int size) {
    IntRange migrationIndices = new IntRange(0, size - 1);

    for (int index : migrationIndices) {
      String oldLocation = legacyUserLocationHistoryStorageBackend
          .readString(String.valueOf(index), null);

      // Missing legacy entries are skipped, so any value already at that index in the current
      // store stays.
      if (oldLocation != null) {
        settingsStorageBackend.saveString(String.valueOf(index), oldLocation);
      }
    }
    // Writes the same "size" key that sizeDelegate reads, so getSize returns this count
    // afterwards.
    settingsStorageBackend.saveInt("size", size);
  }

  /**
   * Writing an entry does not change size. Callers adjust the count through setSize.
   */
  public final void set(int index, String location) {
    Intrinsics.checkNotNullParameter(location, "location");
    settingsStorageBackend.saveString(String.valueOf(index), location);
  }

  public final int getSize() {
    return sizeDelegate.getValue(this, delegatedProperties[0]);
  }

  public final void setSize(int value) {
    sizeDelegate.setValue(this, delegatedProperties[0], value);
  }

  static final KProperty[] delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocationHistory.class), "size", "getSize()I"))
  };
}
