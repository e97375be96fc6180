/*
 * Forwards each call to the matching static IOLSession method, so AgofManagerImpl can work with a
 * replaceable instance. Only initIOLSession needs state, and it supplies the Context captured at
 * construction.
 */
package com.taltatia.zenrorix.tracking.platforms.agof;

import android.content.Context;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;

/**
 * Wrapper implementation for IOLSession
 */
public class IOLSessionWrapperImpl implements IOLSessionWrapper {
    /**
     * Held for the object's lifetime and handed to every initIOLSession call.
     */
    private final Context mContext;

    IOLSessionWrapperImpl(final Context context) {
        mContext = context;
    }

    @Override
    public void terminateSession() {
        IOLSession.terminateSession();
    }

    @Override
    public void initIOLSession(String agofIdentifier, boolean debug) {
        // debug is passed straight through; both calls in AgofManagerImpl pass false.
        IOLSession.initIOLSession(mContext, agofIdentifier, debug);
    }

    @Override
    public void startSession() {
        IOLSession.startSession();
    }

    @Override
    public void logEvent(IOLEventType eventType, String name, String comment) {
        IOLSession.logEvent(eventType, name, comment);
    }

    @Override
    public void onActivityStart() {
        IOLSession.onActivityStart();
    }

    @Override
    public void onActivityStop() {
        IOLSession.onActivityStop();
    }

}
