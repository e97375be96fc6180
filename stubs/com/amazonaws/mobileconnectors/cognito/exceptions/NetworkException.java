// Stand-in for Cognito Sync's network error (aws-android-sdk-cognito, left out; see
// CognitoSyncManager). The stand-in never raises it; the cards screen tests for it.
package com.amazonaws.mobileconnectors.cognito.exceptions;

public class NetworkException extends DataStorageException {

    public NetworkException(String message) {
        super(message);
    }
}
