/*
 * Loads a sorted list of brochures off the main thread for an Android loader and caches the last
 * result in mBrochures. onStartLoading reuses the cached list only while Brochures.isOld says it
 * still matches the current location, the "sector_filter" setting and its 15-minute age limit.
 * Otherwise it calls forceLoad, which runs loadInBackground. That method builds the endpoint URL
 * through the injected UrlBuilderFactory and has BrochuresManager fetch and parse the result.
 * Injection in the constructor must happen before any lifecycle callback, since every path
 * dereferences the injected fields.
 */
package com.taltatia.common.network.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.model.Brochures;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Sort options are plain ints. OPTION_ALPHABETICALLY has no endpoint of its own: it fetches the
 * popular list and then sorts it on the device.
 */
public class BrochuresLoader extends AsyncTaskLoader<Brochures> {
    public static final int OPTION_ALPHABETICALLY = -1;
    public static final int OPTION_NEW = 0;
    public static final int OPTION_NEAR = 1;
    public static final int OPTION_POPULAR = 2;

    private final int mSortOption;

    /**
     * Last loaded result. It is null before the first load, after a failed location lookup, and
     * when the fetch returns null, and null forces a fresh load on the next start.
     */
    private Brochures mBrochures;

    /**
     * These fields are package-private and non-final so that BrochuresLoader_MembersInjector, in
     * the same package, can assign them directly.
     */
    @Inject
    BrochuresManager mBrochuresManager;
    @Inject
    LocationHelper mLocationHelper;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    UrlBuilderFactory mUrlBuilderFactory;


    public BrochuresLoader(Context context, int sortOption) {
        super(context);

        // Fills the @Inject fields at once, because onStartLoading and getBrochures use them
        // without null checks.
        AppDependencyInjection.getComponent(context).inject(this);

        mSortOption = sortOption;
    }

    @Override
    protected void onStartLoading() {
        if (mBrochures == null) {
            forceLoad();
        } else {
            // Starts as true so that a missing location, caught below, counts as stale and
            // triggers a reload instead of serving data for an unknown position.
            boolean isOld = true;

            try {
                // The current location params and the saved sector filter are compared with the
                // values the cached list was built with.
                isOld = mBrochures.isOld(mLocationHelper.getLocationParams(), mSettingsStorage.readStringValue("sector_filter"));
            } catch (LocationNotSetException exception) {
                Hipster.e(exception, "failed to determine if brochure is old because location isn't set. ");
            }

            if (isOld) {
                forceLoad();
            } else {
                deliverResult(mBrochures);
            }
        }
    }

    @Override
    protected void onStopLoading() {
        // Cancelling on stop means a load in progress may finish without delivering; the next
        // onStartLoading then reloads if mBrochures is still null or stale.
        cancelLoad();
    }

    @Override
    public Brochures loadInBackground() {
        try {
            // The result replaces the cache before sorting, so the cached copy is the sorted one.
            // If getBrochures throws, this assignment is skipped and the previous cache, possibly
            // null, is returned below.
            mBrochures = getBrochures(mSortOption);

            // The null check covers getBrochures returning null when no location is set.
            if (mSortOption == OPTION_ALPHABETICALLY && mBrochures != null) {
                sortBrochuresAlphabetically();
            }
        } catch (IOException | JSONException e) {
            Hipster.e(e, "Could not load brochures");
        }

        return mBrochures;
    }

    private Brochures getBrochures(int sortOption) throws IOException, JSONException {
        final String endpoint;
        switch (sortOption) {
            case OPTION_NEW:
                endpoint = "brochuresListNewV2";
                break;
            case OPTION_NEAR:
                endpoint = "brochuresListNearV2";
                break;
            case OPTION_POPULAR:
                endpoint = "brochuresListPopularV2";
                break;
            // Unknown options, including OPTION_ALPHABETICALLY (-1), fall back to the popular
            // endpoint. For example, -1 requests "brochuresListPopularV2" and loadInBackground
            // then sorts it by publisher name.
            default:
                endpoint = "brochuresListPopularV2";
                break;
        }

        final UrlBuilder builder = mUrlBuilderFactory.createBuilder(endpoint);

        try {
            // Location and distance are added first, so a missing location stops the request
            // before any network call. Null is returned rather than an exception being thrown.
            builder.location().distance();
        } catch (LocationNotSetException exception) {
            Hipster.e(exception);
            return null;
        }

        // The request is capped at 200 brochures.
        builder.sectorFilter().limit(200);
        return mBrochuresManager.createFromRemote(builder.buildUrl());
    }

    private void sortBrochuresAlphabetically() {
        // Sorts the cached list in place by publisher name, ignoring case, so "aldi" and "Aldi"
        // compare equal and keep their relative order.
        Collections.sort(mBrochures, (lhs, rhs) -> lhs.getPublisherName().compareToIgnoreCase(rhs.getPublisherName()));
    }
}
