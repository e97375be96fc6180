package com.taltatia.zenrorix.gcm;

import java.io.IOException;

/**
 * The push token of this installation, fetched from and deleted at Firebase.
 */
public interface GoogleInstanceId {

    String getToken() throws IOException;

    void deleteToken() throws IOException;
}
