package com.taltatia.zenrorix.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Loads url into this view, showing placeholder (when given) until it arrives; onError runs when
 * the url cannot be loaded, onSuccess once it is shown.
 */
fun ImageView.setImageUrl(url: String, placeholder: Drawable? = null, onError: (() -> Unit)? = null,
                          onSuccess: (() -> Unit)? = null) {
    val request = Picasso.get().load(url)
    if (placeholder != null) {
        request.placeholder(placeholder)
    }
    request.into(this, object : Callback {
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onError(e: Exception) {
            onError?.invoke()
        }
    })
}
