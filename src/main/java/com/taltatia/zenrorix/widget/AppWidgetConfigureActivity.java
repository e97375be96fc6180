/*
 * Configuration screen for a newly placed brochures widget. onCreate marks the result as
 * cancelled, reads the widget id from the launching intent, and finishes at once when there is
 * none. Otherwise it shows the favorites count through an io-to-ui subscription, which onDestroy
 * disposes. addWidget then records the widget as configured, draws it, asks all widgets to update,
 * and returns the id with RESULT_OK.
 */
package com.taltatia.zenrorix.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Shown when the user places a brochures widget: tells how many favorites feed its header and
 * adds the widget on confirmation. Leaving without confirming cancels the placement.
 */
public class AppWidgetConfigureActivity extends BaseFragmentActivity {

    @Inject
    SchedulersProvider schedulersProvider;

    /**
     * Stays INVALID_APPWIDGET_ID when the intent has no extras or no id, which makes onCreate
     * finish.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private Disposable favoritesSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Backing out before confirming must not leave a widget behind.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_app_widget_configure);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        TextView favoritesText = findViewById(R.id.widget_configure_favorites);
        // Example: three favorites show the plural resource's text for a quantity of 3. On error
        // the text keeps its layout value and the error is logged.
        favoritesSubscription = favoriteRepository.getFavorites()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(favorites -> favoritesText.setText(getResources().getQuantityString(
                        R.plurals.widget_configure_favorites, favorites.size(), favorites.size())),
                        e -> Hipster.e(e, "Could not load favorites for the widget").send());

        findViewById(R.id.widget_configure_add).setOnClickListener(v -> addWidget());
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate finished early, before subscribing.
        if (favoritesSubscription != null) {
            favoritesSubscription.dispose();
        }
        super.onDestroy();
    }

    void addWidget() {
        // Written first, so that the updates triggered below find this widget configured instead
        // of skipping it.
        settingsStorage.saveBooleanValue(BrochuresWidgetProvider.KEY_WIDGET_CONFIGURED + appWidgetId, true);
        AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, BrochuresWidgetProvider.buildViews(this, appWidgetId));
        // Broadcasts an update to every brochures widget; for this one it also fills the list and
        // the unread header.
        BrochuresWidgetProvider.updateAll(this);
        googleAnalyticsManager.trackEvent("Widget", "Added", null, null);

        // The id in the result tells the widget host that the placement succeeded; without
        // RESULT_OK, the cancelled result set in onCreate stands.
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
