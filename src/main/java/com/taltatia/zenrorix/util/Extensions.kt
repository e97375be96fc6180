/*
 * Small helpers for millisecond conversions, list mapping, a RecyclerView change-animation toggle,
 * and mapping GDPR SDK entries to tracking names and default consent values.
 */
package com.taltatia.zenrorix.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.Sdks

/**
 * getMinutes(5) = 5 × 60,000 = 300,000 ms.
 */
fun getMinutes(minutes: Int) = minutes * getSeconds(60)

fun getSeconds(seconds: Int): Long {
    return seconds * 1000L
}

fun <T> List<T>.listMap(mapper: Mapper<List<T>, List<T>>) = mapper.map(this)

/**
 * Reads false and ignores writes when the item animator is absent or not a SimpleItemAnimator.
 */
var RecyclerView.supportsChangeAnimations: Boolean
    get() = itemAnimator.takeIf { it is SimpleItemAnimator }
            ?.let {
                (it as SimpleItemAnimator).supportsChangeAnimations
            } ?: false
    set(value) = itemAnimator.takeIf { it is SimpleItemAnimator }
            ?.let {
                (it as SimpleItemAnimator).supportsChangeAnimations = value
            } ?: Unit

fun String.toPreviewUrls(previewSize: String): Map<String, String> = mapOf(previewSize to this)

fun GdprSdkListModel.SdkModel.trackingName(): String = when {
    this.sdkId == Sdks.REMARKETING.id -> "remarketing"
    this.sdkId == Sdks.KRAKEN.id -> "internalTracking"
    this.sdkId == Sdks.GEOLOCATION.id -> "geoconsent"
    else -> "thirdParty_${this.sdkId}"
}

/**
 * The three listed SDKs default to on only when no choice is stored, geolocation keeps its stored
 * choice, and all others default to off.
 */
fun GdprSdkListModel.SdkModel.defaultValue(): Boolean = when {
    this.sdkId == Sdks.APPTIMIZE.id ||
    this.sdkId == Sdks.APPNEXUS.id ||
    this.sdkId == Sdks.ADJUST.id -> this.isAllowed == null
    this.sdkId == Sdks.GEOLOCATION.id && this.isAllowed != null -> this.isAllowed!!
    else -> false
}
