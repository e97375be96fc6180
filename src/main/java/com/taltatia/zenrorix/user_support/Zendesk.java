/*
 * Declares the support calls the help screens use; openContactUs accepts null for both referrer
 * and featureLabel.
 */
package com.taltatia.zenrorix.user_support;

import android.content.Context;

import androidx.annotation.Nullable;

public interface Zendesk {

    void openHelpCenter(Context context);

    void openContactUs(Context context, @Nullable String referrer, @Nullable String featureLabel);

    void initialize();

    void optIn();

    void optOut();
}
