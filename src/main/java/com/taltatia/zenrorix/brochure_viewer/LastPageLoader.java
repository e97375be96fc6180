/*
 * Runs the request on the loader's background thread and keeps the last good result in mBrochures,
 * so onStartLoading delivers it again without a new request. onStopLoading cancels a load still
 * running.
 */
package com.taltatia.zenrorix.brochure_viewer;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.network.model.Brochures;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Loads the brochures the viewer's last page offers once a brochure has been read through: the
 * popular brochures near the user, without the one just read. Without a location, or when the
 * request fails, it delivers null and the last page shows no brochures.
 */
public class LastPageLoader extends AsyncTaskLoader<Brochures> {

    /**
     * One more than LIMIT is requested, so 21 brochures minus the read one leave 20; if the read
     * brochure is not among them, all 21 are kept.
     */
    private static final int LIMIT = 20;

    @Inject
    BrochuresManager mBrochuresManager;
    @Inject
    NetworkConnector mWebConnector;
    @Inject
    UrlBuilderFactory mUrlBuilderFactory;

    private final long readBrochureId;
    private Brochures mBrochures;

    public LastPageLoader(Context context, long readBrochureId) {
        super(context);
        AppDependencyInjection.getComponent(context).inject(this);
        this.readBrochureId = readBrochureId;
    }

    @Override
    protected void onStartLoading() {
        // A cached result is delivered at once; only the first start, or one after failed loads,
        // starts a request.
        if (mBrochures == null) {
            forceLoad();
        } else {
            deliverResult(mBrochures);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public Brochures loadInBackground() {
        UrlBuilder builder = mUrlBuilderFactory.createBuilder("brochuresListPopularV2");
        try {
            // Without a set location the builder throws here, and the load ends with null before
            // any request is made.
            builder.location().distance();
        } catch (LocationNotSetException e) {
            Hipster.e(e, "no location for the last page's brochures");
            return null;
        }
        builder.sectorFilter().limit(LIMIT + 1);
        try {
            Brochures brochures = mBrochuresManager.createFromRemote(builder.buildUrl());
            // Every entry with the read brochure's id is removed, duplicates included, through the
            // iterator so the list is not changed under the loop.
            for (Iterator<Brochure> it = brochures.iterator(); it.hasNext(); ) {
                if (it.next().getId() == readBrochureId) {
                    it.remove();
                }
            }
            // mBrochures changes only on success; after an IOException the previous result is
            // returned, which is null on the first load.
            mBrochures = brochures;
        } catch (IOException e) {
            Hipster.e(e, "Could not load the last page's brochures");
        }
        return mBrochures;
    }
}
