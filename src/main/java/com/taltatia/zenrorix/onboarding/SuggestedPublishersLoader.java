/*
 * Builds a SuggestedPublishers on the loader's background thread from a "suggestedPublishers" URL
 * that carries the user's location, then records whether any favourite is of the RETAILER type.
 * The last delivered result is kept in a field: a restart hands it back without a request, and a
 * reset cancels any running load and forgets it. Any exception from the request is logged and
 * sent, while a failed favourites read only counts as no followed retailer.
 */
package com.taltatia.zenrorix.onboarding;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.repository.favorites.FavoriteModel;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the retailers the onboarding suggests for the user's location ("suggestedPublishers" of
 * the basic config) and whether the user already follows a retailer. A failed request gives null,
 * which ends the tour's retailer page.
 */
public class SuggestedPublishersLoader extends AsyncTaskLoader<SuggestedPublishers> {

    @Inject
    UrlBuilderFactory urlBuilderFactory;

    @Inject
    FavoriteRepository favoriteRepository;

    private SuggestedPublishers result;

    public SuggestedPublishersLoader(Context context) {
        super(context);
        AppDependencyInjection.getComponent(context).inject(this);
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            // A cached null counts as no result, so after a failed request the next start tries
            // again.
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public SuggestedPublishers loadInBackground() {
        SuggestedPublishers publishers = new SuggestedPublishers(getContext());
        try {
            String url = urlBuilderFactory.createBuilder("suggestedPublishers")
                    .location()
                    .buildUrl();
            publishers.loadSuggestedRetailers(url);
        } catch (Exception e) {
            Hipster.e(e, "Could not load the suggested publishers").send();
            return null;
        }
        // Reached only after the suggestions loaded, since a failure has already returned above.
        publishers.setHasSelectedRetailers(hasFavoriteRetailer());
        return publishers;
    }

    @Override
    public void deliverResult(SuggestedPublishers data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    protected void onReset() {
        super.onReset();
        cancelLoad();
        result = null;
    }

    private boolean hasFavoriteRetailer() {
        try {
            // blockingGet waits on the loader's background thread; the loop stops at the first
            // retailer favourite, and an empty list gives false.
            List<FavoriteModel> favorites = favoriteRepository.getFavorites().blockingGet();
            for (FavoriteModel favorite : favorites) {
                if (favorite.getType() == FavoriteType.RETAILER) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            Hipster.d("Could not read the favorites: %s", e.toString());
        }
        return false;
    }
}
