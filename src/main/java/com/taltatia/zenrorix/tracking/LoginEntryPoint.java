package com.taltatia.zenrorix.tracking;

/**
 * Helps distinguishing user's entry point in Login
 *
 */
public enum LoginEntryPoint {

    /**
     * Used when the user decides to log in from the onboarding screen
     */
    ONBOARDING("Onboarding"),

    /**
     * Used when the user goes to the Login screen from the Sidebar menu
     */
    MENU("Menu"),

    /**
     * Used when the user goes to the Login screen from the Loyalty Cards screen
     */
    LOYALTY_CARDS("LoyaltyCards"),

    /**
     * Used when the user goes to the Login screen from the Coupon overview screen
     */
    CLIP_COUPON("ClipCoupon");

    /**
     * This text differs from name(). For example, LOYALTY_CARDS gives "LoyaltyCards", so read this
     * field, not name(), when the string value is needed.
     */
    public final String entryPointString;

    LoginEntryPoint(String entryPointString) {
        this.entryPointString = entryPointString;
    }
}
