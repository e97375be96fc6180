/*
 * Adapts an overlay view that shows one offer to the impression tracking contract. The offer set
 * through setOffer is the only source for both the tracking id and the impression data, and the
 * impression data is rebuilt from it on every read. The visibility and registration methods hand
 * off to the interface's default implementations. Call setOffer before the holder is registered or
 * measured; otherwise the tracking id stays empty and getTrackingData returns null.
 */
package com.taltatia.zenrorix.sio.widget;

import android.view.View;

import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName;
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureNameKt;
import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker;
import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionViewHolder;
import com.taltatia.common.tracking.impression.scheduled.library.Rectangle;
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel;
import com.taltatia.zenrorix.tracking.events.OfferImpression;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OfferOverlayViewHolder extends OverlayViewHolder implements ImpressionViewHolder<OfferImpression> {

    /**
     * Takes the superclass view as its starting value, which works because field initializers run
     * after the super constructor. The whole overlay view is measured for impressions unless this
     * field is replaced.
     */
    private View impressionView = getView();
    private String trackingId = "";

    private OverlayOfferViewModel offer;

    private final FeatureName featureName = FeatureName.BrochureViewerPage;

    public OfferOverlayViewHolder(View offerView) {
        super(offerView);
    }

    @Override
    public View getImpressionView() {
        return impressionView;
    }

    @Override
    public void setImpressionView(View impressionView) {
        // The Kotlin check throws on a null argument, so this setter can never make the impression
        // view null.
        Intrinsics.checkNotNullParameter(impressionView, "<set-?>");
        this.impressionView = impressionView;
    }

    @Override
    public String getTrackingId() {
        return trackingId;
    }

    @Override
    public void setTrackingId(String trackingId) {
        Intrinsics.checkNotNullParameter(trackingId, "<set-?>");
        this.trackingId = trackingId;
    }

    public final OverlayOfferViewModel getOffer() {
        return offer;
    }

    public final void setOffer(OverlayOfferViewModel offer) {
        this.offer = offer;
        // Builds an id made of the feature's string form followed by -offer-42 for offer id 42.
        // Clearing the offer with null gives the suffix -offer-null rather than resetting the id
        // to empty.
        setTrackingId(FeatureNameKt.getKrakenString(featureName) + "-offer-"
                + String.valueOf(offer != null ? offer.getId() : null));
    }

    @Override
    public OfferImpression getTrackingData() {
        OverlayOfferViewModel offer = this.offer;
        if (offer == null) {
            return null;
        }
        // A missing publisher id is reported as 0 because the impression takes it as a primitive
        // long.
        Long publisherId = offer.getPublisherId();
        return new OfferImpression(
                offer.getId(),
                offer.getBrochureId(),
                publisherId != null ? publisherId.longValue() : 0L,
                null,
                Boolean.FALSE,
                null,
                "ad_placement__bv_brochure_page",
                featureName
        );
    }

    // Tracking data is always derived from the current offer.
    @Override
    public void setTrackingData(OfferImpression trackingData) { }

    @Override
    public Map<String, String> getDebugInfo() {
        // Every value is rendered with String.valueOf, so when no offer is set, each entry shows
        // as the text null.
        OfferImpression trackingData = getTrackingData();
        OverlayOfferViewModel offer = this.offer;
        return MapsKt.mapOf(new Pair[] {
                new Pair<>("offerId", String.valueOf(trackingData != null ? trackingData.getOfferId() : null)),
                new Pair<>("publisher", String.valueOf(trackingData != null ? Long.valueOf(trackingData.getPublisherId()) : null)),
                new Pair<>("name", String.valueOf(offer != null ? offer.getName() : null)),
                new Pair<>("adFormat", String.valueOf(trackingData != null ? trackingData.getFormat() : null))
        });
    }

    @Override
    public int getTotalArea() {
        return ImpressionViewHolder.DefaultImpls.getTotalArea(this);
    }

    @Override
    public Rectangle getVisibleRectOnScreen() {
        return ImpressionViewHolder.DefaultImpls.getVisibleRectOnScreen(this);
    }

    @Override
    public boolean isVisible() {
        return ImpressionViewHolder.DefaultImpls.isVisible(this);
    }

    @Override
    public void registerWith(ImpressionTracker impressionTracker) {
        ImpressionViewHolder.DefaultImpls.registerWith(this, impressionTracker);
    }

    @Override
    public float visiblePortion() {
        return ImpressionViewHolder.DefaultImpls.visiblePortion(this);
    }

}
