/*
 * Forwards currentTimeMillis straight to System.currentTimeMillis; the @Inject constructor lets
 * the injector create it.
 */
package com.taltatia.common.utils;

import javax.inject.Inject;

public class SystemWrapperImpl implements SystemWrapper {

    @Inject
    public SystemWrapperImpl() {
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
