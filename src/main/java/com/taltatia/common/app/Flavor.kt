package com.taltatia.common.app

/**
 * The flavour the app is built in; the names match the flavour names upper-cased.
 */
enum class Flavor {
    ZENRORIX,
    SAMSUNG
}
