package com.taltatia.common.installation;

import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Builds InstallReferrerProvider from three providers and keeps no other state.
 */
public final class InstallReferrerProvider_Factory implements d<InstallReferrerProvider>
{
	private final a<AppSettings>           appSettingsProvider;
	private final a<TrackingPreferences>   trackingPreferencesProvider;
	private final a<MamTracker>            mamTrackerProvider;


	public InstallReferrerProvider_Factory(final a<AppSettings> appSettingsProvider,
	                                       final a<TrackingPreferences> trackingPreferencesProvider,
	                                       final a<MamTracker> mamTrackerProvider)
	{
		this.appSettingsProvider         = appSettingsProvider;
		this.trackingPreferencesProvider = trackingPreferencesProvider;
		this.mamTrackerProvider          = mamTrackerProvider;
	}


	public static InstallReferrerProvider_Factory create(final a<AppSettings> appSettingsProvider,
	                                                     final a<TrackingPreferences> trackingPreferencesProvider,
	                                                     final a<MamTracker> mamTrackerProvider)
	{
		return new InstallReferrerProvider_Factory(appSettingsProvider, trackingPreferencesProvider, mamTrackerProvider);
	}


	/**
	 * Static so a caller that already has the three objects can skip the providers.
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
		// Dependencies are fetched left to right in argument order, and a new
		// InstallReferrerProvider is built on every call.
		return newInstance(appSettingsProvider.get(), trackingPreferencesProvider.get(), mamTrackerProvider.get());
	}
}
