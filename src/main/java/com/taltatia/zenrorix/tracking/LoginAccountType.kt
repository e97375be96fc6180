package com.taltatia.zenrorix.tracking

/**
 * The account a user logs in or out with.
 */
enum class LoginAccountType {
    GOOGLE,
    FACEBOOK
}
