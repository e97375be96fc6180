/*
 * Picks a brochure preview image URL from a size-keyed map and appends sizing query parameters,
 * which come from the device screen width and the shelf's column count.
 */
package com.taltatia.zenrorix.repository.brochures

import android.content.res.Resources
import com.taltatia.zenrorix.api.images.ImagePolicyGroup

class ImageMapperImpl(
    val previewSize: String,
    numColumns: Int
): ImageMapper {

    private val width = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Uses "&" when the URL already has a query and "?" otherwise, so "a.jpg" becomes "a.jpg?"
     * plus the parameters; null stays null.
     */
    private val addParams: (String?) -> String? = {
        val parameters = ImagePolicyGroup.BROCHURE_PREVIEW_ON_SHELF.getUrlParametersForBrochurePreview(
                divisor = numColumns,
                width = width
        )

        when {
            it != null && it.contains("?") -> "$it&$parameters"
            it != null -> "$it?$parameters"
            else -> null
        }
    }

    override fun map(previewUrls: Map<String, String>): String? {
        return previewUrls[previewSize]
            ?.run(addParams)
            ?: run {
                // When previewSize is missing, the first URL in the map's iteration order is used;
                // an empty map gives null.
                val originalUrl = previewUrls.values.firstOrNull()
                addParams(originalUrl)
            }
    }
}
