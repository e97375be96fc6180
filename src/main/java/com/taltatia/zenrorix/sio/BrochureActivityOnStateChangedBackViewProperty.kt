/*
 * Property reference for bottomOfferSheetBackViewHack, delegating reads and writes to the
 * receiving BrochureActivityOfferSheetCallback's accessors. Casting fails unless the receiver is
 * that callback and any written value is a View or null.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BrochureActivityOnStateChangedBackViewProperty(o: BrochureActivityOfferSheetCallback) : MutablePropertyReference0Impl(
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
