package com.taltatia.network.client;

import java.util.Map;

import l.A;

public interface HeadersInjector {

    /**
     * Extra headers for the given request URL; they override default headers of the same name.
     */
    Map<String, String> getHeaders(A url);

}
