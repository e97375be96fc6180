/*
 * Builds ScannerPresenter instances for injection, each from a SchedulersProvider taken from the
 * stored provider at creation time.
 */
package com.taltatia.zenrorix.loyaltycards.scanner;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
    private final Provider<SchedulersProvider> schedulersProvider;

    public ScannerPresenter_Factory(Provider<SchedulersProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ScannerPresenter get() {
        // No instance is cached here, so every get() returns a new presenter built with a freshly
        // fetched SchedulersProvider.
        return provideInstance(schedulersProvider);
    }

    public static ScannerPresenter provideInstance(Provider<SchedulersProvider> schedulersProvider) {
        return new ScannerPresenter(schedulersProvider.get());
    }

    public static ScannerPresenter_Factory create(Provider<SchedulersProvider> schedulersProvider) {
        return new ScannerPresenter_Factory(schedulersProvider);
    }

    /**
     * Takes an already resolved SchedulersProvider, skipping the Provider indirection.
     */
    public static ScannerPresenter newScannerPresenter(SchedulersProvider schedulersProvider) {
        return new ScannerPresenter(schedulersProvider);
    }
}
