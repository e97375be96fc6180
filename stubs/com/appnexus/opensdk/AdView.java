// Stand-in for the AppNexus SDK's ad view (not served by any registry here): an empty view that
// never loads or shows an ad.
package com.appnexus.opensdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }
}
