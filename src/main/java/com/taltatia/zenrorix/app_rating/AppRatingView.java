/*
 * Shows the two rating questions as dialogs over the given activity and, when the user agrees to
 * rate, starts the rating intent from DeviceUtils. The constructor injects the presenter and
 * DeviceUtils, binds this view to the presenter and calls init, so the presenter is ready before
 * any dialog appears. Each button passes its answer to the presenter, which decides whether the
 * store question or the store follows.
 */
package com.taltatia.zenrorix.app_rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import androidx.appcompat.app.AlertDialog;

import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import javax.inject.Inject;

/**
 * Shows the rating questions as dialogs over the given activity and opens the store page.
 */
public class AppRatingView implements AppRating.View {

    @Inject
    AppRating.Presenter mPresenter;

    @Inject
    DeviceUtils deviceUtils;

    private final Activity activity;

    public AppRatingView(Activity activity) {
        this.activity = activity;
        // Injection has to come first: the next two lines use mPresenter, which is null until
        // then.
        AppDependencyInjection.getComponent(activity).inject(this);
        mPresenter.setView(this);
        mPresenter.init();
    }

    @Override
    public void showAppRatingFirstDialog() {
        // The like question has the app name filled in from the app_name resource.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.app_rating_like_question, activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.app_rating_yes, (dialog, which) -> mPresenter.onLikeAnswered(true))
                .setNegativeButton(R.string.app_rating_no, (dialog, which) -> mPresenter.onLikeAnswered(false))
                .show();
    }

    @Override
    public void showRateDialog() {
        // AlertDialog runs a button's listener before it dismisses, so onRateAnswered still sees
        // the view; any dismissal then calls destroy, which detaches the view from the presenter.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.app_rating_rate_question)
                .setPositiveButton(R.string.app_rating_rate, (dialog, which) -> mPresenter.onRateAnswered(true))
                .setNegativeButton(R.string.app_rating_later, (dialog, which) -> mPresenter.onRateAnswered(false))
                .setOnDismissListener(dialog -> mPresenter.destroy())
                .show();
    }

    @Override
    public void openStore() {
        try {
            activity.startActivity(deviceUtils.getRateIntent());
        } catch (ActivityNotFoundException e) {
            // No store and no browser: nothing to open.
        }
    }
}
