package com.taltatia.common.network;

import io.reactivex.Single;

import java.io.IOException;

/**
 * Access to the app's basic configuration (URLs by key, metric system, ...), loaded once.
 */
public interface BasicConfigWrapper {

    BasicConfig getBasicConfigBlocking() throws IOException;

    Single<BasicConfig> getBasicConfigObservable();
}
