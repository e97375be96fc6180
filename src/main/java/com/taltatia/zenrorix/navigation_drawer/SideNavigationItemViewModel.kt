/*
 * Parcelable drawer row state that pairs a side navigation entry with enabled and highlight flags;
 * PaperParcel generates the parceling code.
 */
package com.taltatia.zenrorix.navigation_drawer

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SideNavigationItemViewModel(val enabled: Boolean = true,
                                       val highLight: Boolean = false,
                                       val sideNavigationEntry: SideNavigationEntry) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SideNavigationItemViewModel> = PaperParcelSideNavigationItemViewModel.CREATOR
    }
}
