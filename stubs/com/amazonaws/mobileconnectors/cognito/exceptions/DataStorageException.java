// Stand-in for Cognito Sync's storage error (aws-android-sdk-cognito, left out; see CognitoSyncManager).
package com.amazonaws.mobileconnectors.cognito.exceptions;

import com.amazonaws.AmazonClientException;

public class DataStorageException extends AmazonClientException {

    public DataStorageException(String message) {
        super(message);
    }
}
