package com.taltatia.zenrorix.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ImageCacheFileNamingStrategy
import com.taltatia.zenrorix.util.images.ImageLoader
import com.squareup.picasso.Picasso

@Suppress("TooManyFunctions")
object ImagesBindingAdapter {

    @JvmStatic
    @BindingAdapter("imageWithCache")
    fun loadImageWithCache(imageView: ImageView, url: String?) {
        // A null or empty URL clears the drawable, so a view bound earlier does not keep showing
        // its old image.
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        ImageLoader.loadImageWithCache(Picasso.get(), imageView.context.cacheDir, ImageCacheFileNamingStrategy, url, imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["src"])
    fun setIcon(imageView: ImageView, resId: Int) {
        // A resource id of 0 means no icon, so the view is hidden. VISIBLE is set again because an
        // earlier bind may have set GONE.
        if (resId != 0) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(resId)
        } else {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Loads the low resolution image first and then the high resolution one, keeping the
     * already shown image as placeholder.
     */
    @JvmStatic
    @BindingAdapter(value = ["progressiveSrc", "progressivePlaceholderUrl"], requireAll = false)
    fun progressiveLoadImages(imageView: ImageView, lowResImageUrl: String?, highResImageUrl: String?) {
        // The low-res URL wins when present. With both URLs set, the high-res URL is requested
        // once the low-res one has loaded or failed, with the current drawable as placeholder.
        // With neither set, the image is cleared.
        when {
            (lowResImageUrl.isNullOrEmpty().not()) -> when {
                (highResImageUrl.isNullOrEmpty()) -> imageView.setImageUrl(lowResImageUrl!!)
                else -> {
                    val loadHighRes = { imageView.setImageUrl(highResImageUrl!!, imageView.drawable) }
                    imageView.setImageUrl(lowResImageUrl!!, onError = loadHighRes, onSuccess = loadHighRes)
                }
            }
            (highResImageUrl.isNullOrEmpty().not()) -> imageView.setImageUrl(highResImageUrl!!)
            else -> imageView.setImageDrawable(null)
        }
    }
}
