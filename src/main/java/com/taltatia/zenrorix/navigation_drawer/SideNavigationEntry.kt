package com.taltatia.zenrorix.navigation_drawer

import com.taltatia.zenrorix.R

/**
 * The entries of the side navigation and the extra menu. The menu order and the entries shown come
 * from the string array sidenavigation_entries, whose items are these names; an iconId of 0 (the
 * divider) makes an entry that is not clickable.
 */
enum class SideNavigationEntry(val id: Int, val stringId: Int, val iconId: Int) {
    LOYALTY_CARDS(SideNavigationId.LOYALTY_CARDS_ID, R.string.sidenavigation_loyalty_cards, android.R.drawable.ic_menu_agenda),
    DIVIDER(SideNavigationId.DIVIDER_ID, R.string.sidenavigation_divider, 0),
    STOREFINDER(SideNavigationId.STORE_FINDER_ID, R.string.sidenavigation_storefinder, android.R.drawable.ic_menu_search),
    SETLOCATION(SideNavigationId.LOCATION_ID, R.string.sidenavigation_set_location, android.R.drawable.ic_menu_mylocation),
    INTERESTS(SideNavigationId.INTERESTS_ID, R.string.sidenavigation_interests, android.R.drawable.ic_menu_myplaces),
    SETTINGS(SideNavigationId.SETTINGS_ID, R.string.sidenavigation_settings, android.R.drawable.ic_menu_preferences),
    LOG_IN(SideNavigationId.LOG_IN_ID, R.string.sidenavigation_log_in, android.R.drawable.ic_lock_lock),
    LOG_OUT(SideNavigationId.LOG_OUT_ID, R.string.sidenavigation_log_out, android.R.drawable.ic_lock_power_off),
    HELP(SideNavigationId.HELP_ID, R.string.sidenavigation_help, android.R.drawable.ic_menu_help),
    IMPRINT(SideNavigationId.IMPRINT, R.string.sidenavigation_imprint, android.R.drawable.ic_menu_info_details),
    TERMS(SideNavigationId.TERMS, R.string.sidenavigation_terms, android.R.drawable.ic_menu_view),
    PRIVACY(SideNavigationId.PRIVACY, R.string.sidenavigation_privacy, android.R.drawable.ic_menu_manage),
    NOTIFICATIONS(SideNavigationId.NOTIFICATIONS, R.string.sidenavigation_notifications, android.R.drawable.ic_popup_reminder)
}
