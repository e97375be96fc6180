/*
 * Names cached shopping-list images as the prefix plus the MD5 of the source string, and
 * recognises such names by shape.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.util.CryptoUtils
import com.taltatia.zenrorix.util.images.CacheFileNamingStrategy

internal object ImageCacheFileNamingStrategy : CacheFileNamingStrategy {

    private const val FILE_PREFIX = "sli-"

    override fun map(from: String): String {
        return FILE_PREFIX + CryptoUtils.md5(from)
    }

    /**
     * Checks only prefix and total length, not the digest's characters.
     */
    override fun isFromCache(cachedFileName: String) = cachedFileName.startsWith(FILE_PREFIX)
            && cachedFileName.length == (FILE_PREFIX.length + 32)
}
