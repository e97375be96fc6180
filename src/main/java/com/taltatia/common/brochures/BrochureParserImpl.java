/*
 * Turns a brochure JSON object from the network into a Brochure model. The short parseBrochure
 * overload picks the preview size from a string resource and delegates to the long one. The long
 * one reads plain fields first, then dates, expiry, read state, images, distance, page URLs and
 * badges. Date parse failures are only logged, but any JSONException from a required part discards
 * the whole result and returns null. The Context, the view-stats settings and the location
 * formatter are injected once and shared by every parse call.
 */
package com.taltatia.common.brochures;

import android.content.Context;

import com.taltatia.common.badges.Badge;
import com.taltatia.common.badges.BadgeParser;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.DateHelper;
import com.taltatia.zenrorix.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of {@link BrochureParser}.
 */
public class BrochureParserImpl implements BrochureParser
{
    /**
     * Used to read the preview size string resource and to pass resources to the badge parser.
     */
    private final Context context;
    /**
     * Answers whether a brochure counts as read, and is only asked when the caller requests read
     * state.
     */
    private final BrochureViewStatsSettings brochureViewStatsSettings;
    /**
     * Turns the numeric distance into a display string.
     */
    private final LocationFormatterContract locationFormatter;

    /**
     * JSON key for the brochure's city, read with optString, so a missing city becomes an empty
     * string.
     */
    private static final String BROCHURE_CITY = "city";
    /**
     * Wrapper key: some responses nest the brochure object under this key instead of sending it at
     * top level.
     */
    private static final String TICKER_BROCHURES = "brochure";

    /**
     * Package-private, so instances come from the injection factory in this package rather than
     * from outside callers.
     */
    BrochureParserImpl( final Context context, final BrochureViewStatsSettings brochureViewStatsSettings, final LocationFormatterContract locationFormatter )
    {
        this.context = context;
        this.brochureViewStatsSettings = brochureViewStatsSettings;
        this.locationFormatter = locationFormatter;
    }

    @Override
    public Brochure parseBrochure( final JSONObject jsonObject, final boolean parseReadState )
    {
        // Always passes BrochureKeys.IMAGE_ZOOM as the zoom size, so only the preview size differs
        // between calls of this overload.
        return parseBrochure( jsonObject, context.getString( R.string.preview_size ), BrochureKeys.IMAGE_ZOOM, parseReadState );
    }

    @Override
    public Brochure parseBrochure( final JSONObject jsonObject, final String previewImageSize, final String zoomImageSize, final boolean parseReadState )
    {
        // A null input gives a null result, the same result a failed parse gives, so callers
        // handle both cases with one null check.
        if ( jsonObject == null )
        {
            return null;
        }

        final Brochure brochure = new Brochure();
        // The preview URL key comes from the caller; the short overload passes the string
        // resource, so resource configuration selects which preview image is stored there.
        final String previewSize = previewImageSize;

        try
        {
            // Accepts both response shapes. With {"brochure":{...}} the nested object is used;
            // otherwise the given object is the brochure itself.
            final JSONObject jsonBrochure = jsonObject.has( TICKER_BROCHURES ) ? jsonObject.getJSONObject( TICKER_BROCHURES ) : jsonObject;
            // pageCount is required. getInt throws when it is missing, so the parse returns null.
            // Its value also sizes the direct page URL array further down.
            final int pageCount = jsonBrochure.getInt( BrochureKeys.BROCHURE_PAGE_COUNT );

            brochure.setBrochureId( jsonBrochure.optLong( BrochureKeys.BROCHURE_ID ) );
            brochure.setTitle( jsonBrochure.optString( BrochureKeys.BROCHURE_TITLE ) );
            brochure.setRetailerId( jsonBrochure.optInt( BrochureKeys.BROCHURE_RETAILER_ID ) );
            brochure.setRetailerName( jsonBrochure.optString( BrochureKeys.BROCHURE_RETAILER_NAME ) );
            brochure.setPublisherId( jsonBrochure.optLong( BrochureKeys.BROCHURE_PUBLISHER_ID ) );
            brochure.setType( fromId( jsonBrochure.optString( BrochureKeys.BROCHURE_TYPE ) ) );
            brochure.setPublisherName( jsonBrochure.optString( BrochureKeys.BROCHURE_PUBLISHER_NAME ) );
            brochure.setPublisherType( getPublisherType( jsonBrochure.optString( BrochureKeys.BROCHURE_PUBLISHER_TYPE ) ) );
            brochure.setMallId( jsonBrochure.optInt( BrochureKeys.BROCHURE_MALL_ID ) );
            brochure.setPageCount( pageCount );

            // optBoolean defaults to false, so validity is shown unless the JSON explicitly sets
            // hideValidity to true.
            final boolean showValidity = !jsonBrochure.optBoolean( BrochureKeys.BROCHURE_VALID_HIDE_VALIDITY, false );
            brochure.setShowValidity( showValidity );

            // Must run before the expiry check below. Both dates are parsed in one try block, so
            // if validFrom fails to parse, validUntil is never set either.
            tryToSetValidDates( jsonBrochure, brochure );

            final Date now = new Date( System.currentTimeMillis() );
            // A brochure without a parsed end date is never marked expired. One whose end date has
            // already passed is, for example an end date of yesterday with now being today.
            final boolean isExpired = brochure.getValidUntilDate() != null && now.after( brochure.getValidUntilDate() );
            brochure.setIsExpired( isExpired );

            if ( parseReadState )
            {
                // Runs after the id and other fields are set, because the whole brochure object is
                // handed to the settings lookup.
                brochure.setIsRead( brochureViewStatsSettings.isReadBrochure( brochure ) );
            }

            // previewUrls is required. getJSONObject throws when it is absent, and the brochure is
            // discarded.
            final JSONObject jsonPreviewUrls = jsonBrochure.getJSONObject( BrochureKeys.BROCHURE_PREVIEW_URLS );

            brochure.setPreviewImage( jsonPreviewUrls.optString( previewSize ) );
            brochure.setBrochureWidgetPreviewImage( jsonPreviewUrls.optString( BrochureKeys.IMAGE_IPHONE_FULLSCREEN ) );

            // format the distance, or "-" if none is given
            final Double distance = jsonBrochure.optDouble( BrochureKeys.BROCHURE_DISTANCE );
            // optDouble yields NaN for a missing or non-numeric minDistance, which shows up here
            // as "-".
            brochure.setDistance( distance.isNaN() ? "-" : locationFormatter.getPrettyDistance( distance ) );

            brochure.setCity( jsonBrochure.optString( BROCHURE_CITY ) );

            // A missing or malformed publishedFrom only logs and sends the error. The published
            // date then stays unset and parsing continues.
            tryToSetPublishDate( brochure, jsonBrochure.optString( "publishedFrom" ) );

            // get direct pages of brochure if available
            if ( jsonBrochure.has( BrochureKeys.BROCHURE_PAGES ) )
            {
                final JSONObject pages = jsonBrochure.getJSONObject( BrochureKeys.BROCHURE_PAGES );
                // The pages object is keyed by 1-based page numbers as strings. With pageCount 3,
                // keys "1", "2" and "3" fill urls[0] to urls[2]. A missing key throws and nulls
                // the whole brochure.
                final String[] urls = new String[ pageCount ];

                for ( int i = 1; i <= pageCount; i++ )
                {
                    final String iString = Integer.toString( i );
                    final JSONObject page = pages.getJSONObject( iString );
                    urls[ i - 1 ] = page.optString( BrochureKeys.BROCHURE_DIRECT_BROCHURE_PAGE_URL );
                }

                brochure.setDirectBrochureUrls( urls );
            }

            if ( jsonBrochure.has( BrochureKeys.BROCHURE_BADGES ) )
            {
                final JSONArray badgesJSONArray = jsonBrochure.getJSONArray( BrochureKeys.BROCHURE_BADGES );

                // An empty badges array leaves the badge list unset, instead of setting an empty
                // list.
                if ( badgesJSONArray.length() > 0 )
                {
                    final List< Badge > badgeList = new ArrayList<>( badgesJSONArray.length() );

                    for ( int i = 0; i < badgesJSONArray.length(); i++ )
                    {
                        final JSONObject badgesJSONObject = badgesJSONArray.getJSONObject( i );
                        // Each badge is parsed from its own JSON object, with app resources passed
                        // in. Order follows the JSON array.
                        final Badge badge = BadgeParser.parseValues( badgesJSONObject, context.getResources() );
                        badgeList.add( badge );
                    }

                    brochure.setBadgeList( badgeList );
                }
            }

            return brochure;
        }
        catch ( final JSONException exception )
        {
            // Logs and drops the partially built brochure, so callers never receive a half-filled
            // object.
            Hipster.e( exception );
            return null;
        }
    }

    /**
     * Parses with the shared date format from DateHelper. The brochure object is changed in place
     * and returned.
     */
    private Brochure tryToSetPublishDate( final Brochure brochure, final String publishDateString )
    {
        try
        {
            final DateFormat dateFormat = DateHelper.dateInFormat();
            final Date publishedDate = dateFormat.parse( publishDateString );
            brochure.setPublishedDate( publishedDate );
        }
        catch ( final ParseException exception )
        {
            Hipster.e( exception, "publishedFrom: %s", publishDateString ).send();
        }

        return brochure;
    }

    /**
     * Both dates share one format and one try block. A parse failure is sent to the log and leaves
     * any later date unset.
     */
    private Brochure tryToSetValidDates( final JSONObject jsonBrochure, final Brochure brochure )
    {
        try
        {
            final DateFormat dateFormat = DateHelper.dateInFormat();
            final Date validFromDate = dateFormat.parse( jsonBrochure.optString( BrochureKeys.BROCHURE_VALID_FROM ) );
            brochure.setValidFrom( validFromDate );
            final Date validUntilDate = dateFormat.parse( jsonBrochure.optString( BrochureKeys.BROCHURE_VALID_UNTIL ) );
            brochure.setValidUntil( validUntilDate );
        }
        catch ( final ParseException parseException )
        {
            Hipster.e( parseException ).send();
        }

        return brochure;
    }

    /**
     * Maps the type string to a Brochure.Type. Only "DYNAMIC" gives DYNAMIC. "BROCHURE", any
     * unknown value and the empty string from a missing key all give REGULAR.
     */
    private static Brochure.Type fromId( final String id )
    {
        switch ( id )
        {
            case "BROCHURE":
                return Brochure.Type.REGULAR;

            case "DYNAMIC":
                return Brochure.Type.DYNAMIC;

            default:
                return Brochure.Type.REGULAR;
        }
    }

    /**
     * Case-sensitive match against the publisher type names. "MALL" gives 2 and "MANUFACTURER"
     * gives 1. Anything else, including an empty or missing value, falls back to the retailer type
     * 0, never to PUBLISHER_TYPE_OTHER.
     */
    private static int getPublisherType( String type )
    {
        if ( BrochureKeys.PUBLISHER_TYPE_RETAILER_NAME.contentEquals( type ) )
        {
            return BrochureKeys.PUBLISHER_TYPE_RETAILER;
        }
        else if ( BrochureKeys.PUBLISHER_TYPE_MANUFACTURER_NAME.contentEquals( type ) )
        {
            return BrochureKeys.PUBLISHER_TYPE_MANUFACTURER;
        }
        else if ( BrochureKeys.PUBLISHER_TYPE_MALL_NAME.contentEquals( type ) )
        {
            return BrochureKeys.PUBLISHER_TYPE_MALL;
        }
        else
        {
            return BrochureKeys.PUBLISHER_TYPE_RETAILER;
        }
    }
}
