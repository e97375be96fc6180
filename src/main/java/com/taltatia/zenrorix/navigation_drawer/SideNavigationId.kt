/*
 * Fixed integer ids for side navigation drawer entries, such as the divider, login and legal
 * pages.
 */
package com.taltatia.zenrorix.navigation_drawer

/**
 * The values are not contiguous (there is no 5 or 10), so compare against these constants rather
 * than deriving ids.
 */
class SideNavigationId {
    companion object {
        const val LOYALTY_CARDS_ID = 4
        const val DIVIDER_ID = 3
        const val LOCATION_ID = 7
        const val INTERESTS_ID = 8
        const val SETTINGS_ID = 9
        const val STORE_FINDER_ID = 6
        const val LOG_IN_ID = 11
        const val LOG_OUT_ID = 12
        const val HELP_ID = 13
        const val IMPRINT = 14
        const val TERMS = 15
        const val PRIVACY = 16
        const val NOTIFICATIONS = 17
    }

}
