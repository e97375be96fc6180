package com.taltatia.common.installation.in_app_message;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Fetches the in-app messages from the basic config's "inAppMessages" url (with the device id)
 * and parses them with {@link InAppMessagesParser}. The request runs on the subscriber's thread.
 */
public class InAppMessagesManagerImpl implements InAppMessagesManager {

    private static final String URL_KEY = "inAppMessages";

    private final NetworkConnector networkConnector;
    private final UrlBuilderFactory urlBuilderFactory;

    @Inject
    public InAppMessagesManagerImpl(NetworkConnector networkConnector, UrlBuilderFactory urlBuilderFactory) {
        this.networkConnector = networkConnector;
        this.urlBuilderFactory = urlBuilderFactory;
    }

    @Override
    public Single<InAppMessages> getMessages() {
        return Single.fromCallable(() -> {
            String url = urlBuilderFactory.createBuilder(URL_KEY).deviceId().buildUrl();
            return InAppMessagesParser.parseMessages(networkConnector.getHttpJson(url));
        });
    }
}
