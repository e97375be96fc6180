/*
 * Dagger factory for LocationsPermissionHelperImpl. create() returns one factory instance that the
 * nested holder class creates on first use, and get() delegates to newInstance(), which constructs
 * a new helper each time.
 */
package com.taltatia.common.utils;

import dagger.internal.Factory;

public final class LocationsPermissionHelperImpl_Factory implements Factory<LocationsPermissionHelperImpl> {

    private static final class InstanceHolder {
        private static final LocationsPermissionHelperImpl_Factory INSTANCE = new LocationsPermissionHelperImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static LocationsPermissionHelperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationsPermissionHelperImpl newInstance() {
        return new LocationsPermissionHelperImpl();
    }

    public LocationsPermissionHelperImpl get() {
        return newInstance();
    }
}
