/*
 * A contract for objects that accept a newly delivered Intent.
 */
package com.taltatia.zenrorix.searchv2;

import android.content.Intent;

public interface IntentReceiver {

    void onNewIntent(Intent intent);
}
