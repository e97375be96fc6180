/*
 * Lists the three opt-in outcomes: accept all, a custom selection, or deny all.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

public enum GdprOptInState {
    ACCEPT_ALL,

    CUSTOM_SELECTION,

    DENY_ALL
}
