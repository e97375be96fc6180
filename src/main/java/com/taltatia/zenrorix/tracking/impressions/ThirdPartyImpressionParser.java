/*
 * Declares URL-string lookup by publisher key and partner id, plus initPublisherList.
 */
package com.taltatia.zenrorix.tracking.impressions;

import java.util.List;

public interface ThirdPartyImpressionParser {

    List<String> getPublisherUrl(String publisherKey, String partnerId);

    void initPublisherList();

}
