/*
 * Shows a postal address as underlined text that opens a map when tapped, preferring a geo URI any
 * installed map app can handle and falling back to a web map URL.
 */
package com.taltatia.zenrorix.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.widget.TextView

object AddressUtils {

    @JvmStatic
    fun setClickableAddress(textView: TextView, address: String) {
        with(textView) {
            // Replaces any existing paint flags, so only underline and anti-aliasing remain set.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = address
            setOnClickListener({
                val context = context
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$address"))
                    // Throwing here routes the no-handler case into the same fallback as a failed
                    // launch.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        throw ActivityNotFoundException()
                    }
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(("https://www.google.com/maps/place/$address".replace(" ", "+")))))
                }
            })
        }
    }
}
