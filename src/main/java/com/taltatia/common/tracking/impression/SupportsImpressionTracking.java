package com.taltatia.common.tracking.impression;

/**
 * A view holder or item whose impressions are tracked: it names the content it shows.
 */
public interface SupportsImpressionTracking {

    String getContentId();

    String getContentType();
}
