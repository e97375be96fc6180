/*
 * Serves search suggestions as a ContentProvider. `query` matches the request URI against four
 * suggest-query paths under an authority built from the app id. It then fetches JSON from a
 * suggestion endpoint and copies the results into a MatrixCursor whose columns follow the
 * SearchManager suggestion columns. Every fetch goes through `getSuggestionArray` or
 * `getSuggestionObject`, which build a URL with the injected UrlBuilder factory and read the
 * response through a new SuggestionHelper. `onCreate` must run before `query` because it creates
 * the UriMatcher that `query` uses, while the static helpers let other code fetch location,
 * product and retailer suggestions directly.
 */
package com.taltatia.zenrorix.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.taltatia.common.installation.MetaDataUtil;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.home_search.ProductResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProvider extends ContentProvider {

    /**
     * The LOCATION, PRODUCT, STORE and PUBLISHER _SEARCH values are first path segments that
     * `buildUriMatcher` joins with `search_suggest_query`, e.g.
     * "location_search/search_suggest_query".
     */
    public static final String LOCATION_SEARCH = "location_search";
    private static final String PRODUCT_SEARCH = "product_search";
    public static final String STORE_SEARCH = "store_search";
    public static final String PUBLISHER_SEARCH = "publisher_search";
    /**
     * PRODUCT_SEARCH_API and STORE_SEARCH_API are passed as the key of the JSON array read from a
     * response, while the *_SUGGEST_API values name the endpoint handed to `createBuilder`.
     */
    public static final String PRODUCT_SEARCH_API = "products";
    public static final String SAVE_SEARCH_TO_HISTORY_KEY = "saveSearch";
    public static final String STORE_SEARCH_API = "retailers";
    public static final String PUBLISHER_SEARCH_API = "publishers";
    public static final String PRODUCT_SEARCH_SUGGEST_API = "productSearchSuggest";
    public static final String LOCATION_SEARCH_SUGGEST_API = "localizationSuggest";
    public static final String STORE_SEARCH_SUGGEST_API = "storeSearchSuggest";
    /**
     * Three-column layout for rows whose intent data is the suggestion text itself;
     * CURSOR_COLUMS_EXTRA adds the intent extra-data column used by location, retailer, store and
     * publisher rows.
     */
    private static final String[] CURSOR_COLUMS = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};
    private static final String[] CURSOR_COLUMS_EXTRA = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA};
    private static final String LOCATION_SEARCH_API = "localities";
    public static final int SEARCH_THRESHOLD = 1;
    /**
     * Match codes returned by the UriMatcher; LOCATION_SEARCH_ID is 0 and `query` also uses it as
     * the index of the search text in `selectionArgs`.
     */
    private static final int LOCATION_SEARCH_ID = 0;
    private static final int PRODUCT_SEARCH_ID = 1;
    private static final int STORE_SEARCH_ID = 2;
    private static final int PUBLISHER_SEARCH_ID = 3;
    private UriMatcher mURIMatcher;

    /**
     * Each JSON object yields a row of index i, its "representation" as both display text and
     * intent data, and an extra-data string of lat and lng joined by "&". For example, lat 52.5
     * and lng 13.4 give "52.5&13.4"; a missing key throws JSONException.
     */
    public static Cursor getLocationSearchCursor(Context context, String locationToSearch) throws JSONException, IOException, LocationNotSetException {

        String IDS = "&";

        MatrixCursor matrixCursor = new MatrixCursor(CURSOR_COLUMS_EXTRA);
        // Passes false, so the URL carries only the query text, without location and distance
        // parameters.
        JSONArray locationSuggestions = getSuggestionArray(context, locationToSearch, LOCATION_SEARCH_API,
                LOCATION_SEARCH_SUGGEST_API, false);
        int numberOfLocationSuggestion = locationSuggestions.length();
        for (int i = 0; i < numberOfLocationSuggestion; i++) {
            String locationName = locationSuggestions.getJSONObject(i).getString("representation");
            String extraData = locationSuggestions.getJSONObject(i).getString("lat") + IDS + locationSuggestions.getJSONObject(i).getString("lng");
            matrixCursor.addRow(new Object[]{i, locationName, locationName, extraData});
        }
        return matrixCursor;
    }

    /**
     * Each element of the products array is a plain string used as both display text and intent
     * data, with the array index as row id.
     */
    public static Cursor getProductSearchCursor(Context context, String productName) throws IOException, JSONException, LocationNotSetException {

        MatrixCursor matrixCursor = new MatrixCursor(CURSOR_COLUMS);

        JSONArray suggestionArray = getSuggestionArray(context, productName, PRODUCT_SEARCH_API, PRODUCT_SEARCH_SUGGEST_API, true);
        int numberOfProductSuggestion = suggestionArray.length();
        for (int i = 0; i < numberOfProductSuggestion; i++) {
            String productSuggestion = suggestionArray.getString(i);
            matrixCursor.addRow(new Object[]{i, productSuggestion, productSuggestion});
        }
        return matrixCursor;
    }

    /**
     * Sends the same request as `getProductSearchCursor` but wraps each suggestion string in a
     * ProductResult, keeping response order; an empty array gives an empty list.
     */
    public static List<ProductResult> getProductSearch(Context context, String productName) throws IOException, JSONException, LocationNotSetException {

        JSONArray suggestionArray = getSuggestionArray(context, productName, PRODUCT_SEARCH_API, PRODUCT_SEARCH_SUGGEST_API, true);
        int numberOfProductSuggestion = suggestionArray.length();
        List<ProductResult> productResults = new ArrayList<>();
        for (int i = 0; i < numberOfProductSuggestion; i++) {
            String productSuggestion = suggestionArray.getString(i);
            ProductResult productResult = new ProductResult(productSuggestion);
            productResults.add(productResult);
        }
        return productResults;
    }

    /**
     * Reads the retailers array: each object's numeric id goes into the intent data column and its
     * name into both the display text and extra-data columns.
     */
    public static Cursor getRetailerSearchCursor(Context context, String retailerName) throws IOException, JSONException, LocationNotSetException {

        MatrixCursor matrixCursor = new MatrixCursor(CURSOR_COLUMS_EXTRA);

        JSONArray suggestionArray = getSuggestionArray(context, retailerName, STORE_SEARCH_API, STORE_SEARCH_SUGGEST_API, true);
        int numberOfRetailerSuggestion = suggestionArray.length();
        for (int i = 0; i < numberOfRetailerSuggestion; i++) {
            int retailerId = suggestionArray.getJSONObject(i).getInt("id");
            String retailerSuggestion = suggestionArray.getJSONObject(i).getString("name");
            matrixCursor.addRow(new Object[]{i, retailerSuggestion, retailerId, retailerSuggestion});
        }
        return matrixCursor;
    }

    /**
     * Creates a UrlBuilder for suggestionApi, adds the search text and, when asked, location and
     * distance, then fetches JSON through a new SuggestionHelper. It returns the array stored
     * under link, and throws JSONException when that key is absent.
     */
    private static JSONArray getSuggestionArray(Context context, String searchText, String link, String suggestionApi,
            boolean isAddDistanceParam)
            throws IOException, JSONException, LocationNotSetException {
        UrlBuilder urlBuilder = AppDependencyInjection.getComponent(context).urlBuilderFactory().createBuilder(suggestionApi);
        urlBuilder.query(searchText);
        if (isAddDistanceParam) {
            // Product, retailer and store lookups pass true here, so their URLs carry location and
            // distance; location lookups do not.
            urlBuilder.location().distance();
        }
        String url = urlBuilder.buildUrl();
        SuggestionHelper suggestionHelper = new SuggestionHelper(context);
        JSONObject httpJson = suggestionHelper.getHttpJson(url);
        return httpJson.getJSONArray(link);
    }

    /**
     * Like `getSuggestionArray` but always adds location and distance and returns the whole
     * response, so a caller can read more than one array from it.
     */
    private static JSONObject getSuggestionObject(Context context, String searchText, String suggestionApi)
            throws IOException, LocationNotSetException {
        UrlBuilder urlBuilder = AppDependencyInjection.getComponent(context).urlBuilderFactory().createBuilder(suggestionApi);
        urlBuilder.query(searchText).location().distance();
        String url = urlBuilder.buildUrl();
        SuggestionHelper suggestionHelper = new SuggestionHelper(context);
        return suggestionHelper.getHttpJson(url);
    }

    /**
     * The authority is the app id from MetaDataUtil plus ".provider.SearchProvider", so `onCreate`
     * and `getBaseContentUri` agree on it for the same app id.
     */
    private static String getContentAuthority(Context context) {
        return MetaDataUtil.extractAppId(context) + ".provider.SearchProvider";
    }

    public static Uri getBaseContentUri(Context context) {
        return Uri.parse("content://" + getContentAuthority(context));
    }

    @Override
    public boolean onCreate() {
        // Builds the matcher once from the authority; `query` relies on it being set here.
        String content = getContentAuthority(getContext());
        mURIMatcher = buildUriMatcher(content);

        return true;
    }

    /**
     * Only `selectionArgs[0]` is read as the search text; projection, selection and sortOrder are
     * ignored. JSON, network and location failures are logged through Hipster and return null,
     * while an unmatched URI throws IllegalArgumentException, which the catch does not cover.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Null args, null text or empty text return null before any request is made.
        if (selectionArgs == null || selectionArgs[LOCATION_SEARCH_ID] == null || selectionArgs[LOCATION_SEARCH_ID].length() <= 0) {
            Hipster.d("query text empty");
            return null;
        }

        try {
            switch (getURIMatcher().match(uri)) {
                case LOCATION_SEARCH_ID:
                    return getLocationSearchCursor(getContext(), selectionArgs[LOCATION_SEARCH_ID]);
                case PRODUCT_SEARCH_ID:
                    return getProductSearchCursor(getContext(), selectionArgs[LOCATION_SEARCH_ID]);
                case STORE_SEARCH_ID:
                    // Store and publisher cursors are instance methods because they take the
                    // context from `getContext`.
                    return getStoreSearchCursor(selectionArgs[LOCATION_SEARCH_ID]);
                case PUBLISHER_SEARCH_ID:
                    return getPublisherSearchCursor(selectionArgs[LOCATION_SEARCH_ID]);
                default:
                    throw new IllegalArgumentException("Unknown Uri: " + uri);
            }

        } catch (JSONException | IOException | LocationNotSetException e) {
            Hipster.e(e, "Could not execute query");
            return null;
        }
    }

    /**
     * Every path ends in `search_suggest_query`; any other path gives NO_MATCH and reaches the
     * default branch of `query`.
     */
    public UriMatcher buildUriMatcher(String currentContent) {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(currentContent, LOCATION_SEARCH + "/search_suggest_query", LOCATION_SEARCH_ID);
        matcher.addURI(currentContent, PRODUCT_SEARCH + "/search_suggest_query", PRODUCT_SEARCH_ID);
        matcher.addURI(currentContent, STORE_SEARCH + "/search_suggest_query", STORE_SEARCH_ID);
        matcher.addURI(currentContent, PUBLISHER_SEARCH + "/search_suggest_query", PUBLISHER_SEARCH_ID);
        return matcher;
    }

    private UriMatcher getURIMatcher() {
        return mURIMatcher;
    }

    /**
     * Builds rows from the "publishers" array of the storeSearchSuggest response, with location
     * and distance added; the columns are index, name, numeric id and name again.
     */
    private Cursor getStoreSearchCursor(String retailerName) throws IOException, JSONException, LocationNotSetException {
        MatrixCursor matrixCursor = new MatrixCursor(CURSOR_COLUMS_EXTRA);
        JSONArray suggestionArray = getSuggestionArray(getContext(), retailerName, "publishers", STORE_SEARCH_SUGGEST_API, true);
        int numberOfPublisherSuggestion = suggestionArray.length();
        for (int i = 0; i < numberOfPublisherSuggestion; i++) {
            int publisherId = suggestionArray.getJSONObject(i).getInt("id");
            String publisherSuggestion = suggestionArray.getJSONObject(i).getString("name");
            matrixCursor.addRow(new Object[]{i, publisherSuggestion, publisherId, publisherSuggestion});
        }
        return matrixCursor;
    }

    /**
     * Reads two arrays from one response: retailers entry i supplies name and id, and publishers
     * entry i supplies the type. The type is stored as 0 when it contains "RETAILER" and -1
     * otherwise, and the publishers array needs at least as many entries as retailers or
     * `getJSONObject` throws JSONException.
     */
    private Cursor getPublisherSearchCursor(String searchWord) throws IOException, JSONException, LocationNotSetException {
        MatrixCursor matrixCursor = new MatrixCursor(CURSOR_COLUMS_EXTRA);
        JSONObject jsonObject = getSuggestionObject(getContext(), searchWord, STORE_SEARCH_SUGGEST_API);
        JSONArray publisherSuggestionList = jsonObject.getJSONArray("retailers");
        int numberOfPublisherSuggestion = publisherSuggestionList.length();
        for (int i = 0; i < numberOfPublisherSuggestion; i++) {
            int publisherId = publisherSuggestionList.getJSONObject(i).getInt("id");
            String publisherSuggestion = publisherSuggestionList.getJSONObject(i).getString("name");
            JSONArray publishers = jsonObject.getJSONArray("publishers");
            int publisherType = publishers.getJSONObject(i).getString("type").contains("RETAILER") ? 0 : -1;
            matrixCursor.addRow(new Object[]{i, publisherSuggestion, publisherId, publisherType});
        }
        return matrixCursor;
    }

    /**
     * Suggestions are read-only: delete, insert and update change nothing and return 0 or null,
     * and `getType` returns no MIME type.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Each instance injects its NetworkConnector from the app component in the constructor, so
     * `getHttpJson` can be called right after construction.
     */
    public static class SuggestionHelper {
        @Inject
        NetworkConnector mNetworkConnector;

        SuggestionHelper(Context context) {
            AppDependencyInjection.getComponent(context).inject(this);
        }

        public JSONObject getHttpJson(String url) throws IOException {
            return mNetworkConnector.getHttpJson(url);
        }
    }
}
