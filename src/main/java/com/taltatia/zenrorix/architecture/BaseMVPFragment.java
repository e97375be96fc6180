/*
 * Fragment counterpart of the MVP activity base: subclasses set the presenter in inject(), which
 * onCreate calls, and the presenter is bound and initialized in onViewCreated and destroyed in
 * onDestroyView. Because binding follows the view rather than the fragment, a fragment whose view
 * is recreated binds and initializes the same presenter instance again. Start and stop are
 * forwarded only to presenters implementing BasePresenter.WithStartStop.
 */
package com.taltatia.zenrorix.architecture;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import javax.annotation.OverridingMethodsMustInvokeSuper;

/**
 * Base Fragment acting as a base view in an MVP architecture, mirroring {@link BaseMVPActivity}.
 * The presenter requires that it's lifecycle is bound to the fragment's view's lifecycle.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends Fragment implements BaseView<P> {

    protected P presenter;
    private boolean presenterSupportsStartStop = false;

    /**
     * Subclasses must perform their dependency injection here.
     */
    protected abstract void inject();

    @Override
    @CallSuper
    @OverridingMethodsMustInvokeSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    @CallSuper
    @OverridingMethodsMustInvokeSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding and init run before super.onViewCreated, so the presenter already has its view
        // when the base Fragment's work runs.
        bindViewToPresenter();
        presenter.init();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @CallSuper
    @OverridingMethodsMustInvokeSuper
    public void onStart() {
        super.onStart();
        if (presenterSupportsStartStop) {
            ((BasePresenter.WithStartStop) presenter).start();
        }
    }

    @Override
    @CallSuper
    @OverridingMethodsMustInvokeSuper
    public void onStop() {
        if (presenterSupportsStartStop) {
            ((BasePresenter.WithStartStop) presenter).stop();
        }
        super.onStop();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onDestroyView() {
        // Destroyed together with the view, not the fragment, to match the init in onViewCreated.
        presenter.destroy();
        super.onDestroyView();
    }

    private void bindViewToPresenter() {
        if (presenter != null) {
            presenterSupportsStartStop = presenter instanceof BasePresenter.WithStartStop;
            presenter.setView(this);
        } else {
            throw new IllegalStateException("Presenter was not injected");
        }
    }
}
