package com.taltatia.common.app

import java.util.Locale

/**
 * Represents application info.
 *
 * @property applicationId projects application identifier.
 * @property name projects application name
 * @property isDebugMode whether the application is compiled in debug mode
 * @property brand application's brand.
 * @property flavor application's flavor.
 * @property buildType application's build type.
 * @property platform application's target platform name
 * @property deliveryChannel application's delivery channel.
 * @property market application's market.
 * @property version application's version.
 * @property versionCode application's version code.
 * @property locale application's current locale.
 * @property userPlatformCategory application's user platform category.
 * @property osVersion current OS version.
 * @property sdkVersion current SDK version.
 * @property features a list of application feature availability flags.
 * @property httpUserAgent HTTP user agent.
 */
data class ApplicationInfo(
    val applicationId: String,
    val name: String,
    val isDebugMode: Boolean,
    val brand: Brand,
    val flavor: Flavor,
    val version: String,
    val versionCode: Int,
    val platform: String,
    val buildType: BuildType,
    val deliveryChannel: DeliveryChannel,
    val market: Market,
    val locale: Locale,
    val userPlatformCategory : String,
    val osVersion: String,
    val sdkVersion: Int,
    val features: ApplicationFeatures,
    val httpUserAgent: String
)
