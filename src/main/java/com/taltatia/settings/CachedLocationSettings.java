package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.StringDelegate;

import k.v.c.j_2;
import k.v.c.n_2;
import k.v.c.w;
import k.z.i_2;

public final class CachedLocationSettings {
  public CachedLocationSettings(SettingsStorageBackend settingsStorageBackend) {
    j_2.d(settingsStorageBackend, "settingsStorageBackend");
    // Coordinates are stored as strings under fixed keys, and both read as null when unset.
    this.latDelegate = new StringDelegate(settingsStorageBackend, "cachedLocation_latitude", null);
    this.lngDelegate = new StringDelegate(settingsStorageBackend, "cachedLocation_longitude", null);
  }

  private final StringDelegate latDelegate;
  private final StringDelegate lngDelegate;

  public final String getLat() {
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
   * Index 0 is lat and index 1 is lng, and the accessors depend on this order.
   */
  static final i_2[] delegatedProperties = {
      w.d(new n_2(w.b(CachedLocationSettings.class), "lat", "getLat()Ljava/lang/String;")),
      w.d(new n_2(w.b(CachedLocationSettings.class), "lng", "getLng()Ljava/lang/String;"))
  };
}
