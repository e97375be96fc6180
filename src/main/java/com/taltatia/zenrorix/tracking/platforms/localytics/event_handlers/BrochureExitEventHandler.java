/*
 * Builds one reading summary per brochure. A load event creates a view state keyed by brochure id.
 * Page, clipping and preview events update the state for the brochure they name, or for the last
 * one touched. An exit event for a known brochure is stored so that map can turn that state into
 * attributes. map then removes both the state and the stored exit event, so each load yields at
 * most one summary. map relies on aggregate having stored the exit event first, since it reads
 * exitEvent without a null check.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.events.BrochureExit;
import com.taltatia.zenrorix.tracking.events.BrochureLoaded;
import com.taltatia.zenrorix.tracking.events.BrochureViewerPageSelected;
import com.taltatia.zenrorix.tracking.events.ClippingCreated;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipped;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnclipped;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps reading state per brochure from load, page, clipping and preview events. When that
 * brochure's exit event arrives, it tags one "ZenvaVo" event with the collected statistics.
 */
public class BrochureExitEventHandler extends AggregatedLocalyticsEventHandler {

    private final SystemWrapper systemWrapper;

    /**
     * Keyed by brochure id, so several brochures can be open at once, each with its own state.
     */
    private final LongSparseArray<BrochureViewState> viewStates = new LongSparseArray<>(2);

    private BrochureExit exitEvent;

    /**
     * Brochure id used by events that carry none of their own, such as CLIPPING_REMOVED and
     * preview navigation. It changes on every load, page selection and clip event that names a
     * brochure.
     */
    private long activeViewStateKey;

    public BrochureExitEventHandler(@NonNull LocalyticsWrapper localyticsWrapper,
                                    @NonNull SystemWrapper systemWrapper) {
        super(localyticsWrapper);
        this.systemWrapper = systemWrapper;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        // The instanceof check guards the cast. The lookup means an exit for a brochure that was
        // never loaded is ignored.
        return event.getType() == TrackingEventType.BROCHURE_EXIT
                && event instanceof BrochureExit
                && viewStates.get(((BrochureExit)event).getBrochureId()) != null;

    }

    @Override
    protected LocalyticsEvent map() {
        Map<String, String> attributes = new HashMap<>();

        BrochureViewState viewState = viewStates.get(exitEvent.getBrochureId());

        long timeSpentInSeconds = 0L;
        if (viewState.mVisitStartTimeMillis != 0L) {
            // Whole seconds, rounded down: a start at 1,000 ms and a clock at 62,500 ms give
            // 61,500 / 1,000 = 61.
            timeSpentInSeconds = (systemWrapper.currentTimeMillis() - viewState.mVisitStartTimeMillis) / DateUtils.SECOND_IN_MILLIS;
        }

        attributes.put("Source", viewState.mSource);
        attributes.put("PublisherID", String.valueOf(exitEvent.getPublisherId()));
        attributes.put("PublisherName", exitEvent.getPublisherName());
        attributes.put("BrochureID", String.valueOf(exitEvent.getBrochureId()));
        attributes.put("BrochureName", exitEvent.getBrochureTitle());
        attributes.put("TotalPages", String.valueOf(exitEvent.getPageCount()));
        // This is the size of a set, so each page counts once however often it was selected.
        attributes.put("PagesViewed", String.valueOf(viewState.mPagesViewed.size()));
        attributes.put("TimeSpent", String.valueOf(timeSpentInSeconds));
        attributes.put("PriorRead", viewState.mPriorRead ? "Yes" : "No");
        attributes.put("ShoppingListAdded", String.valueOf(viewState.mClippingsCreated));
        attributes.put("PageJump", viewState.mPageJumpUsed ? "Yes" : "No");
        attributes.put("Type", "REGULAR");


        if (exitEvent.getCampaignId() != null) {
            attributes.put("referrer", exitEvent.getCampaignId());
        }

        // Dropping the state here makes a repeated exit for the same brochure fail shouldComplete
        // until that brochure is loaded again.
        viewStates.remove(exitEvent.getBrochureId());
        exitEvent = null;

        return new LocalyticsEvent("ZenvaVo", attributes);
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        if (event.getType() == TrackingEventType.BROCHURE_LOADED) {

            BrochureLoaded loaded = (BrochureLoaded) event;
            long brochureId = loaded.getBrochureId();

            // The first visible page becomes the start page that shouldTrackPages compares
            // against, so the array must have at least one entry. A second load of the same
            // brochure replaces its state and resets every counter.
            BrochureViewState state = new BrochureViewState(loaded.getVisiblePages()[0],
                    loaded.getPriorRead(), systemWrapper.currentTimeMillis(), loaded.getSource());

            // View states are kept per brochure until its exit event is mapped
            viewStates.put(brochureId, state);
            // The active key determines which state is currently in use
            activeViewStateKey = brochureId;

        } else if (event.getType() == TrackingEventType.BROCHURE_VIEWER_PAGE_SELECTED) {

            BrochureViewerPageSelected selected = ((BrochureViewerPageSelected) event);
            this.activeViewStateKey = selected.getBrochureId();

            BrochureViewState viewState = viewStates.get(activeViewStateKey);

            if (!shouldTrackPages(selected.getZeroBasedPages())) {
                return;
            }

            for (int page = 0; page < selected.getZeroBasedPages().length; page++) {
                // Event pages are zero-based and are stored one-based, matching the start page.
                viewState.mPagesViewed.add(selected.getZeroBasedPages()[page] + 1);
            }

        } else if (event.getType() == TrackingEventType.CLIPPING_CREATED ||
                event.getType() == TrackingEventType.BROCHURE_OFFER_CLIPPED) {

            if (event instanceof BrochureOfferClipped) {
                activeViewStateKey = ((BrochureOfferClipped) event).getBrochureId();
            } else if (event instanceof ClippingCreated) {
                activeViewStateKey = ((ClippingCreated) event).getBrochureId();
            }

            BrochureViewState brochureViewState = viewStates.get(activeViewStateKey);
            if (brochureViewState != null) {
                // This is a net count: the removal events below decrement it, so it can fall back
                // after clips are removed.
                brochureViewState.mClippingsCreated++;
            }

        } else if (event.getType() == TrackingEventType.CLIPPING_REMOVED ||
                event.getType() == TrackingEventType.BROCHURE_OFFER_UNCLIPPED) {

            // A CLIPPING_REMOVED event names no brochure here, so it applies to the last active
            // one.
            if (event instanceof BrochureOfferUnclipped) {
                activeViewStateKey = ((BrochureOfferUnclipped) event).getBrochureId();
            }

            BrochureViewState brochureViewState = viewStates.get(activeViewStateKey);
            if (brochureViewState != null) {
                brochureViewState.mClippingsCreated--;
            }
        } else if (event.getType() == TrackingEventType.BROCHURE_VIEWER_PREVIEW_NAVIGATION_USED) {
            BrochureViewState brochureViewState = viewStates.get(activeViewStateKey);
            brochureViewState.mPageJumpUsed = true;
        } else if (shouldComplete(event)) {
            // Reuses shouldComplete so that only an exit for a brochure with a stored state is
            // remembered for map.
            exitEvent = ((BrochureExit) event);
        }
    }

    private boolean shouldTrackPages(int[] pages) {

        BrochureViewState viewState = viewStates.get(activeViewStateKey);

        if (viewState == null) {
            // Let's make sure that we treat edge cases
            // in a sane manner, and prevent crashes
            return false;
        }

        // While no pages were tracked yet, pages are only tracked
        // if they contain the start page from the BrochureLoaded event
        boolean discardFirstPage = viewState.mPagesViewed.isEmpty();
        // Example: with start page 5 and nothing tracked yet, pages [3, 4] pass because 4 + 1 = 5,
        // and both 4 and 5 are stored. Pages [0] are discarded. Once any page is stored, every
        // later selection passes. pages must have at least one entry.
        boolean firstPageOfArrayIsStartPage = pages[0] + 1 == viewState.mStartPage;
        boolean secondPageOfArrayExistsAndItIsStartPage = pages.length > 1 && pages[1] + 1 == viewState.mStartPage;

        return !discardFirstPage || firstPageOfArrayIsStartPage || secondPageOfArrayExistsAndItIsStartPage;
    }

    private static final class BrochureViewState {
        private boolean mPageJumpUsed = false;
        private final Set<Integer> mPagesViewed = new HashSet<>();
        private final int mStartPage;
        private final boolean mPriorRead;
        private int mClippingsCreated = 0;
        private final long mVisitStartTimeMillis;
        private final String mSource;

        BrochureViewState(int startPage, boolean priorRead, long visitStartTimeMillis, String source) {
            mStartPage = startPage;
            mPriorRead = priorRead;
            mVisitStartTimeMillis = visitStartTimeMillis;
            mSource = source;
        }
    }
}
