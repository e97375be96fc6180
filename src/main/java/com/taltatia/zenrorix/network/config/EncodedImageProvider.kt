package com.taltatia.zenrorix.network.config

/**
 * Supplies the raw pixel bytes of the image that carries the encoded API secret.
 */
interface EncodedImageProvider {

    suspend fun getPixelData(): ByteArray

}
