package com.taltatia.network.model

import n.c.a.g_2

/**
 * Represents a JSON Web Token (JWT)
 */
data class JwtToken(
    val accessToken: String,
    val expirationDate: g_2
)
