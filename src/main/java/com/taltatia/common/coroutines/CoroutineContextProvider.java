/*
 * Contract for handing callers the coroutine context to use for main-thread work and for IO work.
 */
package com.taltatia.common.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
    CoroutineContext getMain();

    CoroutineContext getIO();
}
