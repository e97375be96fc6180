/*
 * Supplies the rows of each brochures widget's list. onGetViewFactory injects dependencies on
 * first use and hands out a BrochuresFactory, whose onDataSetChanged replaces its list with the
 * result of loadBrochures. That method asks the popular-brochures endpoint for at most
 * MAX_BROCHURES near the user and maps each to a WidgetBrochureModel. getViewAt then builds one
 * row per model, fetching the preview image synchronously with Picasso and attaching a fill-in
 * intent that opens the brochure in the viewer.
 */
package com.taltatia.zenrorix.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.squareup.picasso.Picasso;
import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.network.model.Brochures;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fills the widget's list with the popular brochures around the user's location.
 */
public class BrochuresRemoteViewsService extends RemoteViewsService {

    /**
     * The widget shows at most this many brochures.
     */
    static final int MAX_BROCHURES = 20;

    @Inject
    LocationHelper locationHelper;
    @Inject
    BrochuresManager brochuresManager;
    @Inject
    Picasso picasso;
    @Inject
    UrlBuilderFactory urlBuilderFactory;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The injected fields are null until this first call, so locationHelper stands for all
        // four.
        if (locationHelper == null) {
            AppDependencyInjection.getComponent(getApplicationContext()).inject(this);
        }
        return new BrochuresFactory(getApplicationContext());
    }

    /**
     * Loads the brochures near the user; none when no location is set or the request fails.
     */
    List<WidgetBrochureModel> loadBrochures() {
        List<WidgetBrochureModel> result = new ArrayList<>();
        // "Valid for N more days", as the app's brochure cards say it
        ValidityFormatter validityFormatter = new DaysValidityFormatter(this);
        // No location means no request at all and an empty list, which the widget shows as its
        // empty view.
        if (locationHelper.getUserLocation() == null) {
            return result;
        }
        try {
            // The limit asks the server for MAX_BROCHURES; the loop below caps the count again in
            // case more come back.
            Brochures brochures = brochuresManager.createFromRemote(urlBuilderFactory
                    .createBuilder("brochuresListPopularV2").location().distance().limit(MAX_BROCHURES).buildUrl());
            // Example: a response of 35 brochures yields 20 models; a response of 8 yields 8.
            for (int i = 0; i < brochures.size() && result.size() < MAX_BROCHURES; i++) {
                Brochure brochure = brochures.getBrochure(i);
                result.add(new WidgetBrochureModel(brochure.getId(), brochure.getTitle(),
                        brochure.getBrochureWidgetPreviewImage(), brochure.getValidityText(validityFormatter),
                        brochure.getDynamicBrochure()));
            }
        } catch (IOException | LocationNotSetException e) {
            // Logged and swallowed, so the widget gets whatever was collected before the failure,
            // which is empty when the request itself failed.
            Hipster.e(e, "Could not load the widget's brochures").send();
        }
        return result;
    }

    private final class BrochuresFactory implements RemoteViewsFactory {

        private final Context context;
        /**
         * Starts empty, so getCount is 0 before the first onDataSetChanged; after that the whole
         * list is swapped for a new one rather than edited.
         */
        private List<WidgetBrochureModel> brochures = new ArrayList<>();

        BrochuresFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // Runs on a binder thread, so the blocking request is fine here.
            brochures = loadBrochures();
        }

        @Override
        public void onDestroy() {
            brochures.clear();
        }

        @Override
        public int getCount() {
            return brochures.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // position stays below getCount, which reads the same list.
            WidgetBrochureModel brochure = brochures.get(position);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_brochure_item);
            views.setTextViewText(R.id.widget_brochure_title, brochure.getTitle());
            views.setTextViewText(R.id.widget_brochure_validity, brochure.getValidity());
            try {
                // get() blocks until the bitmap is loaded; Picasso throws when get() runs on the
                // main thread, and that is one of the RuntimeExceptions caught below.
                Bitmap preview = picasso.load(brochure.getPreviewImageUrl()).get();
                views.setImageViewBitmap(R.id.widget_brochure_image, preview);
            } catch (IOException | RuntimeException e) {
                // Without a preview the row still shows, with the image view as the layout leaves
                // it.
                Hipster.w(e, "No preview for brochure %d", brochure.getId());
            }
            // These fill-in extras are merged into the template PendingIntent set in
            // BrochuresWidgetProvider.buildViews, so each row opens its own brochure.
            views.setOnClickFillInIntent(R.id.widget_brochure_item, new BrochureViewerIntentBuilder()
                    .setBrochureId(brochure.getId())
                    .setDynamicBrochure(brochure.isDynamic())
                    .setPageType("Widget")
                    .setSourceFeature("widget")
                    .setShowSplash(true)
                    .build(context));
            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the widget host use its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Every row uses widget_brochure_item, so one view type is enough.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // With hasStableIds returning true, the brochure id lets the host match rows across
            // data changes.
            return brochures.get(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
