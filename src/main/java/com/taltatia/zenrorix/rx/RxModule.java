/*
 * Supplies a single SchedulersProvider, marked for the application-wide dependency scope.
 */
package com.taltatia.zenrorix.rx;

import com.taltatia.common.dependency_injection.ApplicationScope;

public final class RxModule {

    @ApplicationScope
    public final SchedulersProvider provideSchedulersProvider() {
        return new SchedulersProvider();
    }
}
