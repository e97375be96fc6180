/*
 * Holds the single mutable view reference that the back-view ref classes read and write.
 */
package com.taltatia.zenrorix.sio

import android.view.View

internal class PremiumViewSheetCallback {
    var bottomSheetBackViewHack: View? = null
}
