/*
 * Turns a deep-link Uri into a brochure-viewer Intent. generateDbcIntent takes the slot id from
 * the first path segment and builds a traffic-control URL for it through buildTrafficControlUri.
 * It fetches JSON from that URL with the NetworkConnector and wraps it in
 * DeviceBiddingCampaignResult. Values from that result, together with query flags of the Uri, go
 * into a BrochureViewerIntentBuilder. Every failure path logs through Hipster and returns null.
 */
package com.taltatia.zenrorix.deeplinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class DbcIntentGeneratorImpl implements DbcIntentGenerator
{

    private final NetworkConnector networkConnector;
    private final UrlBuilderFactory urlBuilderFactory;
    private final Context context;

    /**
     * This constructor is package-private, so construction goes through code in this package such
     * as DbcIntentGeneratorImpl_Factory.
     */
    DbcIntentGeneratorImpl(Context context, NetworkConnector networkConnector, UrlBuilderFactory urlBuilderFactory)
    {
        this.context = context;
        this.networkConnector = networkConnector;
        this.urlBuilderFactory = urlBuilderFactory;
    }

    @Override
    public Intent generateDbcIntent(Uri intentData)
    {
        List<String> pathSegments = intentData.getPathSegments();
        // A Uri with no path segments has no slot id, so it returns null without any network call.
        // For example, the path "/123" gives slotId "123".
        if (pathSegments != null && !pathSegments.isEmpty())
        {
            String slotId = pathSegments.get(0);
            String pageType = intentData.getQueryParameter("pageType");
            // The splash is shown unless skipSplash appears in the query, whatever its value.
            boolean showSplash = intentData.getQueryParameter("skipSplash") == null;
            try
            {
                JSONObject jsonObject = networkConnector.getHttpJson(buildTrafficControlUri(slotId));
                if (jsonObject == null)
                {
                    Hipster.e("Failed launching DBC link. intentData: %s", intentData.toString()).send();
                    return null;
                }
                DeviceBiddingCampaignResult dbcResult = new DeviceBiddingCampaignResult(jsonObject);

                // a brochure id of 0 means no brochure could be resolved for the link
                long brochureId = dbcResult.getBrochureId();
                if (brochureId == 0)
                {
                    Hipster.e("Failed launching DBC link, brochureId: " + brochureId).send();
                    return null;
                }
                String sourcePlacement;
                String sourceElement = "";
                String sourceFeature;
                // Only pageType "OffersBanner" gets banner source tracking. Any other value,
                // including null, takes the DBC smartlink sources and leaves sourceElement empty.
                if("OffersBanner".equals(pageType)){
                    sourceElement = "banner";
                    sourceFeature = "supper_banner";
                    sourcePlacement = "ad_placement__super_banner";
                } else{
                    sourceFeature = "dbc_smartlink";
                    sourcePlacement = "ad_placement__dbc";
                }

                // A missing pageType is sent as "Smartlink". The slotId extra is the long read
                // from the JSON result, not the path-segment string. The extra IsADbcLink is
                // always set to true.
                return new BrochureViewerIntentBuilder()
                        .setBrochureId(brochureId)
                        .setPageType(pageType == null ? "Smartlink" : pageType)
                        .setPage(dbcResult.getPage())
                        .putStringInIntent("campaignChannel", dbcResult.getCampaignChannel())
                        .putLongInIntent("slotId", dbcResult.getSlotId())
                        .putBooleanInIntent("IsADbcLink", true)
                        .setShowSplash(showSplash)
                        .setSourcePlacement(sourcePlacement)
                        .setSourceFeature(sourceFeature)
                        .setSourceElement(sourceElement)
                        .build(context);

            }
            catch (Exception e)
            {
                // Catches anything thrown while building the URL, making the network call or
                // parsing the result. After logging, control falls through to the final return
                // null.
                Hipster.e(e, "Failed launching DBC link").send();
            }
        }
        return null;
    }

    /**
     * Requests the "trafficControl" service at "v1.0" with the slot id and the builder's location
     * parameters. The declared exceptions surface in generateDbcIntent's catch.
     */
    private String buildTrafficControlUri(String slotId) throws IllegalArgumentException, LocationNotSetException, IOException
    {

        return urlBuilderFactory
                .createBuilder("trafficControl", "v1.0")
                .slotId(slotId)
                .location()
                .buildUrl();
    }

}
