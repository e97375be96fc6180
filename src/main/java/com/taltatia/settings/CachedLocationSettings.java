/*
 * Stores a cached latitude and longitude as strings through two string delegates over one backend.
 * The keys are "cachedLocation_latitude" and "cachedLocation_longitude", and null is given as the
 * default for both.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.StringDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CachedLocationSettings {
  public CachedLocationSettings(SettingsStorageBackend settingsStorageBackend) {
    Intrinsics.checkNotNullParameter(settingsStorageBackend, "settingsStorageBackend");
    this.latDelegate = new StringDelegate(settingsStorageBackend, "cachedLocation_latitude", null);
    this.lngDelegate = new StringDelegate(settingsStorageBackend, "cachedLocation_longitude", null);
  }

  private final StringDelegate latDelegate;
  private final StringDelegate lngDelegate;

  public final String getLat() {
    // Index 0 of delegatedProperties describes lat and index 1 describes lng. The getters and
    // setters must use the matching index.
    return latDelegate.getValue(this, delegatedProperties[0]);
  }

  public final String getLng() {
    return lngDelegate.getValue(this, delegatedProperties[1]);
  }

  public final void setLat(String value) {
    latDelegate.setValue(this, delegatedProperties[0], value);
  }

  public final void setLng(String value) {
    lngDelegate.setValue(this, delegatedProperties[1], value);
  }

  /**
   * Reflection descriptors passed to the delegates. Their order fixes the indices that the
   * accessors above use.
   */
  static final KProperty[] delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CachedLocationSettings.class), "lat", "getLat()Ljava/lang/String;")),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CachedLocationSettings.class), "lng", "getLng()Ljava/lang/String;"))
  };
}
