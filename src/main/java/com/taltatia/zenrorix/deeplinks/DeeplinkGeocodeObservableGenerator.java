/*
 * Resolves a city name to a UserLocation through the app's location-search content provider.
 * queryCity builds a deferred Single that, on subscription, either queries the provider or reads a
 * cursor the caller passes. It takes the first row's title and coordinate extra data and builds
 * the location from them. Both variants run on the io scheduler and time out after five seconds. A
 * missing result surfaces as an IllegalArgumentException on the Single's error path.
 */
package com.taltatia.zenrorix.deeplinks;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchProvider;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Creates a Single<UserLocation> which fetches the location data asynchronously.
 */

public class DeeplinkGeocodeObservableGenerator {

    @Inject
    SchedulersProvider schedulersProvider;

    private final Context context;

    public DeeplinkGeocodeObservableGenerator(Context context) {
        // Injection must run here, because both queryCity variants dereference schedulersProvider.
        AppDependencyInjection.getComponent(context).inject(this);
        this.context = context;
    }

    public Single<UserLocation> queryCity(String uri) {
        // Nothing runs until subscription. subscribeOn moves the content-provider query and
        // parsing onto the io scheduler. If no value arrives within 5 seconds, the Single errors
        // with a TimeoutException.
        return fetchLocationObservable(uri)
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(schedulersProvider.io());

    }

    /**
     * Package-private variant for an already opened cursor. The uri argument is used only as the
     * name in the not-found message. parseCursor closes the cursor, so ownership passes to this
     * Single.
     */
    Single<UserLocation> queryCity(Cursor cursor, String uri){
        return fetchLocationObservable(cursor, uri)
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(schedulersProvider.io());

    }

    private Single<UserLocation> fetchLocationObservable(Cursor cursor, String cityName) {
        return Single.fromCallable(() -> parseCursor(cursor, cityName));

    }

    private Single<UserLocation> fetchLocationObservable(String cityName) {
        return Single.fromCallable(() -> parseCursor(getSearchCursor(cityName), cityName));

    }

    /**
     * Query content provider to obtain search suggestions
     *
     * @param query Search query
     * @return Cursor with search results
     */
    private Cursor getSearchCursor(String query) {
        String[] queryArray = new String[1];
        // The URI is the provider's base content URI plus "/location_search/" and the standard
        // search-suggestion query path. The search text travels as the first selection argument,
        // with a null selection and projection.
        Uri uri = Uri.parse(SearchProvider.getBaseContentUri(context) + "/location_search/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        queryArray[0] = query;
        return context.getContentResolver().query(uri, null, null, queryArray, null);
    }

    private UserLocation parseCursor(Cursor cursor, String cityName) throws IllegalArgumentException {

        // A null cursor and one with no rows are handled alike: logged, closed if present, and
        // rejected.
        if (cursor == null || cursor.getCount()<=0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Location not found for: " + cityName);
            Hipster.e(illegalArgumentException).send();
            if (cursor != null) {
                cursor.close();
            }
            throw illegalArgumentException;
        }
        cursor.moveToFirst();

        String title = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA));
        String coordinates = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA));
        cursor.close();
        // The extra data holds latitude and longitude joined by "&". For example, "52.5&13.4"
        // gives latitude 52.5 and longitude 13.4.
        String[] coordinatesParts = coordinates.split("&");

        double longitude = 0;
        double latitude = 0;

        // Any other number of parts, such as a single value without "&", leaves both coordinates
        // at 0 and still returns a location with the title.
        if (coordinatesParts.length == 2) {
            try {
                latitude = Double.parseDouble(coordinatesParts[0]);
                longitude = Double.parseDouble(coordinatesParts[1]);
            } catch (NumberFormatException e) {
                Hipster.e(e);
                // A malformed number is logged and rethrown, so it reaches the Single as an error.
                throw e;
            }
        }
        return new UserLocation(latitude, longitude, title);

    }

}
