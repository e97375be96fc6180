/*
 * Decodes a bundled drawable and returns its first few pixel rows as raw bytes for a
 * steganographic decoder. Work runs on the IO dispatcher. Pixels are copied out before the bitmap
 * is recycled, then written one by one into a little-endian buffer whose backing array is
 * returned.
 */
package com.taltatia.zenrorix.network.config

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import com.taltatia.zenrorix.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaltatiaApiSecretKeyImageProvider(context: Context) : EncodedImageProvider {
    /**
     * This class extracts the secret key form a provided drawable.
     * The data in the drawable is expected to be encoded with steganography.
     */

    private val resources: Resources = context.resources
    private val IMAGE_WITH_MESSAGE = R.drawable.bg_help_center

    companion object {
        private const val BYTES_PER_INT = 4
        private const val BITS_PER_BYTE = 8
        private const val MAX_DATA = 64
    }

    override suspend fun getPixelData(): ByteArray = withContext(Dispatchers.IO) {
        val bmOptions = BitmapFactory.Options().apply {
            // Keeps alpha unpremultiplied so the colour channels hold the exact values stored in
            // the image.
            inPremultiplied = false
        }

        val imageWithMessage = BitmapFactory.decodeStream(resources.openRawResource(IMAGE_WITH_MESSAGE), null, bmOptions)!!

        // number of pixel rows needed to hold the encoded data
        val passes = ceil(516.0 / imageWithMessage.width).toInt()

        val w = imageWithMessage.width

        // For an image 200 pixels wide, passes is ceil(2.58) = 3, so this holds 600 pixels, at
        // least the 516 the calculation targets.
        val pixelsWithMessage = IntArray(passes * w)
        imageWithMessage.getPixels(pixelsWithMessage, 0, imageWithMessage.width, 0, 0, imageWithMessage.width, passes)

        imageWithMessage.recycle()

        // Little-endian order writes each packed ARGB int low byte first, so each pixel becomes
        // blue, green, red, alpha bytes.
        val rgbaWithMessage = ByteBuffer.allocate(pixelsWithMessage.size * BYTES_PER_INT).order(ByteOrder.LITTLE_ENDIAN)

        for (p in pixelsWithMessage) {
            rgbaWithMessage.putInt(p)
        }

        rgbaWithMessage.array()
    }
}
