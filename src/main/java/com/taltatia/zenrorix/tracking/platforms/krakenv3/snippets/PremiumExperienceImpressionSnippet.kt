/*
 * Carries a feature name and a position, and passes Snippet the fixed key "ui_impression_details".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class PremiumExperienceImpressionSnippet(
    val feature: String,
    val position: Int
) : Snippet("ui_impression_details")
