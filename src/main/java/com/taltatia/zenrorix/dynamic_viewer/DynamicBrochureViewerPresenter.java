/*
 * Coordinates the brochure screen between the fragment, the interactor and tracking. onCreate has
 * to come first, because it stores the view and the launch values that later calls read.
 * onViewCreated asks the interactor for the URL and passes itself as the callback.
 * onDynamicBrochureUrlConstructed then loads that URL and records the brochure as read.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.events.DynamicBrochureExit;
import com.taltatia.zenrorix.tracking.events.DynamicBrochureLoaded;

/**
 * presenter of dynamic brochure viewer.
 * <p>
 * Tracking:
 * <ul>
 * <li>
 * when the brochure is loaded
 * </li>
 * <li>
 * when the screen is closed
 * </li>
 * </ul>
 * </p>
 */

public class DynamicBrochureViewerPresenter implements DynamicBrochureViewer.Interactor.DynamicBrochureUrlPresenter, DynamicBrochureViewer.Presenter {

    private final DynamicBrochureViewer.Interactor interactor;

    private final TrackingEventNotifier trackingEventNotifier;

    /**
     * Set in onCreate and never cleared, so this presenter keeps the view reference for as long as
     * it lives.
     */
    private DynamicBrochureViewer.View view;
    private long publisherId;
    private long brochureId;
    private double lat;
    private double lng;
    private String offerId;
    private String pageType;

    DynamicBrochureViewerPresenter(final DynamicBrochureViewer.Interactor interactor, final TrackingEventNotifier trackingEventNotifier) {
        this.interactor = interactor;
        this.trackingEventNotifier = trackingEventNotifier;
    }


    @Override
    public void onCreate(DynamicBrochureViewer.View view, long brochureId, long publisherId, String pageType, double lat, double lng, String offerId) {
        this.view = view;
        this.brochureId = brochureId;
        this.publisherId = publisherId;
        this.pageType = pageType;
        this.lat = lat;
        this.lng = lng;
        this.offerId = offerId;
        // The loaded event is sent here in onCreate, before any URL is built or any page is
        // loaded.
        trackingEventNotifier.notifyEvent(new DynamicBrochureLoaded(brochureId, pageType, publisherId));
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onViewCreated() {
        interactor.constructDynamicBrochureUrl(this, brochureId, pageType, lat, lng, offerId);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {
        trackingEventNotifier.notifyEvent(new DynamicBrochureExit());
    }


    @Override
    public void onDynamicBrochureUrlConstructed(final String url) {
        view.loadUrl(url);
        // The brochure is recorded as read each time a URL is delivered, right after the load
        // request is issued.
        interactor.insertReadBrochure(brochureId, publisherId);
    }
}
