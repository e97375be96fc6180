/*
 * Builds a publisher logo URL by joining two string resources into one format template and filling
 * in the publisher id. The generic Number entry point narrows to Long and goes through the same
 * formatting path.
 */
package com.taltatia.zenrorix.repository.brochures

import android.content.Context

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.util.Mapper

@ApplicationScope
class PublisherIdToPublisherLogoUrlMapper(context: Context) : Mapper<Number, String> {

    /**
     * The template is read once, at construction, so later calls only format and never touch
     * resources.
     */
    private val publisherLogoUrlTemplate: String = context.getString(R.string.destination_images_host) +
            context.getString(R.string.destination_images_publisher_logos_path)

    override fun map(from: Number): String {
        // toLong truncates fractions; for example, 12.9 becomes 12 before formatting.
        return map(from.toLong())
    }

    fun map(publisherId: Long): String {
        // An explicit locale keeps the formatted id the same whatever the device's default locale
        // is.
        return String.format(LocaleUtils.PROGRAMMATIC_LOCALE, publisherLogoUrlTemplate, publisherId)
    }
}
