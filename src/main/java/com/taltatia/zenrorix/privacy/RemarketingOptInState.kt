package com.taltatia.zenrorix.privacy

/**
 * The remarketing consent a deep link has just set.
 */
enum class RemarketingOptInState {
    OptIn,
    OptOut
}
