package com.taltatia.zenrorix.deeplinks;

import android.content.Intent;
import android.net.Uri;

/**
 * Turns a deep link Uri into a brochure viewer Intent.
 */
public interface DbcIntentGenerator
{

    /**
     * Reads necessary parameters from the given Uri and builds an Intent for the brochure viewer.
     * Returns null if the necessary parameters are not available
     */
    Intent generateDbcIntent(Uri uri);

}
