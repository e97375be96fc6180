/*
 * Runs as an IntentService that adds a retailer or search favorite from an intent's extras, then
 * tells the user with a toast once that favorite appears in the repository. onHandleIntent reads
 * the task type, value and source, and subscribes to FavoriteRepository.addFavorite on the io
 * scheduler. On completion, waitForFavoriteAdded registers a local broadcast receiver and
 * schedules its removal after a timeout. When a matching broadcast arrives, findAddedFavorite
 * looks up the favorite, shows the toast on the ui scheduler and unregisters the receiver.
 * onCreate must inject the repository and schedulers before any intent is handled.
 */
package com.taltatia.zenrorix.favorites;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AddFavoriteService extends IntentService {
    private static final String TAG = "FavoriteService";
    public static final String PARAM_TASK_TYPE = "task_type";
    public static final String PARAM_VALUE = "value";
    public static final String PARAM_SOURCE = "source";
    public static final int TASK_ADD_PRODUCT_FAVORITE = 1;
    public static final int TASK_ADD_RETAILER_FAVORITE = 0;
    /**
     * Time in milliseconds that the receiver stays registered: 10 * 1000 = 10 s, after which the
     * delayed unregister in waitForFavoriteAdded runs.
     */
    private static final int FAVORITE_ADDED_NOTIFICATION_TIMEOUT = 10 * 1000;

    @Inject FavoriteRepository favoriteRepository;
    @Inject SchedulersProvider schedulersProvider;

    public AddFavoriteService() {
        super(TAG);
        // With redelivery on, the system restarts the service with the same intent if the process
        // dies before onHandleIntent returns.
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both injected fields are used by onHandleIntent, so injection has to finish here, before
        // any intent is delivered.
        AppDependencyInjection.getComponent(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int taskType = 0;

        // If intent is null, getIntExtra throws here; the exception is reported and nothing is
        // added. If the task type extra is missing, it defaults to the retailer task (0).
        try {
            taskType = intent.getIntExtra(PARAM_TASK_TYPE, TASK_ADD_RETAILER_FAVORITE);
        } catch(NullPointerException e) {
            Hipster.e(e).send();
            return;
        }

        // Missing extras leave empty strings, and getStringExtra is only called when its key is
        // present.
        String value = "";
        String source = "";
        if (intent.hasExtra(PARAM_VALUE)) {
            value = intent.getStringExtra(PARAM_VALUE);
        }

        if (intent.hasExtra(PARAM_SOURCE)) {
            source = intent.getStringExtra(PARAM_SOURCE);
        }

        // A task type other than 0 or 1 matches no case, so nothing is added.
        switch (taskType) {
            case TASK_ADD_RETAILER_FAVORITE:
                // The lambda needs an effectively final copy because value may be reassigned
                // above.
                String finalValue = value;
                favoriteRepository.addFavorite(new SimpleFavorable(FavoriteType.RETAILER, value), source)
                    .subscribeOn(schedulersProvider.io())
                    .subscribe(() -> waitForFavoriteAdded(FavoriteType.RETAILER, finalValue), Hipster::e);
                break;
            case TASK_ADD_PRODUCT_FAVORITE:
                String finalValue2 = value;

                // The product task stores its favorite with FavoriteType.SEARCH.
                favoriteRepository.addFavorite(new SimpleFavorable(FavoriteType.SEARCH, value), source)
                        .subscribeOn(schedulersProvider.io())
                        .subscribe(() -> waitForFavoriteAdded(FavoriteType.SEARCH, finalValue2), Hipster::e);
                break;
        }
    }

    /**
     * Starts listening for notification from {@link FavoriteIntentService} that the favorite was added
     * Removes listener after 10s
     */
    private void waitForFavoriteAdded(FavoriteType favoriteType, String value) {
        //If we don't get a callback we still unregister listener
        final BroadcastReceiver brForFavoriteCreationFinished = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts whose key_action extra is "added_favorite" start the lookup. The
                // receiver passes itself so that findAddedFavorite can unregister it after a
                // match.
                if ("added_favorite".equals(intent.getStringExtra("key_action"))) {
                    findAddedFavorite(favoriteType, value, this);
                }
            }
        };

        // Registered on the application context so the registration is not tied to this service,
        // which stops once its intent queue is empty.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
            brForFavoriteCreationFinished,
            new IntentFilter("FavoriteIntentServiceFinished"));

        // A main-looper Handler is used because this runs on an io scheduler thread, which has no
        // Looper to post the delayed removal to.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(brForFavoriteCreationFinished);
            } catch (IllegalArgumentException e) {
                //NOP (in case brForFavoriteCreationFinished was already unregistered)
            }

            Hipster.d("Removing favorite listener");
        }, FAVORITE_ADDED_NOTIFICATION_TIMEOUT);
    }

    /**
     * Searches for favorite with right value in database and shows toast to user
     */
    private void findAddedFavorite(FavoriteType type, String value, BroadcastReceiver brNotFavoriteListener) {
        // Loads all favorites once, flattens the list into single items and keeps the first match.
        // If nothing matches, firstOrError fails and the error goes to the error handler.
        favoriteRepository.getFavorites()
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .filter(f -> {
                    // Sentinel id kept when value is not a number, so in that case only the string
                    // comparison decides. For example, value "1234" parses to 1234 and matches a
                    // favorite of the same type whose publisher id is 1234, even if its value
                    // string differs.
                    long publisherId = -1000000;

                    try {
                        publisherId = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        //NOP
                    }

                    // The type must match, and so must either the exact value string or the parsed
                    // publisher id.
                    return type == f.getType() && (value.equals(f.getValue()) || publisherId == f.getPublisherId());
                })
                .firstOrError()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(foundFavorite -> {
                    // Runs on the ui scheduler, which the toast needs. The message fills
                    // R.string.added_to_favorites with the found favorite's subject.
                    StyledToast toast = StyledToast.makeText(getApplicationContext(),
                            Toast.LENGTH_LONG, getString(R.string.added_to_favorites, foundFavorite.getSubject()), 1);
                    toast.show();

                    try {
                        // Removes the receiver early so that another broadcast within the timeout
                        // cannot show a second toast; the exception is ignored if the timeout
                        // already removed it.
                        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(brNotFavoriteListener);
                    } catch (IllegalArgumentException ignored) { }
                }, e -> {
                    // When nothing matches or the lookup fails, the error is only logged and the
                    // receiver stays registered until the timeout removes it.
                    Hipster.e(e);
                });
    }
}
