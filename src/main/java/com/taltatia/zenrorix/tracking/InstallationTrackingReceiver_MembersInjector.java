/*
 * Fills the five @Inject fields of an InstallationTrackingReceiver. Android creates a manifest
 * receiver through its no-argument constructor, so these fields cannot come in by constructor.
 * injectMembers resolves one value per provider and writes it through a static setter. The
 * receiver asks for this injection itself in onReceive, whenever installationManager is still
 * null.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallationTrackingReceiver_MembersInjector implements MembersInjector<InstallationTrackingReceiver> {
  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<TrackingEventNotifier> eventNotifierProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<MamTracker> mamTrackerProvider;

  private final Provider<FlavorFeatureResolver> flavorFeatureResolverProvider;

  /**
   * The providers are stored as given. Each injectMembers call asks every provider again, so
   * injecting an instance twice overwrites its fields with fresh provider values.
   */
  public InstallationTrackingReceiver_MembersInjector(
      Provider<InstallationManager> installationManagerProvider,
      Provider<TrackingEventNotifier> eventNotifierProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider) {
    this.installationManagerProvider = installationManagerProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.mamTrackerProvider = mamTrackerProvider;
    this.flavorFeatureResolverProvider = flavorFeatureResolverProvider;
  }

  public static MembersInjector<InstallationTrackingReceiver> create(
      Provider<InstallationManager> installationManagerProvider,
      Provider<TrackingEventNotifier> eventNotifierProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider) {
    return new InstallationTrackingReceiver_MembersInjector(installationManagerProvider,
        eventNotifierProvider, trackingPreferencesProvider, mamTrackerProvider,
        flavorFeatureResolverProvider);
  }

  /**
   * installationManager is written first; it is the field the receiver checks to decide whether
   * injection has already happened. All five writes happen in this one call, so every field is set
   * before onReceive goes on to use them.
   */
  @Override
  public void injectMembers(InstallationTrackingReceiver instance) {
    injectInstallationManager(instance, installationManagerProvider.get());
    injectEventNotifier(instance, eventNotifierProvider.get());
    injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    injectMamTracker(instance, mamTrackerProvider.get());
    injectFlavorFeatureResolver(instance, flavorFeatureResolverProvider.get());
  }

  /**
   * The static setters write the receiver's fields directly. This works only because those fields
   * are package-private and this class shares the receiver's package; making them private would
   * break it.
   */
  public static void injectInstallationManager(InstallationTrackingReceiver instance,
      InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  public static void injectEventNotifier(InstallationTrackingReceiver instance,
      TrackingEventNotifier eventNotifier) {
    instance.eventNotifier = eventNotifier;
  }

  public static void injectTrackingPreferences(InstallationTrackingReceiver instance,
      TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }

  public static void injectMamTracker(InstallationTrackingReceiver instance,
      MamTracker mamTracker) {
    instance.mamTracker = mamTracker;
  }

  public static void injectFlavorFeatureResolver(InstallationTrackingReceiver instance,
      FlavorFeatureResolver flavorFeatureResolver) {
    instance.flavorFeatureResolver = flavorFeatureResolver;
  }
}
