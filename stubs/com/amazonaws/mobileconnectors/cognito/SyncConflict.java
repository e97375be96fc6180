// Stand-in for a Cognito Sync conflict (aws-android-sdk-cognito, left out; see CognitoSyncManager):
// the app only names the type; with one copy of each dataset no conflict arises.
package com.amazonaws.mobileconnectors.cognito;

public class SyncConflict {
}
