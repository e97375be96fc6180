// Stand-in for a Cognito Sync record (aws-android-sdk-cognito, left out; see CognitoSyncManager):
// the app only names the type in its sync callbacks.
package com.amazonaws.mobileconnectors.cognito;

public class Record {
}
