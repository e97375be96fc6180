/*
 * Builds the brochure page URL from configured resources and the request values, and records a
 * viewed brochure in the stats store. Base URL, partner and device type are read once at
 * construction, so later resource changes are not seen. Each URL build also reads the current
 * installation or session id. The result goes back through the callback instead of a return value.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import android.content.Context;
import android.net.Uri;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.utils.BrochureViewEntry;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.R;

public class DynamicBrochureViewerInteractor implements DynamicBrochureViewer.Interactor {

    private final String baseUrl;
    private final String partner;
    private final String sourceType;

    private final InstallationManager installationManager;
    private final BrochureViewStatsSettings brochureViewStatsSettings;

    DynamicBrochureViewerInteractor(final Context context,
                                    final InstallationManager installationManager,
                                    BrochureViewStatsSettings brochureViewStatsSettings) {
        this.installationManager = installationManager;
        this.brochureViewStatsSettings = brochureViewStatsSettings;
        baseUrl = context.getString(R.string.dynamic_brochure_viewer_baseurl);
        partner = context.getString(R.string.dynamic_brochure_viewer_partner);
        // Example: where isTablet resolves to true the sourceType is TABLET_ANDROID, otherwise it
        // is ANDROID.
        sourceType = context.getResources().getBoolean(R.bool.isTablet) ? "TABLET_ANDROID" : "ANDROID";
    }

    @Override
    public void constructDynamicBrochureUrl(final DynamicBrochureUrlPresenter presenter,
                                            final long id,
                                            final String pageType,
                                            final double latPosition,
                                            final double lngPosition,
                                            final String offerId) {
        final Uri.Builder builder = Uri.parse(baseUrl).buildUpon();

        // Example: id 42, lat 1.5 and lng 2.25 append the path segment 42 and the query values
        // lat=1.5 and lng=2.25. Parameters always appear in this fixed order, and Uri.Builder
        // percent-encodes them.
        builder.appendPath(String.valueOf(id))
                .appendQueryParameter("productId", offerId)
                .appendQueryParameter("pageType", pageType)
                .appendQueryParameter("sourceType", sourceType)
                .appendQueryParameter("userId", installationManager.getInstallationOrSessionId())
                .appendQueryParameter("lat", String.valueOf(latPosition))
                .appendQueryParameter("lng", String.valueOf(lngPosition))
                .appendQueryParameter("partner", partner);

        // The callback runs synchronously on the caller's thread, before this method returns.
        presenter.onDynamicBrochureUrlConstructed(builder.toString());
    }

    @Override
    public void insertReadBrochure(long brochureId, long publisherId) {
        brochureViewStatsSettings.insertReadBrochure(new BrochureViewEntry(brochureId, publisherId));
    }
}
