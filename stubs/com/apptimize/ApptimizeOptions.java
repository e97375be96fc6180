// Stand-in for the Apptimize SDK's options (not served by any registry here). Called members only;
// it keeps what it is given.
package com.apptimize;

public class ApptimizeOptions {

    public enum LogLevel {
        OFF
    }

    public boolean multiprocessMode;
    public long updateMetadataTimeout;
    public boolean developerModeDisabled;
    public LogLevel logLevel;

    public ApptimizeOptions setMultiprocessMode(boolean enabled) {
        multiprocessMode = enabled;
        return this;
    }

    public ApptimizeOptions setUpdateMetadataTimeout(long timeoutMillis) {
        updateMetadataTimeout = timeoutMillis;
        return this;
    }

    public ApptimizeOptions setDeveloperModeDisabled(boolean disabled) {
        developerModeDisabled = disabled;
        return this;
    }

    public ApptimizeOptions setLogLevel(LogLevel level) {
        logLevel = level;
        return this;
    }
}
