/*
 * Gives every subclassing view model one CompositeDisposable to collect its Rx subscriptions in,
 * and disposes all of them when the ViewModel is cleared.
 */
package com.taltatia.zenrorix.mvvm;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

}
