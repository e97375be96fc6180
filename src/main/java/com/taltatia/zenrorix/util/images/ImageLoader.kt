package com.taltatia.zenrorix.util.images

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * Loads images that may have been saved to a cache directory under a name the strategy gives.
 */
object ImageLoader {

    /**
     * Shows the cached file when there is one, falling back to the url when it is missing or
     * cannot be shown.
     */
    fun loadImageWithCache(
        picasso: Picasso,
        cacheDir: File,
        cacheFileNamingStrategy: com.taltatia.images.CacheFileNamingStrategy,
        url: String,
        into: ImageView
    ) {
        val cachedFile = File(cacheDir, cacheFileNamingStrategy.map(url))
        if (cachedFile.exists()) {
            picasso.load(cachedFile).into(into, object : Callback {
                override fun onSuccess() {}

                override fun onError(e: Exception) {
                    picasso.load(url).into(into)
                }
            })
        } else {
            picasso.load(url).into(into)
        }
    }
}
