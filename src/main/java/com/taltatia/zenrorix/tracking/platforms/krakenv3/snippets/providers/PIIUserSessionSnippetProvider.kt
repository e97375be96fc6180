/*
 * Assembles a user session snippet with every identifier the app holds, without checking any
 * opt-out setting. Each value is read again whenever the snippet is requested, so changes to
 * login, account or advertiser ID show up on the next event.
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
class PIIUserSessionSnippetProvider(
    private val installationManager: InstallationManager,
    private val cognitoRepository: CognitoRepository,
    private val settingsStorage: SettingsStorage
) : SnippetProvider<UserSessionSnippet> {

    override val snippet: UserSessionSnippet
        get() {
            // The session and advertiser IDs come from process-wide singletons, not injected
            // dependencies, so tests must set their state directly.
            val id = SessionManager.session.sessionId
            val advertisingId = GoogleAdvertiserIdHelper.getInstance().advertiserId
            val installId = installationManager.getInstallationOrSessionId()
            val userId = cognitoRepository.cachedCognitoId
            val accountId = settingsStorage.readStringValue("PREFS_TALTATIA_ACCOUNT_ID")
            // Source is never passed here, so it always stays null.
            return UserSessionSnippet(id, advertisingId, installId, userId, accountId)
        }
}
