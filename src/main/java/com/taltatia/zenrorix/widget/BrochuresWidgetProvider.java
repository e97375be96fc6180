/*
 * Draws the home screen brochures widget and keeps it current. updateAll broadcasts an update for
 * every instance. For each widget that AppWidgetConfigureActivity has flagged as configured,
 * onUpdate installs the views from buildViews, tells the list its data changed and refreshes the
 * header. buildViews links the list to BrochuresRemoteViewsService and sets the click template
 * that each row fills in, while updateHeader counts unread favorite brochures off the main thread
 * and patches only the title. onDeleted removes the per-widget flags.
 */
package com.taltatia.zenrorix.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import javax.inject.Inject;

/**
 * The home screen widget: a list of the brochures near the user (filled by
 * {@link BrochuresRemoteViewsService}) under a header that counts the unread brochures of the
 * user's favorites. Tapping a brochure opens it in the viewer.
 */
public class BrochuresWidgetProvider extends AppWidgetProvider {

    /**
     * Set by {@link AppWidgetConfigureActivity} per widget id; widgets not configured yet stay empty.
     */
    static final String KEY_WIDGET_CONFIGURED = "brochures_widget_configured_";

    @Inject
    SettingsStorage settingsStorage;
    @Inject
    GoogleAnalyticsManager googleAnalyticsManager;
    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    SchedulersProvider schedulersProvider;

    /**
     * Asks every brochures widget to update.
     */
    public static void updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Includes every placed instance, configured or not; onUpdate sorts them out.
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, BrochuresWidgetProvider.class));
        Intent intent = new Intent(context, BrochuresWidgetProvider.class)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Injected fields stay null until this runs on first use; settingsStorage stands for all
        // of them.
        if (settingsStorage == null) {
            AppDependencyInjection.getComponent(context).inject(this);
        }
        for (int appWidgetId : appWidgetIds) {
            // Unconfigured widgets are left untouched and keep whatever they showed.
            if (!settingsStorage.readBooleanValue(KEY_WIDGET_CONFIGURED + appWidgetId, false)) {
                continue;
            }
            RemoteViews views = buildViews(context, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);
            // Makes BrochuresRemoteViewsService call onDataSetChanged, which reloads the
            // brochures.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_brochures_list);
            updateHeader(context, appWidgetManager, appWidgetId);
        }
        // Counts all given ids, including skipped ones: three ids with one unconfigured widget
        // update two widgets but report 3.
        googleAnalyticsManager.trackEvent("Widget", "Update", null, (long) appWidgetIds.length);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        if (settingsStorage == null) {
            AppDependencyInjection.getComponent(context).inject(this);
        }
        for (int appWidgetId : appWidgetIds) {
            // Clears the flag written by AppWidgetConfigureActivity.addWidget for each removed
            // widget.
            settingsStorage.deleteValue(KEY_WIDGET_CONFIGURED + appWidgetId);
        }
    }

    /**
     * Static, so AppWidgetConfigureActivity can draw a widget without a provider instance.
     */
    static RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_brochures);
        // Extras alone would not tell widgets apart, since Intent.filterEquals ignores extras.
        Intent serviceIntent = new Intent(context, BrochuresRemoteViewsService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The data makes the intent, and so the list's factory, distinct per widget.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.widget_brochures_list, serviceIntent);
        views.setEmptyView(R.id.widget_brochures_list, R.id.widget_brochures_empty);

        // The rows open the viewer through the splash: each fills in its own viewer extras (see
        // BrochuresRemoteViewsService), which a template's extras would override.
        Intent viewerIntent = new Intent(context, SplashActivity.class);
        // Using the widget id as the request code keeps one PendingIntent per widget; FLAG_MUTABLE
        // is needed so the rows' fill-in intents can be merged in.
        views.setPendingIntentTemplate(R.id.widget_brochures_list, PendingIntent.getActivity(context, appWidgetId,
                viewerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        return views;
    }

    /**
     * There is no observeOn, so the callback runs on an io scheduler thread; the subscription is
     * not kept.
     */
    private void updateHeader(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        favoriteRepository.getTotalUnreadCount()
                .subscribeOn(schedulersProvider.io())
                .subscribe(count -> {
                    // A fresh RemoteViews of the same layout carries only the title change;
                    // partiallyUpdateAppWidget applies it, so the list adapter set by buildViews
                    // stays.
                    RemoteViews header = new RemoteViews(context.getPackageName(), R.layout.widget_brochures);
                    // Example: a count of 4 shows the plural resource with 4; a count of 0 falls
                    // back to the plain widget title.
                    header.setTextViewText(R.id.widget_brochures_title, count > 0
                            ? context.getResources().getQuantityString(R.plurals.widget_unread_favorites, count.intValue(), count.intValue())
                            : context.getString(R.string.widget_title));
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, header);
                }, e -> Hipster.e(e, "Could not count unread favorite brochures").send());
    }
}
