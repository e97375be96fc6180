package com.taltatia.settings

import com.taltatia.settings.storage.SettingsStorageBackend
import com.taltatia.settings.util.StringDelegate

/**
 * The user's global account id and the installation it was issued for.
 */
class UserSettings(defaultSettingsStorageBackend: SettingsStorageBackend) {

    var taltatiaAccountId: String? by StringDelegate(defaultSettingsStorageBackend, "PREFS_TALTATIA_ACCOUNT_ID", null)

    var installationIdForTaltatiaAccountId: String? by StringDelegate(defaultSettingsStorageBackend, "PREFS_INSTALLATION_ID_FOR_TALTATIA_ACCOUNT_ID", null)
}
