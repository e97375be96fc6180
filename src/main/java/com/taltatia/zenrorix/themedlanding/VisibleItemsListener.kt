/*
 * Turns the impression tracker's visibility callbacks into brochure models off the main thread.
 * Each call wraps the holders in a Single, maps them on the tracking scheduler, then sends the
 * result to VisibleBrochuresConsumer and any failure to ErrorLogger, both on that scheduler's
 * thread.
 */
package com.taltatia.zenrorix.themedlanding

import android.annotation.SuppressLint
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import io.reactivex.Single

class VisibleItemsListener(internal val fragment: ThemedLandingFragment) : ImpressionTrackingListener {

    @SuppressLint("CheckResult")
    override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {

        Single.just(viewHolders)

            .map(ViewHolderToBrochuresMapper(viewHolders))

            .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)

            .subscribe(VisibleBrochuresConsumer(this), ErrorLogger)
    }
}
