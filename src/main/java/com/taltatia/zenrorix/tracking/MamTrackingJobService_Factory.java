/*
 * Supplies MamTrackingJobService instances, which take no dependencies. create() hands out one
 * shared factory, while get(), provideInstance() and newMamTrackingJobService() each build a new
 * service.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;

public final class MamTrackingJobService_Factory implements Factory<MamTrackingJobService> {
    private static final MamTrackingJobService_Factory INSTANCE = new MamTrackingJobService_Factory();

    @Override
    public final MamTrackingJobService get() {
        // Nothing is cached, so two get() calls yield two distinct services.
        return provideInstance();
    }

    public static MamTrackingJobService provideInstance() {
        return new MamTrackingJobService();
    }

    public static MamTrackingJobService_Factory create() {
        return INSTANCE;
    }

    public static MamTrackingJobService newMamTrackingJobService() {
        return new MamTrackingJobService();
    }
}
