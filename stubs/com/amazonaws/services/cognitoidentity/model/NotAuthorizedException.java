// Stand-in for Cognito Identity's "not authorized" error (aws-android-sdk-core, left out; see
// CognitoCachingCredentialsProvider). The stand-in identity pool never raises it; callers catch it.
package com.amazonaws.services.cognitoidentity.model;

import com.amazonaws.AmazonClientException;

public class NotAuthorizedException extends AmazonClientException {

    public NotAuthorizedException(String message) {
        super(message);
    }
}
