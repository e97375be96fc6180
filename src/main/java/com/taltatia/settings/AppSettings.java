/*
 * Builds every settings group once from a fixed set of storage backends and exposes each group
 * through a getter. The constructor decides which backend each group reads from.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {

  private final ABTestsSettings abTestsOverride;
  private final LocationSettings location;
  private final PreferencesSettings preferences;
  private final StageServerSettings stager;
  private final TrackingSettings tracking;
  private final UserSettings user;

  /**
   * The constructor takes nine backends plus the tracking default. Parameter order matters:
   * several share the same type, so swapping two compiles but silently points a group at the wrong
   * store.
   */
  public AppSettings(boolean defaultTrackingOption,
      SettingsStorageBackend defaultSettingsStorageBackend,
      SettingsStorageBackend abTestsStorageBackend,
      SettingsStorageBackend userLocationHistoryStorageBackend,
      SettingsStorageBackend legacyUserLocationHistoryStorageBackend,
      SettingsStorageBackend legacyUserLocationStorageBackend,
      SettingsStorageBackend trackingSettingsStorageBackend,
      SettingsStorageBackend legacyTrackingSettingsStorageBackend,
      SettingsStorageBackend legacyInstallationSettingsStorageBackend,
      SettingsStorageBackend stageServerHistoryStorageBackend) {

    // defaultTrackingOption is a primitive boolean and cannot be null, so it gets no null check.
    Intrinsics.checkNotNullParameter(defaultSettingsStorageBackend, "defaultSettingsStorageBackend");
    Intrinsics.checkNotNullParameter(abTestsStorageBackend, "abTestsStorageBackend");
    Intrinsics.checkNotNullParameter(userLocationHistoryStorageBackend, "userLocationHistoryStorageBackend");
    Intrinsics.checkNotNullParameter(legacyUserLocationHistoryStorageBackend, "legacyUserLocationHistoryStorageBackend");
    Intrinsics.checkNotNullParameter(legacyUserLocationStorageBackend, "legacyUserLocationStorageBackend");
    Intrinsics.checkNotNullParameter(trackingSettingsStorageBackend, "trackingSettingsStorageBackend");
    Intrinsics.checkNotNullParameter(legacyTrackingSettingsStorageBackend, "legacyTrackingSettingsStorageBackend");
    Intrinsics.checkNotNullParameter(legacyInstallationSettingsStorageBackend, "legacyInstallationSettingsStorageBackend");
    Intrinsics.checkNotNullParameter(stageServerHistoryStorageBackend, "stageServerHistoryStorageBackend");

    // The A/B override group is the only one on abTestsStorageBackend.
    this.abTestsOverride = new ABTestsSettings(abTestsStorageBackend);
    // User, location, preferences and tracking all receive defaultSettingsStorageBackend, so their
    // keys share one store and must not collide.
    this.user = new UserSettings(defaultSettingsStorageBackend);
    // Location also gets the current history store and two legacy stores, which it uses as sources
    // for migration.
    this.location = new LocationSettings(defaultSettingsStorageBackend,
        userLocationHistoryStorageBackend, legacyUserLocationHistoryStorageBackend,
        legacyUserLocationStorageBackend);
    this.preferences = new PreferencesSettings(defaultSettingsStorageBackend);
    // Tracking gets the default option, the shared store, the current tracking store and two
    // legacy stores. The last three are the same three that InstallationTrackingSettings takes.
    this.tracking = new TrackingSettings(defaultTrackingOption,
        defaultSettingsStorageBackend, trackingSettingsStorageBackend,
        legacyTrackingSettingsStorageBackend, legacyInstallationSettingsStorageBackend);
    // The stage server group uses only its own history store.
    this.stager = new StageServerSettings(stageServerHistoryStorageBackend);
  }

  /**
   * Each getter returns the instance built in the constructor, so repeated calls share the same
   * state.
   */
  public final ABTestsSettings getAbTestsOverride() {
    return abTestsOverride;
  }

  public final LocationSettings getLocation() {
    return location;
  }

  public final PreferencesSettings getPreferences() {
    return preferences;
  }

  public final StageServerSettings getStager() {
    return stager;
  }

  public final TrackingSettings getTracking() {
    return tracking;
  }

  public final UserSettings getUser() {
    return user;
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
   * Must match the store name SettingsKoinModuleDeclaration uses for the default backend. Otherwise
   * settings land in a different, empty store.
   */
  public static final String SHARED_PREFERENCES_NAME = "main_prefs";
}
