package com.taltatia.common.network;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Fetches JSON from an absolute URL, blocking the calling thread. Every failure (transport error,
 * empty body, bad JSON) leaves as IOException.
 */
public interface NetworkConnector {

    JSONObject getHttpJson(String url) throws IOException;

    JSONArray getHttpJsonArray(String url) throws IOException;
}
