/*
 * Chooses between a minimal and a full user session snippet on each read, based on a stored
 * opt-out flag. After an opt-out, only the session and install IDs are sent. Otherwise the
 * advertiser, Cognito user and account IDs are added, with the same steps as the PII provider.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.installation.session.SessionManager
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.platforms.mam.GoogleAdvertiserIdHelper

@ApplicationScope
class PrivacyAwareUserSessionSnippetProvider(
    private val installationManager: InstallationManager,
    private val cognitoRepository: CognitoRepository,
    private val settingsStorage: SettingsStorage
) : SnippetProvider<UserSessionSnippet> {

    /**
     * The flag is read on every access and defaults to false, so a missing setting yields the full
     * snippet.
     */
    override val snippet: UserSessionSnippet
        get() = if (settingsStorage.readBooleanValue("isOptedOut", false)) optedOutSnippet()
                else pii()

    private fun optedOutSnippet(): UserSessionSnippet {
        val id = SessionManager.session.sessionId
        val installId = installationManager.getInstallationOrSessionId()
        // Named arguments leave the advertising, user, account and source fields at their null
        // defaults.
        return UserSessionSnippet(sessionId = id, installId = installId)
    }

    private fun pii(): UserSessionSnippet {
        val id = SessionManager.session.sessionId
        val advertisingId = GoogleAdvertiserIdHelper.getInstance().advertiserId
        val installId = installationManager.getInstallationOrSessionId()
        val userId = cognitoRepository.cachedCognitoId
        val accountId = settingsStorage.readStringValue("PREFS_TALTATIA_ACCOUNT_ID")
        return UserSessionSnippet(id, advertisingId, installId, userId, accountId)
    }
}
