package com.taltatia.settings;

import android.support.v4.media.session.MediaSessionCompat;

import k.a;
import k.f_2;
import k.g_2;

import n.a.b.c;

public final class SettingsModule implements c {
  private final f_2 appSettingsDelegate = a.a(g_2.NONE,
      new SettingsModule$$special$$inlined$inject$1(this, null, null));

  public SettingsModule(boolean defaultTrackingOption) {
    // Registers the definitions built from defaultTrackingOption.
    MediaSessionCompat.D0(
        MediaSessionCompat.F0(false, false, new SettingsModule$module$1(defaultTrackingOption), 3)
    );
  }

  @Override
  public n.a.b.a getKoin() {
    return MediaSessionCompat.k0();
  }

  /**
   * Returns whatever the injection delegate supplies, cast to AppSettings.
   */
  public final AppSettings getAppSettings() {
    return (AppSettings) appSettingsDelegate.getValue();
  }
}
