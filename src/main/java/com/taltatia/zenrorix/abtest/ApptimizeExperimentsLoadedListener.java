package com.taltatia.zenrorix.abtest;

/**
 * Told once when Apptimize has processed its experiments.
 */
public interface ApptimizeExperimentsLoadedListener {

    void onExperimentsLoaded();
}
