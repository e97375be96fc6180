/*
 * Builds KrakenEvent instances from a market, delivery channel and device class that are read once
 * when the provider is created, and picks the environment and platform category on each call.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import android.content.Context
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.R
import java.util.Locale

class KrakenEventProviderImpl(context: Context, deviceUtils: DeviceUtils) : KrakenEventProvider {

    /**
     * Locale.US keeps the lowercasing independent of the device locale.
     */
    private val market = context.getString(R.string.country_code).lowercase(Locale.US)
    private val deliveryChannel = context.getString(R.string.delivery_channel)
    private val isPhone = deviceUtils.isSmartphone()

    override fun getKrakenEvent(eventName: String): KrakenEvent {
        // Only brochure engagement events are tagged stage "s"; every other name, e.g.
        // "offer_impression", gets production "p".
        val environment = when (eventName) {
            KrakenEvent.BROCHURE_ENGAGEMENT_EVENT_NAME -> KrakenEvent.ENVIRONMENT_STAGE
            else -> KrakenEvent.ENVIRONMENT_PRODUCTION
        }
        // Any result but true selects the tablet category.
        val platformCategory = when (isPhone == true) {
            true -> KrakenEvent.PLATFORM_PHONE
            else -> KrakenEvent.PLATFORM_TABLET
        }

        return KrakenEvent(
            deliveryChannel = deliveryChannel,
            environment = environment,
            eventName = eventName,
            market = market,
            userPlatformCategory = platformCategory
        )
    }
}
