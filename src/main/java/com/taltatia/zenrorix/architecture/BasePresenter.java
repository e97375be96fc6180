package com.taltatia.zenrorix.architecture;

/**
 * Presenter of an MVP screen. The base activity/fragment sets its view, then calls init, and calls
 * destroy when the view goes away.
 */
public interface BasePresenter<V extends BaseView> {

    void setView(V view);

    void init();

    void destroy();

    /**
     * A presenter that also follows the view's start and stop.
     */
    interface WithStartStop {

        void start();

        void stop();
    }
}
