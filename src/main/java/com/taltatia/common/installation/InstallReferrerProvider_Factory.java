/*
 * Builds InstallReferrerProvider instances from three providers. create() wraps the providers in a
 * factory, and get() resolves each dependency anew and passes them to newInstance. newInstance is
 * the plain constructor call, which also lets callers build an instance from ready values without
 * providers.
 */
package com.taltatia.common.installation;

import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallReferrerProvider_Factory implements Factory<InstallReferrerProvider>
{
	/**
	 * Each provider is consulted on every get(), so the factory itself caches nothing; any sharing
	 * comes from the providers' own scoping.
	 */
	private final Provider<AppSettings>           appSettingsProvider;
	private final Provider<TrackingPreferences>   trackingPreferencesProvider;
	private final Provider<MamTracker>            mamTrackerProvider;


	public InstallReferrerProvider_Factory(final Provider<AppSettings> appSettingsProvider,
	                                       final Provider<TrackingPreferences> trackingPreferencesProvider,
	                                       final Provider<MamTracker> mamTrackerProvider)
	{
		this.appSettingsProvider         = appSettingsProvider;
		this.trackingPreferencesProvider = trackingPreferencesProvider;
		this.mamTrackerProvider          = mamTrackerProvider;
	}


	public static InstallReferrerProvider_Factory create(final Provider<AppSettings> appSettingsProvider,
	                                                     final Provider<TrackingPreferences> trackingPreferencesProvider,
	                                                     final Provider<MamTracker> mamTrackerProvider)
	{
		return new InstallReferrerProvider_Factory(appSettingsProvider, trackingPreferencesProvider, mamTrackerProvider);
	}


	/**
	 * Performs no null checks; the values go straight to the constructor.
	 */
	public static InstallReferrerProvider newInstance(final AppSettings appSettings,
	                                                  final TrackingPreferences trackingPreferences,
	                                                  final MamTracker mamTracker)
	{
		return new InstallReferrerProvider(appSettings, trackingPreferences, mamTracker);
	}

	@Override
	public InstallReferrerProvider get()
	{
		// Arguments are resolved in constructor order: settings, then tracking preferences, then
		// the tracker.
		return newInstance(appSettingsProvider.get(), trackingPreferencesProvider.get(), mamTrackerProvider.get());
	}
}
