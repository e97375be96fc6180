/*
 * Builds the text used to share an offer. The brochure id, page and offer id are formatted into
 * both an app deeplink and a web URL. Both URLs are URL-encoded and inserted into a universal-link
 * template, and that link, the offer name and the app name fill the sharing text. All templates
 * are read from string resources once, at construction.
 */
package com.taltatia.zenrorix.sharing

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.common.locale.LocaleUtils
import java.net.URLEncoder

@ApplicationScope
internal class SharingCopyProviderImpl(context: Context) : SharingCopyProvider {

    private val sharingText = context.getString(R.string.sio_sharing_text)
    /**
     * Placeholders are %1$d brochure id, %2$d page and %3$s offer id; the web template below uses
     * the same argument order, so both are formatted with identical arguments.
     */
    private val sioDeeplinkTemplate =
        context.getString(R.string.app_url_scheme) + "://brochureviewer/%1\$d/%2\$d/%3\$s"
    private val sioWebUrlTemplate = context.getString(R.string.dynamic_brochure_viewer_baseurl) +
            "/%1\$d?page=%2\$d&sourceType=ANDROID_ADJUST_DEEPLINK&preview=false&visitOriginType=" +
            "&campaignChannelType=&partner=internal_testing&fs=&productId=%3\$s"
    private val adjustUniversalLinkTemplate =
        context.getString(R.string.adjust_universal_link_template)
    private val appName = context.getString(R.string.app_name)

    override fun getOfferSharingCopy(
        brochureId: Long,
        page: Int,
        offerId: String,
        offerName: String
    ): String {
        // Formats with a fixed programmatic locale instead of the device default, so the numeric
        // parts of the URL do not depend on the user's locale.
        val deeplinkUrl = String.format(
            LocaleUtils.PROGRAMMATIC_LOCALE,
            sioDeeplinkTemplate,
            brochureId, page, offerId
        )
        val webUrl = String.format(
            LocaleUtils.PROGRAMMATIC_LOCALE,
            sioWebUrlTemplate,
            brochureId, page, offerId
        )
        // Encoding keeps the slashes, colons and query characters of each URL intact as parameter
        // values inside the link; the template receives the deeplink first and the web URL second.
        val adjustLink = String.format(
            adjustUniversalLinkTemplate,
            URLEncoder.encode(deeplinkUrl, "UTF-8"),
            URLEncoder.encode(webUrl, "UTF-8")
        )

        // Arguments go in the order link, offer name, app name, matching the sharing text's
        // placeholders.
        return String.format(sharingText, adjustLink, offerName, appName)
    }
}
