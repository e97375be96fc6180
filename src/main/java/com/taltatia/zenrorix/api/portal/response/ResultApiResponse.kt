package com.taltatia.zenrorix.api.portal.response

/**
 * Whether the portal carried out a request (e.g. disabling the user profile).
 */
data class ResultApiResponse(
    val result: Result
) {
    data class Result(
        val success: Boolean
    )
}
