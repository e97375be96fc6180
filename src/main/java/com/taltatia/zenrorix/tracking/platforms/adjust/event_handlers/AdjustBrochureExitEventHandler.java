/*
 * Per-brochure state is created on BROCHURE_LOADED, updated by page selections and by clipping
 * creations and removals, and removed in map once the matching exit is tagged. activeViewStateKey
 * holds the brochure of the latest load, page or clipping-created event, and clipping removals
 * rely on it because they pass no id here. The base class runs aggregate before shouldHandle, so
 * the exit is stored in exitEvent before map reads it.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import androidx.collection.LongSparseArray;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.BrochureExit;
import com.taltatia.zenrorix.tracking.events.BrochureLoaded;
import com.taltatia.zenrorix.tracking.events.BrochureViewerPageSelected;
import com.taltatia.zenrorix.tracking.events.ClippingCreated;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AggregatedAdjustEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Emits "ZenvaVo" when a previously loaded brochure exits, reporting that visit's clipping
 * count. State is kept per brochure id.
 */
public class AdjustBrochureExitEventHandler extends AggregatedAdjustEventHandler {

  /**
   * Keyed by brochure id. An exit can be emitted only for an id that has an entry here, and map
   * removes the entry once it has emitted it.
   */
  private final LongSparseArray<BrochureViewState> viewStates = new LongSparseArray<>(2);

  private BrochureExit exitEvent;

  private long activeViewStateKey;

  public AdjustBrochureExitEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    // Exits for brochures that were never loaded, or that were already emitted, are ignored.
    return event.getType() == TrackingEventType.BROCHURE_EXIT
        && (event instanceof BrochureExit)
        && viewStates.indexOfKey(((BrochureExit) event).getBrochureId()) >= 0;
  }

  @Override
  protected void aggregate(TrackingEvent event) {
    if (event.getType() == TrackingEventType.BROCHURE_LOADED) {
      final BrochureLoaded brochureLoadedEvent = (BrochureLoaded) event;
      long brochureId = brochureLoadedEvent.getBrochureId();
      // Reloading the same id replaces its state, which resets its clipping count and viewed
      // pages.
      BrochureViewState brochureViewState = new BrochureViewState(brochureLoadedEvent.getVisiblePages()[0]);
      activeViewStateKey = brochureId;
      viewStates.put(activeViewStateKey, brochureViewState);
    } else if (event.getType() == TrackingEventType.BROCHURE_VIEWER_PAGE_SELECTED) {
      final BrochureViewerPageSelected pageEvent = (BrochureViewerPageSelected) event;

      activeViewStateKey = pageEvent.getBrochureId();
      final BrochureViewState viewState = viewStates.get(activeViewStateKey);

      // Pages are recorded only once the view has reached its start page. For example, with start
      // page 3, a zero-based selection of [2] gives 3 and recording begins, while [0] before
      // anything is recorded is skipped.
      if (!shouldTrackPages(pageEvent.getZeroBasedPages())) {
        return;
      }

      for (int i = 0; i < pageEvent.getZeroBasedPages().length; i++) {
        // Stored one-based so they compare directly with startPage.
        viewState.pagesViewed.add(pageEvent.getZeroBasedPages()[i] + 1);
      }
    } else if (event.getType() == TrackingEventType.CLIPPING_CREATED) {
      ClippingCreated clippingCreated = (ClippingCreated) event;

      activeViewStateKey = clippingCreated.getBrochureId();
      final BrochureViewState viewState = viewStates.get(activeViewStateKey);
      if (viewState != null) {
        viewState.clippingsCreated++;
      }
    } else if (event.getType() == TrackingEventType.CLIPPING_REMOVED) {
      // Decrements the brochure of the latest load, page or clipping-created event, since the
      // removal passes no id here. The count goes below zero if removals outnumber creations.
      final BrochureViewState viewState = viewStates.get(activeViewStateKey);
      if (viewState != null) {
        viewState.clippingsCreated--;
      }
    } else if (shouldHandle(event)) {
      exitEvent = (BrochureExit) event;
    }
  }

  @Override
  AggregatedAdjustEvent map() {
    Map<String, String> eventParameters = new HashMap<>();
    final long brochureId = exitEvent.getBrochureId();
    BrochureViewState brochureViewState = viewStates.get(brochureId);

    eventParameters.put("PublisherID", String.valueOf(exitEvent.getPublisherId()));
    eventParameters.put("BrochureID", String.valueOf(brochureId));
    eventParameters.put("ShoppingListAdded", String.valueOf(brochureViewState.clippingsCreated));

    // Removing the state means a second exit for the same id is not emitted unless the brochure is
    // loaded again.
    viewStates.remove(brochureId);
    exitEvent = null;
    return new AggregatedAdjustEvent("ZenvaVo", eventParameters);
  }

  // Pages are zero-based here, while the start page is one-based.
  private boolean shouldTrackPages(int[] pages) {
    // Reads the active key that the caller set just before this call.
    BrochureViewState viewState = viewStates.get(activeViewStateKey);
    if (viewState == null) {
      return false;
    }
    boolean hasntViewedAnyPages = viewState.pagesViewed.isEmpty();
    boolean openPageIsFirstPage = (pages[0] + 1) == viewState.startPage;
    // For a two-page spread, a match on the second page also counts. For example, zero-based [3,
    // 4] with start page 5 passes.
    boolean openPageSpreadIsStartPageSpread = pages.length > 1 && (pages[1] + 1) == viewState.startPage;
    return !hasntViewedAnyPages
        || openPageIsFirstPage
        || openPageSpreadIsStartPageSpread;
  }

  /**
   * Holds one brochure visit. pagesViewed is only checked for emptiness here, and clippingsCreated
   * is the net count reported as "ShoppingListAdded".
   */
  private static final class BrochureViewState {

    final Set<Integer> pagesViewed = new HashSet<>();
    final int startPage;
    int clippingsCreated = 0;

    BrochureViewState(int startPage) {
      this.startPage = startPage;
    }
  }

}
