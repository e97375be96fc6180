package com.taltatia.common.tracking.platforms.crashalytics;

/**
 * A failed data sync, reported to the crash log with its cause.
 */
public class SyncException extends Exception {

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
