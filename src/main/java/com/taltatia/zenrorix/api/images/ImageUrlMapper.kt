/*
 * Base for rewriting an image URL for a usage group, holding the device's tablet flag and screen
 * density.
 */
package com.taltatia.zenrorix.api.images

abstract class ImageUrlMapper(
        protected val isTablet: Boolean,
        protected val screenDensity: ScreenDensity
) {

    abstract fun map(originalUrl: String, imagePolicyGroup: ImagePolicyGroup): String

}
