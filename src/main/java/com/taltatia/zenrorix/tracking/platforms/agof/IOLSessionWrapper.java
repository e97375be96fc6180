package com.taltatia.zenrorix.tracking.platforms.agof;

import de.infonline.lib.IOLEventType;

/**
 * Wrapper interface for IOLSession to avoid access of static methods.
 */
public interface IOLSessionWrapper {
    void terminateSession();

    /**
     * The boolean is forwarded unchanged as IOLSession.initIOLSession's third argument.
     */
    void initIOLSession(final String agofIdentifier, boolean debug);

    void startSession();

    void logEvent(IOLEventType eventType, String name, String comment);

    void onActivityStart();

    void onActivityStop();
}
