/*
 * Contract for loading a campaign's themed landing page look by its id.
 */
package com.taltatia.zenrorix.api.themed;

import io.reactivex.Single;

public interface ThemedLandingPageApi {

    Single<ThemedLandingPageResponse> getThemedLandingPageConfig(String campaignId);
}
