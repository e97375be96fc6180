package com.taltatia.settings;

import android.content.Context;

import com.taltatia.settings.storage.SharedPreferencesStorageBackend;

import k.p_2;
import k.v.b.l_2;
import k.v.c.j_2;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.e.c;
import n.a.b.e.d;
import n.a.b.i.a;
import n.a.b.m.b;

final class SettingsModule$module$1 extends k_2 implements l_2 {
  public final void invoke(a receiver) {
    j_2.d(receiver, "$receiver");

    final class AppSettingsFactory extends k_2<AppSettings> implements
        k.v.b.p_2<n.a.b.m.a, n.a.b.j.a, AppSettings> {
      @Override
      public final AppSettings invoke(n.a.b.m.a receiver, n.a.b.j.a it) {
        j_2.d(receiver, "$receiver");
        j_2.d(it, "it");
        // Copied from the enclosing instance, so every AppSettings built here gets the option this
        // module was created with.
        boolean trackingOption = defaultTrackingOption;
        // Each store name below must match the SHARED_PREFERENCES_NAME constants of the classes
        // that read it.
        Context context = (Context) receiver.d(w.b(Context.class), null, null);
        // Argument order must follow the AppSettings constructor: default, ab tests, location
        // history, two legacy location stores, tracking, legacy tracking, legacy installation,
        // stage server.
        return new AppSettings(trackingOption,
            new SharedPreferencesStorageBackend(context, "main_prefs"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "ab_tests"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "location_history"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "zenroRix UserLocation Prefs"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "zenroRix UserLocation Options"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "tracking_preferences"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "de.zenrorix.android.analytics"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "PREF_INSTALL_PARAMS_NEW"),
            new SharedPreferencesStorageBackend(
                (Context) receiver.d(w.b(Context.class), null, null),
                "stager"));
      }

      AppSettingsFactory() {
        super(2);
      }
    }

    AppSettingsFactory definition = new AppSettingsFactory();
    b registry = receiver.b();
    d options = receiver.d(false, false);
    k.r.l_2 secondaryTypes = k.r.l_2.a_4;
    b.f(registry, new n.a.b.e.a<>(registry, w.b(AppSettings.class), null,
        definition, c.Single, secondaryTypes, options, null,
        null, 384), false, 2);
  }

  SettingsModule$module$1(boolean defaultTrackingOption) {
    super(1);
    this.defaultTrackingOption = defaultTrackingOption;
  }

  final boolean defaultTrackingOption;

  @Override
  public Object invoke(Object value) {
    // The untyped entry point forwards to the typed invoke.
    invoke((a) value);
    return p_2.a;
  }
}
