/*
 * Reports the ids of the offer overlays currently on screen in a brochure RecyclerView by passing
 * them to a callback. Reports are made when scrolling settles to idle, once on first load and
 * whenever trackImpressionNow is called. The first-load report is driven by currentState and
 * isTrackedForFirstTimeLoad: both start null, the first onScrolled sets them, and the first later
 * scroll on which precondition() holds flips the flag to true. In portrait only the offers of the
 * first visible page are reported. In landscape the offers on every visible page are filtered by
 * their on-screen rectangles.
 */
package com.taltatia.zenrorix.sio.widget

import com.taltatia.zenrorix.sio.widget.OffersTrackingScrollListenerKt.intersectsLeftShift
import com.taltatia.zenrorix.sio.widget.OffersTrackingScrollListenerKt.intersectsRightShift
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Handler
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.brochure_viewer.Orientation
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

class OffersTrackingScrollListener(private val callback: (List<String>) -> Unit, private val precondition: () -> Boolean,
                                   private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    /**
     * Resolved once at construction from the dependency component of the RecyclerView's context,
     * and read only by trackImpressionNow.
     */
    private val apptimizeWrapper: ApptimizeWrapper =
            AppDependencyInjection.getComponent(recyclerView.context)
                    .apptimizeWrapper()

    /**
     * Stays null until the first scroll event is handled, and is only ever set to
     * SCROLL_STATE_IDLE here, so it acts as a "first scroll seen" marker.
     */
    var currentState: Int? = null
    /**
     * Null before any scroll, false while the first-load report is still pending, and true once it
     * has been sent.
     */
    var isTrackedForFirstTimeLoad: Boolean? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this listener.
     */
    val handler = Handler()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            // Dragging and settling states are ignored, so a report is made only once the list has
            // stopped.
            RecyclerView.SCROLL_STATE_IDLE -> extractOffersAndTrack(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when (recyclerView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            true -> {
                /*
                    In landscape the first tracking is delayed a little, so that the layout
                    can settle before the displayed offers are collected.
                 */
                when (currentState) {
                    null -> {
                        // Clearing pending work restarts the 50 ms timer on every scroll event.
                        // The first landscape report therefore runs only after scroll events pause
                        // for 50 ms.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            currentState = RecyclerView.SCROLL_STATE_IDLE
                            isTrackedForFirstTimeLoad = false
                            // This call skips precondition() and leaves the flag false, so a later
                            // scroll that passes precondition() reports again through the check
                            // below.
                            extractOffersAndTrack(recyclerView)
                        }, 50)
                    }
                    else -> {}
                }
            }
            else -> {
                when(currentState) {
                    null -> {
                        // Portrait sets the state synchronously, so the check below can report on
                        // this same scroll event.
                        currentState = RecyclerView.SCROLL_STATE_IDLE
                        isTrackedForFirstTimeLoad = false
                    }
                    else -> {}
                }
            }
        }

        when {
            // The check succeeds at most once per listener. If precondition() is false, it is
            // retried on each later scroll until it passes.
            currentState != null && isTrackedForFirstTimeLoad != null &&
                    isTrackedForFirstTimeLoad == false && precondition() -> {
            isTrackedForFirstTimeLoad = true
            extractOffersAndTrack(recyclerView)
            }
            else -> {}
        }
    }

    fun trackImpressionNow() {
        // The flag disables only on-demand reports. Scroll-driven reports are unaffected.
        if (apptimizeWrapper.isFeatureFlagOn("feature_brochure_impression_tracking_disabled"))
            return
        // Marking first load as done stops onScrolled from sending a second first-load report.
        isTrackedForFirstTimeLoad = true
        extractOffersAndTrack(recyclerView)
    }

    private fun extractOffersAndTrack(view: RecyclerView) {
        val orientation = if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Orientation.LANDSCAPE else Orientation.PORTRAIT
        // Throws if the list is not laid out by a LinearLayoutManager.
        val layoutManager = view.layoutManager as LinearLayoutManager

        val firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        when(orientation) {

            Orientation.PORTRAIT -> {
                          // Only the first visible item is examined, even if partially shown.
                          // Nothing is reported if it is not a RelativeLayout held by a
                          // BrochurePageViewHolder.
                          val rlBrochurePageLayout = layoutManager.findViewByPosition(firstVisible)
                          if (rlBrochurePageLayout is RelativeLayout) {
                              val viewHolder = view.findContainingViewHolder(rlBrochurePageLayout) as? BrochurePageViewHolder ?: return
                              val overlayOffers = arrayListOf<OverlayOfferViewModel>()
                              // Children without an OverlayOfferViewModel tag are skipped. The
                              // callback may receive an empty list.
                              for (i in 0..viewHolder.brochurePageView.childCount - 1) {
                                  val singleOffer = viewHolder.brochurePageView.getChildAt(i)
                                  singleOffer.tag.run {
                                      val offerVM = singleOffer.tag as? OverlayOfferViewModel
                                      offerVM?.let { overlayOffers.add(it) }
                                  }
                              }
                              callback(overlayOffers.map { it.id })
                          }

            }

            Orientation.LANDSCAPE -> {
                // A linked set keeps the order in which ids were first seen and drops ids repeated
                // across pages.
                val offerIdsList = linkedSetOf<String>()

                if (firstVisible <= lastVisible) {
                    var isVisible = false
                    for (elem in firstVisible..lastVisible) {
                        // A visible position whose view is not a BrochurePageView ends the pass
                        // without invoking the callback.
                        val brochurePageView = layoutManager.findViewByPosition(elem) as? BrochurePageView ?: return
                        val brochurePageRect = Rect()
                        // Page and offer rectangles are both in window coordinates, so the
                        // containment test below compares like with like.
                        brochurePageView.getGlobalVisibleRect(brochurePageRect)
                        //iterate through the child views of the page
                        for (i in 0..brochurePageView.childCount - 1) {
                            val singleOffer = brochurePageView.getChildAt(i)
                            val offerVM = singleOffer.tag as? OverlayOfferViewModel ?: continue

                            val overlayOfferRect = Rect()
                            singleOffer.getGlobalVisibleRect(overlayOfferRect)

                            // offers that are not fully inside the visible page rectangle are skipped
                            if (!brochurePageRect.contains(overlayOfferRect)) continue

                            when (elem) {

                                // With a single visible page, elem equals both firstVisible and
                                // lastVisible. `when` takes the first match, so this right-edge
                                // branch wins.
                                lastVisible -> {
                                    isVisible = intersectsRightShift(brochurePageRect, singleOffer, overlayOfferRect)
                                }
                                firstVisible -> {
                                    isVisible = intersectsLeftShift(brochurePageRect, singleOffer, overlayOfferRect)
                                }

                                else -> {
                                    // Pages between the edges count only when fully visible. Since
                                    // the offer rectangle already lies inside the page, the
                                    // intersection holds whenever it is non-empty.
                                    if (firstCompletelyVisible <= elem && lastCompletelyVisible >= elem) {
                                        isVisible = brochurePageRect.intersects(overlayOfferRect.left,
                                                overlayOfferRect.top, overlayOfferRect.right, overlayOfferRect.bottom)
                                    }
                                }
                            }
                            if (isVisible) {
                                offerIdsList.add(offerVM.id)
                            }
                        }
                    }
                }
                // Called after every completed pass, even when no offer qualified.
                callback(offerIdsList.toList())
            }
        }
    }
}
