/*
 * Rewrites an image URL by keeping its scheme, authority, path and any existing query, then
 * appending the policy and width parameters from ImagePolicyGroup. Groups without a fixed width
 * get the full screen width in pixels.
 */
package com.taltatia.zenrorix.api.images

import android.net.Uri

class ImageUrlMapperImpl(
        isTablet: Boolean,
        screenDensity: ScreenDensity,
        val fullscreenWidth: Int)
    : ImageUrlMapper(isTablet, screenDensity) {

    override fun map(originalUrl: String, imagePolicyGroup: ImagePolicyGroup): String {
        val originalUri = Uri.parse(originalUrl)
        // fullscreenWidth only takes effect for groups whose widthDp is 0.
        val screenParams = imagePolicyGroup.getUrlParametersForDensity(screenDensity, fullscreenWidth)

        // Inject the additional screen-specific parameters after the existing ones.
        return if (originalUri.queryParameterNames?.size == 0) {
            "${originalUri.scheme}://${originalUri.encodedAuthority}${originalUri.encodedPath}?$screenParams"
        } else {
            "${originalUri.scheme}://${originalUri.encodedAuthority}${originalUri.encodedPath}?${originalUri.encodedQuery}&$screenParams"
        }
    }
}
