package com.taltatia.common.coroutines;

import k.t.f_2;

/**
 * AndroidCoroutineContextProvider backs getMain and getIO with MainDispatcherInitializer and
 * IoDispatcherInitializer respectively.
 */
public interface CoroutineContextProvider {
    f_2 getMain();

    f_2 getIO();
}
