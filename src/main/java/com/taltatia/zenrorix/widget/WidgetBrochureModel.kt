/*
 * Carries one brochure's id, title, preview image URL, validity string and dynamic flag.
 */
package com.taltatia.zenrorix.widget

data class WidgetBrochureModel(
    val id: Long,
    val title: String,
    val previewImageUrl: String,
    val validity: String,
    val isDynamic: Boolean
)
