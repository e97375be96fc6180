/*
 * Holds installation identity and tracking facts: id, referrer, install time in seconds, and a
 * tri-state tracked flag. Each value goes through a MigrationDelegate built from a delegate on a
 * legacy store and one on the current tracking store. Each getter and setter passes its own
 * delegatedProperties entry to that delegate.
 */
package com.taltatia.settings;

import com.taltatia.settings.storage.SettingsStorageBackend;
import com.taltatia.settings.util.LongDelegate;
import com.taltatia.settings.util.MigrationDelegate;
import com.taltatia.settings.util.NullableBooleanDelegate;
import com.taltatia.settings.util.StringDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InstallationTrackingSettings {

  /**
   * Each delegate is built from a legacy source delegate (first argument) and a current one
   * (second argument).
   */
  private final MigrationDelegate<String> installationIdDelegate;
  private final MigrationDelegate<String> referrerDelegate;
  private final MigrationDelegate<Long> installTimeDelegate;
  private final MigrationDelegate<Boolean> isTrackedDelegate;

  public InstallationTrackingSettings(SettingsStorageBackend trackingSettingsStorageBackend,
      SettingsStorageBackend legacyTrackingSettingsStorageBackend,
      SettingsStorageBackend legacyInstallationSettingsStorageBackend) {

    Intrinsics.checkNotNullParameter(trackingSettingsStorageBackend, "trackingSettingsStorageBackend");
    Intrinsics.checkNotNullParameter(legacyTrackingSettingsStorageBackend, "legacyTrackingSettingsStorageBackend");
    Intrinsics.checkNotNullParameter(legacyInstallationSettingsStorageBackend,
        "legacyInstallationSettingsStorageBackend");

    // The installation id changes key between stores: "KEY_INSTALLATION_ID" in the legacy
    // installation store becomes "install_id" in the tracking store. Both have a null default.
    this.installationIdDelegate = new MigrationDelegate<>(
        new StringDelegate(legacyInstallationSettingsStorageBackend, "KEY_INSTALLATION_ID", null),
        new StringDelegate(trackingSettingsStorageBackend, "install_id", null)
    );

    // The referrer keeps the key "install referrer" in both the legacy tracking store and the
    // current one, with "" as the default.
    this.referrerDelegate = new MigrationDelegate<>(
        new StringDelegate(legacyTrackingSettingsStorageBackend, "install referrer", ""),
        new StringDelegate(trackingSettingsStorageBackend, "install referrer", "")
    );

    // The install-time default is the construction time in whole seconds, fixed once per instance.
    // For example, 5250 ms gives 5.
    this.installTimeDelegate = new MigrationDelegate<>(
        new LongDelegate(legacyTrackingSettingsStorageBackend, "install_time",
            System.currentTimeMillis() / 1000),
        new LongDelegate(trackingSettingsStorageBackend, "install_time",
            System.currentTimeMillis() / 1000)
    );

    // The tracked flag has no default, which is why isTracked returns a nullable Boolean.
    this.isTrackedDelegate = new MigrationDelegate<>(
        new NullableBooleanDelegate(legacyTrackingSettingsStorageBackend, "tracked"),
        new NullableBooleanDelegate(trackingSettingsStorageBackend, "tracked")
    );
  }

  /**
   * Unboxes the Long produced by the migration delegate.
   */
  public final long getInstallTime() {
    return installTimeDelegate.getValue(this,
        delegatedProperties[2]).longValue();
  }

  public final String getInstallationId() {
    return installationIdDelegate
        .getValue(this,
            delegatedProperties[0]);
  }

  public final String getReferrer() {
    return referrerDelegate.getValue(this,
        delegatedProperties[1]);
  }

  public final Boolean isTracked() {
    return isTrackedDelegate
        .getValue(this,
            delegatedProperties[3]);
  }

  public final void setInstallTime(long value) {
    // Same array as the other accessors, referenced through the class name. Index 2 is
    // installTime.
    installTimeDelegate.setValue(this, InstallationTrackingSettings.delegatedProperties[2], value);
  }

  public final void setInstallationId(String value) {
    installationIdDelegate.setValue(this, delegatedProperties[0], value);
  }

  public final void setReferrer(String value) {
    referrerDelegate.setValue(this, delegatedProperties[1], value);
  }

  public final void setTracked(Boolean value) {
    isTrackedDelegate.setValue(this,
        delegatedProperties[3], value);
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Index order: 0 installationId, 1 referrer, 2 installTime, 3 isTracked. The accessors above
   * depend on these positions.
   */
  static final KProperty[] delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstallationTrackingSettings.class), "installationId",
          "getInstallationId()Ljava/lang/String;")),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstallationTrackingSettings.class), "referrer",
              "getReferrer()Ljava/lang/String;")),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstallationTrackingSettings.class), "installTime", "getInstallTime()J")),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstallationTrackingSettings.class), "isTracked",
          "isTracked()Ljava/lang/Boolean;"))
  };

  /**
   * These names must match the literals SettingsKoinModuleDeclaration passes for the legacy
   * installation, legacy tracking and current tracking stores.
   */
  public static final String LEGACY_INSTALLATION_SHARED_PREFERENCES_NAME = "PREF_INSTALL_PARAMS_NEW";
  public static final String LEGACY_SHARED_PREFERENCES_NAME = "de.zenrorix.android.analytics";
  public static final String SHARED_PREFERENCES_NAME = "tracking_preferences";
}
