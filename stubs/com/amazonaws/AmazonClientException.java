// Stand-in for the AWS SDK's base exception (aws-android-sdk-core, left out of the build with the
// Cognito SDK it came with; see CognitoCachingCredentialsProvider). Called members only.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }
}
