/*
 * Forwards lifecycle events to a ShelfViewModel. callMethods ignores calls with onAny set. For
 * ON_RESUME, it calls onResume on the receiver when no logger is passed or logger.a("onResume", 1)
 * returns true.
 */
package com.taltatia.zenrorix.shelfv2;

import androidx.lifecycle.h_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.v;

public class ShelfViewModel_LifecycleAdapter implements h_2 {
    final ShelfViewModel mReceiver;

    ShelfViewModel_LifecycleAdapter(ShelfViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(p_2 owner, i_2.a event, boolean onAny, v logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == i_2.a.ON_RESUME) {
            if (!hasLogger || logger.a("onResume", 1)) {
                mReceiver.onResume();
            }
        }
    }
}
