/*
 * Mutable property reference to bottomOfferSheetBackViewHack on a
 * BrochureActivityOfferSheetCallback, routing get and set through its getter and setter. The
 * receiver must be that callback type, and set accepts only a View or null.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BrochureActivityOnSlideBackViewProperty(o: BrochureActivityOfferSheetCallback) : MutablePropertyReference0Impl(
    o,
    BrochureActivityOfferSheetCallback::class.java,
    "bottomOfferSheetBackViewHack",
    "getBottomOfferSheetBackViewHack()Landroid/view/View;", 0) {
    override fun get(): Any? {
        return (receiver as BrochureActivityOfferSheetCallback).getBottomOfferSheetBackViewHack()
    }

    override fun set(value: Any?) {
        (receiver as BrochureActivityOfferSheetCallback).setBottomOfferSheetBackViewHack(value as View?)
    }
}
