/*
 * Builds the user-session tracking snippet from several id providers, choosing its content by
 * whether internal tracking is enabled. When it is disabled, the snippet carries the session id,
 * device id, launch source and the app-start provider's value only. When it is enabled, the
 * snippet also adds the advertiser id and a campaign id read from app settings.
 */
package app.tracking

import com.taltatia.tracking.kraken.snippets.UserSessionSnippet
import com.taltatia.tracking.kraken.utils.AppStartIdProvider
import hu.AppSettingsProvider
import mt.InternalTrackingEnabledUseCase
import r7.AdvertiserIdProvider
import t9.InstallationIdProvider
import t9.SessionIdProvider

class UserSessionSnippetProvider(
    private val installationIdProvider: InstallationIdProvider,
    private val appSettings: AppSettingsProvider,
    private val sessionIdProvider: SessionIdProvider,
    private val advertiserIdProvider: AdvertiserIdProvider,
    private val appStartIdProvider: AppStartIdProvider,
    private val isInternalTrackingEnabledUseCase: InternalTrackingEnabledUseCase
) : SuspendProvider<UserSessionSnippet> {

    /**
     * Mutable and read on each load, so callers set it before loading; defaults to
     * BackgroundLaunch.
     */
    var launchSource: String = "BackgroundLaunch"

    override suspend fun load(): UserSessionSnippet {
        return if (isInternalTrackingEnabledUseCase.execute().not()) {
            UserSessionSnippet(
                sessionId = sessionIdProvider.sessionId(),
                deviceId = installationIdProvider.get().value,
                launchSource = launchSource,
                installationId = appStartIdProvider.a(),
            )
        } else {
            UserSessionSnippet(
                sessionId = sessionIdProvider.sessionId(),
                advertiserId = advertiserIdProvider.advertiserId(),
                deviceId = installationIdProvider.get().value,
                campaignId = appSettings.get().value,
                launchSource = launchSource,
                installationId = appStartIdProvider.a(),
            )
        }
    }
}
