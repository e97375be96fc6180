/*
 * Ties an injected presenter to the activity lifecycle, and shows a survey on resume whenever the
 * survey manager asks for one. onCreate binds the activity as the presenter's view and
 * onPostCreate initializes the presenter. onStart and onStop forward to start and stop only for
 * presenters implementing BasePresenter.WithStartStop, and onDestroy destroys the presenter. The
 * presenter field must already be filled when onCreate runs, otherwise binding fails.
 */
package com.taltatia.zenrorix.architecture;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.surveys.SurveyManager;

import javax.annotation.OverridingMethodsMustInvokeSuper;
import javax.inject.Inject;

/**
 * Base activity acting as a base view in an MVP architecture.
 * The given presenter needs to be injected with the @{@link javax.inject.Inject} annotation.
 * <p/>
 * The lifecycles of the presenter and the view are encapsulated in this class to prevent developers from forgetting
 * to initialize/destroy the presenter.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseFragmentActivity implements BaseView<P> {

    @Inject
    protected SurveyManager surveyManager;

    @Inject
    public P presenter;
    /**
     * Set once in bindViewToPresenter so the lifecycle callbacks avoid repeating the instanceof
     * check; it stays false if binding never ran.
     */
    private boolean presenterSupportsStartStop = false;

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewToPresenter();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has bound the view, so init can rely on setView having been called.
        presenter.init();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    protected void onResume() {
        super.onResume();
        if (shouldShowSurveyDialog()) {
            Hipster.d("Show survey dialog");
            showSurveyDialogAndMarkSurvey();
        }
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onStart() {
        super.onStart();
        if (presenterSupportsStartStop) {
            ((BasePresenter.WithStartStop) presenter).start();
        }
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onStop() {
        // Stops the presenter before super.onStop, mirroring onStart, where start runs after
        // super.onStart.
        if (presenterSupportsStartStop) {
            ((BasePresenter.WithStartStop) presenter).stop();
        }
        super.onStop();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    private void bindViewToPresenter() {
        if (presenter != null) {
            presenterSupportsStartStop = presenter instanceof BasePresenter.WithStartStop;
            presenter.setView(this);
        } else {
            // Fails fast when injection did not set the presenter, rather than with a
            // NullPointerException in a later callback.
            throw new IllegalStateException("Presenter was not injected");
        }
    }

    private boolean shouldShowSurveyDialog() {
        return surveyManager.shouldShowSurvey();
    }

    private void showSurveyDialogAndMarkSurvey() {
        showSurveyFragment(surveyManager.getSurveyUrl());

        surveyManager.markSurveyAsShown();
    }
}
