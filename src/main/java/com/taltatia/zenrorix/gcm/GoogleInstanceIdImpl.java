/*
 * Fetches or deletes the Firebase instance ID token for one sender with scope "FCM", but only when
 * Google Play services report SUCCESS for the context. Otherwise getToken returns an empty string
 * and deleteToken does nothing.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class GoogleInstanceIdImpl implements GoogleInstanceId {

  private final Context mContext;

  private final GoogleApiAvailability mGoogleApiAvailability;

  public GoogleInstanceIdImpl(Context context) {
    mContext = context;
    // Fetched once per instance and reused for both availability checks.
    mGoogleApiAvailability = GoogleApiAvailability.getInstance();
  }

  @Override
  public String getToken() throws IOException {
    int res = mGoogleApiAvailability.isGooglePlayServicesAvailable(mContext);

    // Any result other than SUCCESS yields an empty string rather than an exception, so callers
    // must treat "" as no token. IOException from the Firebase call is passed on.
    if (res == ConnectionResult.SUCCESS) {
      return FirebaseInstanceId.getInstance().getToken("YOUR_SENDER_ID", "FCM");
    } else {
      return "";
    }
  }

  @Override
  public void deleteToken() throws IOException {
    int res = mGoogleApiAvailability.isGooglePlayServicesAvailable(mContext);

    if (res == ConnectionResult.SUCCESS) {
      FirebaseInstanceId.getInstance().deleteToken("YOUR_SENDER_ID", "FCM");
    }
  }
}
