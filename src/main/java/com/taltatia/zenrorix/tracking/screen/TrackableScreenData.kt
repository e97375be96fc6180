/*
 * Pairs a screen name with an id that defaults to a random UUID, so equal names differ unless the
 * id is reused; parcelled via PaperParcel's generated creator.
 */
package com.taltatia.zenrorix.tracking.screen

import android.os.Parcelable
import java.util.UUID
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class TrackableScreenData @JvmOverloads constructor(val screenName: String,
                               val screenId: String = UUID.randomUUID().toString()) : PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackableScreenData> = PaperParcelTrackableScreenData.CREATOR
    }
}
