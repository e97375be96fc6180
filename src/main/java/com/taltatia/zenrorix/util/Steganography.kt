package com.taltatia.zenrorix.util

/**
 * Reads a message hidden in the pixels of an image. This build bundles no such message and reads
 * none: decode always fails, so callers fall back to running without the API secret (local
 * servers need none).
 */
object Steganography {

    fun decode(pixelData: ByteArray): String =
        throw UnsupportedOperationException("No hidden message is read in this build (${pixelData.size} bytes given)")
}
