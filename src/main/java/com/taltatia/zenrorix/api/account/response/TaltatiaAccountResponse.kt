/*
 * Response that carries only the account's identifier string.
 */
package com.taltatia.zenrorix.api.account.response

internal data class TaltatiaAccountResponse(
    val taltatiaAccountId: String
)
