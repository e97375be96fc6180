package com.taltatia.zenrorix.rx;

import io.reactivex.disposables.Disposable;

/**
 * A subscription that does nothing.
 */
public class NullSubscription implements Disposable {
    @Override
    public void dispose() {
        // do nothing - this is _null_ implementation
    }

    @Override
    public boolean isDisposed() {
        // Always reports disposed, since dispose has nothing to release.
        return true;
    }
}
