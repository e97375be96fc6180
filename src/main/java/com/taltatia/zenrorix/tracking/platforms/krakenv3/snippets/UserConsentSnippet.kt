/*
 * Sends the full consent state as a name-to-flag map, plus the latest change, under
 * "user_consent".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class UserConsentSnippet(
    @SerializedName("consent_state") val state: Map<String, Boolean>,
    @SerializedName("changed_consent") val userChangedConsent: UserChangedConsent,
) : Snippet("user_consent")
