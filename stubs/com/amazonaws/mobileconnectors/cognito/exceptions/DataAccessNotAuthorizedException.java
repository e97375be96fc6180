// Stand-in for Cognito Sync's "not authorized" error (aws-android-sdk-cognito, left out; see
// CognitoSyncManager). The stand-in never raises it; the app's retry rule tests for it.
package com.amazonaws.mobileconnectors.cognito.exceptions;

public class DataAccessNotAuthorizedException extends DataStorageException {

    public DataAccessNotAuthorizedException(String message) {
        super(message);
    }
}
