/*
 * Keeps a list of integers in one backend. Entry i is stored under "flash_msg_" + i, and a
 * separate "size" key holds the count.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.IntDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InAppMessagesHistory {
  public InAppMessagesHistory(SettingsStorageBackend settingsStorageBackend) {
    Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");

    this.settingsStorageBackend = settingsStorageBackend;
    // The size key and the entry keys live in the same backend but cannot clash, because every
    // entry key carries the "flash_msg_" prefix.
    this.sizeDelegate = new IntDelegate(settingsStorageBackend, "size", 0);
  }

  private final SettingsStorageBackend settingsStorageBackend;
  private final IntDelegate sizeDelegate;

  public final int get(int index) {
    // For example, index 3 reads key "flash_msg_3". An unset index reads as 0.
    return settingsStorageBackend.readInt("flash_msg_" + index, 0);
  }

  public final void set(int index, int wsId) {
    // Writing an entry does not change size. Callers update the count separately through setSize.
    settingsStorageBackend.saveInt("flash_msg_" + index, wsId);
  }

  public final int getSize() {
    return sizeDelegate.getValue(this, delegatedProperties[0]);
  }

  public final void setSize(int value) {
    sizeDelegate.setValue(this, delegatedProperties[0], value);
  }

  static final KProperty[] delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InAppMessagesHistory.class), "size", "getSize()I"))
  };
}
