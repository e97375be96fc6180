package com.taltatia.zenrorix.gcm;

import io.reactivex.Single;

/**
 * Reads the token from GoogleInstanceId when subscribed; an IOException becomes the Single's
 * error.
 */
public class GcmTokenObservableGeneratorImpl implements GcmTokenObservableGenerator {

    private final GoogleInstanceId mGoogleInstanceId;

    public GcmTokenObservableGeneratorImpl(GoogleInstanceId googleInstanceId) {
        mGoogleInstanceId = googleInstanceId;
    }

    @Override
    public Single<String> generate() {
        return Single.fromCallable(mGoogleInstanceId::getToken);
    }
}
