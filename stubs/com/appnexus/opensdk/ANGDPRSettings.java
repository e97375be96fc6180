// Stand-in for the AppNexus SDK's GDPR settings (not served by any registry here). Called members
// only; it keeps what it is given and sends nothing.
package com.appnexus.opensdk;

import android.content.Context;

public final class ANGDPRSettings {

    /** The last value the app set, null until it sets one. */
    public static Boolean consentRequired;

    private ANGDPRSettings() {
    }

    public static void setConsentRequired(Context context, boolean required) {
        consentRequired = required;
    }
}
