/*
 * Button-order variants carried only by the richest consent-text model.
 */
package com.taltatia.zenrorix.onboarding.gdpr.model

enum class GdprButtonOrder {

    VARIATION_A,
    VARIATION_B,
    VARIATION_C,
    VARIATION_D,
    VARIATION_E,
    VARIATION_F,
    VARIATION_G
}
