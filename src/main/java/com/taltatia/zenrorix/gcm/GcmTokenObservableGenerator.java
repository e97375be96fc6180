package com.taltatia.zenrorix.gcm;

import io.reactivex.Single;

/**
 * Supplies the push token; each subscription asks for it anew.
 */
public interface GcmTokenObservableGenerator {

    Single<String> generate();
}
