package com.taltatia.network.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * The token answer of the OAuth client-credentials grant.
 */
data class JwtTokenNetworkModel(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?
)

/**
 * The token, expiring [JwtTokenNetworkModel.expiresIn] seconds after [now]; null without an access token.
 */
fun toModel(networkModel: JwtTokenNetworkModel, now: LocalDateTime): JwtToken? {
    val accessToken = networkModel.accessToken ?: return null
    return JwtToken(accessToken, now.plusSeconds(networkModel.expiresIn ?: 0L))
}
