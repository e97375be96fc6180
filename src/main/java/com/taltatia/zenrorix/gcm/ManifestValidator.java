package com.taltatia.zenrorix.gcm;

import android.content.Context;

/**
 * Built for GcmManagerImpl, which keeps it but calls none of its members.
 */
public class ManifestValidator {

    private final Context mContext;

    public ManifestValidator(Context context) {
        mContext = context;
    }
}
