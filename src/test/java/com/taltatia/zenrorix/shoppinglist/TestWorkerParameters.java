package com.taltatia.zenrorix.shoppinglist;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

/** Parameters for a worker the test runs directly, without WorkManager's executors. */
public final class TestWorkerParameters {
    public static WorkerParameters create() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null);
    }
}
