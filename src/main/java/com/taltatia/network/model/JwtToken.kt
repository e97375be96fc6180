package com.taltatia.network.model

import org.threeten.bp.LocalDateTime

/**
 * Represents a JSON Web Token (JWT)
 */
data class JwtToken(
    val accessToken: String,
    val expirationDate: LocalDateTime
)
