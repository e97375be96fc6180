/*
 * Provides the application-scoped image URL mapper, reading tablet status, screen density and
 * screen width in pixels from the device.
 */
package com.taltatia.zenrorix.api.images

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.utils.DeviceUtils

class ImagesApiModule {

    @ApplicationScope
    fun providesImageUrlMapper(context: Context, deviceUtils: DeviceUtils): ImageUrlMapper {
        val isTablet = !deviceUtils.isSmartphone()
        // The raw densityDpi is snapped to the nearest bucket, e.g. 420 maps to XXHDPI.
        val screenDensity = ScreenDensity.fromDpi(context.resources.displayMetrics.densityDpi)
        val fullscreenWidth = context.resources.displayMetrics.widthPixels

        return ImageUrlMapperImpl(isTablet, screenDensity, fullscreenWidth)
    }

}
