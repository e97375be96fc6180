/*
 * Experiment variant that the use case maps to one consent-text model subtype.
 */
package com.taltatia.zenrorix.onboarding.gdpr.model

enum class GdprVariationType {
    VARIATION_A,
    VARIATION_B,
    VARIATION_C
}
