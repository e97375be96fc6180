/*
 * Computes MD5 hex digests and signs static map URLs by appending an HMAC-SHA1 signature of the
 * path, query and key.
 */
package com.taltatia.zenrorix.util

import android.util.Base64
import java.net.URL
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // Each byte becomes two lowercase hex digits, so the 16-byte digest gives 32 characters.
        return md.digest(input.toByteArray())
                .joinToString(separator = "") { "%02x".format(it) }
    }

    fun generateSignedUrlForStaticGoogleMaps(
            apiKey: String,
            apiSecret: String,
            urlString: String): String {
        val url = URL(urlString)
        // Only the path and query are signed, not the protocol or host, which are prepended
        // afterwards.
        val urlToSign = "${url.path}?${url.query}&key=$apiKey"
        val signedWithPrivateKey = generateSignature(apiSecret, urlToSign)
        return "${url.protocol}://${url.host}$urlToSign&signature=$signedWithPrivateKey"
    }

    private fun generateSignature(apiKey: String, url: String): String {
        // Secret and signature use URL-safe Base64, hence the '-' and '_' swaps on both sides.
        val decoded = Base64.decode(apiKey.replace('-', '+').replace('_', '/'), 0)
        val sha1Key = SecretKeySpec(decoded, 0, decoded.size, "HmacSHA1")
        val instance = Mac.getInstance("HmacSHA1").apply {
            init(sha1Key)
        }
        return Base64.encodeToString(instance.doFinal(url.toByteArray()), Base64.NO_WRAP)
                .replace('+', '-')
                .replace('/', '_')
    }
}
